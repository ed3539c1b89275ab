/*
 * Gson reads a JSON notice alert into four nullable strings; the companion holds two fixed level
 * strings.
 */
package com.melnenex.domain.repositories.models.noticeAlert

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NoticeAlertDTO(
    @c_2("texto")
    val texto: String?,
    @c_2("titulo")
    val titulo: String?,
    @c_2("url")
    val url: String?,
    @c_2("aviso")
    val aviso: String?
) {
    /**
     * Reachable without an instance as NoticeAlertDTO.CRITICAL and NoticeAlertDTO.INFO.
     */
    companion object {
        const val CRITICAL = "critic"
        const val INFO = "info"
    }
}
