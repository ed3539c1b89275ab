/*
 * Makes the same loadSubscriptionsWithAlerts call for STOP elements as
 * StopRefreshSubscriptionCoroutine, returning its result to the caller.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

class StopTimedSubscriptionCoroutine(private val viewModel: RealTimeViewModel) {
    suspend fun run() =
        viewModel.subscriptionsUseCase.loadSubscriptionsWithAlerts(JotmbeSubscriptionElementTypeBO.STOP)
}
