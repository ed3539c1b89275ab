/*
 * Suspends on getStopAlerts for the bus namespace and stopCode; an empty stopCode is passed
 * through unchanged.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

class LoadBusLinesCoroutine(private val viewModel: RealTimeViewModel, private val stopCode: String) {
    suspend fun run() = viewModel.linesUseCase.getStopAlerts(TransitNamespaceTypeBO.bus.value, stopCode)
}
