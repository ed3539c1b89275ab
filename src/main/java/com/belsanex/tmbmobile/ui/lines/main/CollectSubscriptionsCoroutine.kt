package com.belsanex.tmbmobile.ui.lines.main

import kotlinx.coroutines.withContext

internal class CollectSubscriptionsCoroutine(
    private val viewModel: LinesViewModel,
) {
    // Fetches the route subscriptions on the view model's coroutine context
    suspend operator fun invoke() = withContext(viewModel.scope) {
        // The route subscription result is returned as this call's result, computed under
        // viewModel.scope.
        FetchRouteSubscriptionsCoroutine(viewModel).invoke()
    }
}
