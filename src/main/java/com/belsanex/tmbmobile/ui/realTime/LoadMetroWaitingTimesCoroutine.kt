/*
 * Suspends on getMetroStationWaitingTimes for stopCode and returns that call's result unchanged.
 */
package com.belsanex.tmbmobile.ui.realTime

class LoadMetroWaitingTimesCoroutine(private val viewModel: RealTimeViewModel, private val stopCode: String) {
    suspend fun run() = viewModel.linesUseCase.getMetroStationWaitingTimes(stopCode)
}
