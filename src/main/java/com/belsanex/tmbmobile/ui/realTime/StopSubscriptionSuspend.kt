/*
 * Makes the same request as StopSubscriptionInner, and CheckAndStopSubscription launches it
 * without using the returned container.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

class StopSubscriptionSuspend(
    private val viewModel: RealTimeViewModel
) {
    suspend fun invoke() = viewModel.subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP)
}
