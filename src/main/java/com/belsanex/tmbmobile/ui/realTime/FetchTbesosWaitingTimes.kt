/*
 * Same request as FetchTbaixWaitingTimes but in the tbesos namespace, with stopId passed through
 * unchanged.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

class FetchTbesosWaitingTimes(
    private val viewModel: RealTimeViewModel,
    private val stopId: String
) {
    suspend fun invoke() = viewModel.linesUseCase.getTransitWaitingTimes(TransitNamespaceTypeBO.tbesos.value, stopId)
}
