package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * One bus service alert: its texts (channelInfoTO) and the lines, ways and stops it affects.
 */
@Keep
data class BusAlertDTO(
    val code: String?,
    val begin: Long?,
    val end: Long?,
    val typeId: Int?,
    val typeName: String?,
    val channelInfoTO: ChannelInfoDTO,
    val linesAffected: List<LinesAffectedDTO>
)
