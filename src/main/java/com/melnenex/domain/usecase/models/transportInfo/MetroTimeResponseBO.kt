package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Data class holding the metro times response
 *
 * @param timestamp timestamp of the response
 * @param lines list of all the metro lines with metro times info
 */
@Keep
data class MetroTimeResponseBO(
        val timestamp: Date,
        val lines: List<MetroTimeLineBO>
) : Serializable
