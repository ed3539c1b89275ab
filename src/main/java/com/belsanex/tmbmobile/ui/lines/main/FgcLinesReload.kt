/*
 * Returns route subscriptions from the subscriptions use case, requested with true.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.FgcLinesReload() =
    subscriptionsUseCase.getRouteSubscriptions(true)
