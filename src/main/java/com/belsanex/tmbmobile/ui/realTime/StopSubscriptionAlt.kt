/*
 * Requests the STOP-type subscriptions container from the view model's subscriptions use case,
 * passing true as the second argument.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

class StopSubscriptionAlt(
    private val viewModel: RealTimeViewModel
) {
    suspend fun invoke() = viewModel.subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP, true)
}
