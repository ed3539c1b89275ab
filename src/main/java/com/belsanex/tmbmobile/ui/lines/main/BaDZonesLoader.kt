/*
 * Returns the line use case's BaD zones on the caller's coroutine context.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal suspend fun LinesViewModel.BaDZonesLoader() =
    linesUseCase.getBaDZones()
