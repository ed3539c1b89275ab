/*
 * Fetches metro core lines after switching into the context held by the view model's scope.
 */
package com.belsanex.tmbmobile.ui.lines.main

import kotlinx.coroutines.withContext

internal suspend fun LinesViewModel.MetroLinesCollector() =
    withContext(scope) {
        linesUseCase.getMetroCoreLines()
    }
