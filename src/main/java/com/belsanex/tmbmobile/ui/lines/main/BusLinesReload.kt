package com.belsanex.tmbmobile.ui.lines.main

/**
 * Suspends until subscriptionsUseCase.getRouteSubscriptions(true) completes, then returns its result unchanged.
 */
internal suspend fun LinesViewModel.BusLinesReload() =
    subscriptionsUseCase.getRouteSubscriptions(true)
