/*
 * Fetches transit waiting times for one stop in the tbaix namespace through the view model's lines
 * use case.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

class FetchTbaixWaitingTimes(
    private val viewModel: RealTimeViewModel,
    private val stopId: String
) {
    suspend fun invoke() = viewModel.linesUseCase.getTransitWaitingTimes(TransitNamespaceTypeBO.tbaix.value, stopId)
}
