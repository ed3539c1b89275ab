/*
 * Returns transit alerts requested with null, the same call the bus refresh makes.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.LinesRefresh() =
    linesUseCase.getTransitAlerts(null)
