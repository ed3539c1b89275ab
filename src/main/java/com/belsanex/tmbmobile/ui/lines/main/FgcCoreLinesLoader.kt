/*
 * Returns the line use case's FGC core lines on the caller's coroutine context.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.FgcCoreLinesLoader() =
    linesUseCase.getFGCCoreLines()
