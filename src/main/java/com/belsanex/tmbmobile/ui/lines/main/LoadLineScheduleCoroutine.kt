/*
 * Passes one line and its enabled flag to updateLineSubscription, together with the view model's
 * auth, susbcriptionsUseCase and analytics use cases, and returns that call's result.
 */
package com.belsanex.tmbmobile.ui.lines.main

import com.melnenex.domain.usecase.models.transportInfo.LineBO
import app.catalog2.updateLineSubscription

internal class LoadLineScheduleCoroutine(
    private val viewModel: LinesViewModel,
    private val line: LineBO,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() = updateLineSubscription(
        viewModel.authUseCase,
        viewModel.susbcriptionsUseCase,
        viewModel.analyticsUseCase,
        line,
        enabled
    )
}
