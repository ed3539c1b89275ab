/*
 * Serializable notice alert; @Keep stops code shrinking from removing or renaming the class.
 */
package com.melnenex.domain.usecase.models.noticeAlert

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NoticeAlertBO(
    val text: String,
    val title: String,
    val url: String,
    val type: NoticeAlertTypeBO
) : Serializable
