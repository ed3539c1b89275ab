/*
 * Returns transit alerts from the line use case, passing null, on the caller's context.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.BusLinesRefresh() =
    linesUseCase.getTransitAlerts(null)
