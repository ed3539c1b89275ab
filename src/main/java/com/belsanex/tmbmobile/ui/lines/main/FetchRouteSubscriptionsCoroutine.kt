/*
 * Asks the view model's susbcriptionsUseCase for the subscriptions container of the ROUTE element
 * type, passing true as the second argument.
 */
package com.belsanex.tmbmobile.ui.lines.main

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO

internal class FetchRouteSubscriptionsCoroutine(
    private val viewModel: LinesViewModel,
) {
    suspend operator fun invoke() =
        viewModel.susbcriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.ROUTE, true)
}
