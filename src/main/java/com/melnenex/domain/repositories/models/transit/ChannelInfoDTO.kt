/*
 * Holds a notice with a begin and end as Long values, scope flags for lines, stops and ways, and
 * display and voice text in three languages.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class ChannelInfoDTO(
        val allLines: Boolean,
        val allStops: Boolean,
        val allWays: Boolean,
        val begin: Long,
        val end: Long,
        val linePublishedList: List<Any>,
        val modified: Long,
        val publish: Boolean,
        val textCa: String,
        val textEn: String,
        val textEs: String,
        val textVoiceCa: String,
        val textVoiceEn: String,
        val textVoiceEs: String
        )
