/*
 * Suspends on subscriptionsUseCase.loadSubscriptionsWithAlerts for STOP-type subscription elements
 * and returns that call's result to the caller.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

class StopRefreshSubscriptionCoroutine(private val viewModel: RealTimeViewModel) {
    suspend fun run() = viewModel.subscriptionsUseCase.loadSubscriptionsWithAlerts(JotmbeSubscriptionElementTypeBO.STOP)
}
