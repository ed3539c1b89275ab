/*
 * Requests the STOP-type subscriptions container with only the element type, unlike
 * StopSubscriptionAlt, which also passes true.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

class StopSubscriptionInner(
    private val viewModel: RealTimeViewModel
) {
    suspend fun invoke() = viewModel.subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP)
}
