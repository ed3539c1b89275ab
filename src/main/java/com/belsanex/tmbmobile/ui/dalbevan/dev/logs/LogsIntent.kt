package com.belsanex.tmbmobile.ui.dalbevan.dev.logs

import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * What the developer logs screen asks of LogsViewModel: show the stored logs of one support type.
 */
sealed class LogsIntent {
    data class SelectSupportType(val supportType: TmbAppLogSupportTypeBO) : LogsIntent()
}
