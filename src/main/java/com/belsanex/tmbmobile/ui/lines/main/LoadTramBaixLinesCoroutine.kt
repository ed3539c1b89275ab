/*
 * Returns whatever the view model's getTramBaixCoreLines call yields.
 */
package com.belsanex.tmbmobile.ui.lines.main

internal class LoadTramBaixLinesCoroutine(
    private val viewModel: LinesViewModel,
) {
    suspend operator fun invoke() = viewModel.linesUseCase.getTramBaixCoreLines()
}
