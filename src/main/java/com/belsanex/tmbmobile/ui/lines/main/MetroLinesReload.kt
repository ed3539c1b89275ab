/*
 * Returns route subscriptions requested with true, the same call the other reload functions make.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.MetroLinesReload() =
    subscriptionsUseCase.getRouteSubscriptions(true)
