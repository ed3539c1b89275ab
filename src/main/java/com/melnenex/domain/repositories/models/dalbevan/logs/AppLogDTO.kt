package com.melnenex.domain.repositories.models.dalbevan.logs

import androidx.annotation.Keep

/**
 * One app log entry as the log service takes it.
 */
@Keep
data class AppLogDTO(
    val context: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceOsVersion: String,
    val appModel: String,
    val appVersion: String,
    val operationType: TmbAppLogOperationTypeDTO,
    val supportType: TmbAppLogSupportTypeDTO,
    val url: String?,
    val body: String,
    val result: String,
    val message: String,
    val duration: Long,
    val tiuIntents: Int?
)
