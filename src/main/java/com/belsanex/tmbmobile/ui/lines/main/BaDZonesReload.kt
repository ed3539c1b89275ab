/*
 * Returns route subscriptions requested with true; this call fetches no zone data.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.BaDZonesReload() =
    subscriptionsUseCase.getRouteSubscriptions(true)
