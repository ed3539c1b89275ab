package com.belsanex.tmbmobile.ui.realTime

class LoadSavedStopsCoroutine(private val viewModel: RealTimeViewModel) {
    /**
     * Exceptions from getAllCounters propagate to whoever calls run.
     */
    suspend fun run() = viewModel.busUseCase.getAllCounters()
}
