/*
 * Passes one subscription and its enabled flag to the top-level updateSubscription function, along
 * with the view model's auth, subscriptions and analytics use cases.
 */
package com.belsanex.tmbmobile.ui.realTime

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import app.catalog2.updateSubscription

class SubmitSubscription(
    private val viewModel: RealTimeViewModel,
    private val subscription: IJotmbeSubscriptionBO,
    private val enabled: Boolean
) {
    suspend fun invoke() = updateSubscription(
        viewModel.authUseCase,
        viewModel.subscriptionsUseCase,
        viewModel.analyticsUseCase,
        subscription,
        enabled
    )
}
