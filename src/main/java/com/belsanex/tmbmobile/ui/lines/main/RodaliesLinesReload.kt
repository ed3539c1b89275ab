/*
 * Returns route subscriptions requested with true, identical to the metro and FGC reloads.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.RodaliesLinesReload() =
    subscriptionsUseCase.getRouteSubscriptions(true)
