/*
 * Filters stored logs by a chosen support type for the logs screen. onIntent sends each selection
 * to filterLogsBySupportType, which reads the store inside viewModelScope and publishes the result
 * through three state updates in a row.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.logs

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import wus2.AppLogsStore
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlinx.coroutines.launch

class LogsViewModel(
    private val logsUseCase: AppLogsStore,
) : BaseViewModel<LogsState, LogsIntent, Any>(LogsState()) {
    override fun onIntent(intent: LogsIntent) {
        when (intent) {
            is LogsIntent.SelectSupportType -> filterLogsBySupportType(intent.supportType)
        }
    }

    private fun filterLogsBySupportType(supportType: TmbAppLogSupportTypeBO) {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            // Entries that are not AppLogBO are dropped before the supportType match, and the new
            // list replaces the previous one instead of being added to it.
            reduceState {
                it.copy(
                    logs =
                        logsUseCase
                            .getLogs().filterIsInstance<AppLogBO>()
                            .filter { log -> log.supportType == supportType },
                )
            }
            reduceState { it.copy(isLoading = false) }
        }
    }
}
