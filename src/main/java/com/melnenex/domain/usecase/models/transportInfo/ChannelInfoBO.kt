/*
 * Message text in three language fields, with begin and end in epoch milliseconds, also held as
 * Date values built at construction.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import java.util.Date

data class ChannelInfoBO(
        val textCa: String?,
        val textEs: String?,
        val textEn: String?,
        val begin: Long,
        val end: Long
) : Serializable{
    val beginDateText: Date = Date(begin)
    val endDateText: Date = Date(end)
}
