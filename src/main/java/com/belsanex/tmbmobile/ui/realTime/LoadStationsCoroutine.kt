/*
 * Suspends on metroUseCase.getNearbyStops and returns its result, taking no arguments.
 */
package com.belsanex.tmbmobile.ui.realTime

class LoadStationsCoroutine(private val viewModel: RealTimeViewModel) {
    suspend fun run() = viewModel.metroUseCase.getNearbyStops()
}
