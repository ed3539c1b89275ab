/*
 * Holds the logs screen state: a loading flag and the list of logs currently shown.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.logs

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO

@Keep
data class LogsState(
    val isLoading: Boolean = false,
    val logs: List<AppLogBO> = emptyList(),
)
