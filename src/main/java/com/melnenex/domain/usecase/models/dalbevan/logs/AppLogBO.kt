package com.melnenex.domain.usecase.models.dalbevan.logs

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One app log entry: where it comes from (device and app), what was called and how it ended.
 */
@Keep
data class AppLogBO(
    val context: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceOsVersion: String,
    val appModel: String,
    val appVersion: String,
    val operationType: TmbAppLogOperationTypeBO,
    val supportType: TmbAppLogSupportTypeBO,
    val url: String?,
    val body: String,
    var result: String,
    val message: String,
    val duration: Long,
    val tiuIntents: Int?
) : Serializable {
    /**
     * The outcome a use case writes once the call is over (OK, ERROR, ...): the entry's result.
     */
    var statusDetail: String
        get() = result
        set(value) {
            result = value
        }
}
