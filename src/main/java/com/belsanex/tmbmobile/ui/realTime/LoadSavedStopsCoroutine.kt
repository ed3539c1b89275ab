package com.belsanex.tmbmobile.ui.realTime

class LoadSavedStopsCoroutine(private val viewModel: RealTimeViewModel) {
    /**
     * Exceptions from fetchAllCounters propagate to whoever calls run.
     */
    suspend fun run() = viewModel.getBusUseCase().fetchAllCounters()
}
