/*
 * Fetches route subscriptions with getRouteSubscriptions(true) and does not load any lines.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal class RefreshLinesCoroutine(
    private val viewModel: LinesViewModel,
) {
    suspend operator fun invoke() = viewModel.subscriptionsUseCase.getRouteSubscriptions(true)
}
