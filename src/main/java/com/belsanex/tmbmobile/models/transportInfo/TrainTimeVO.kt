/*
 * Immutable, Serializable row holding a line's waiting-times text, destination and colours;
 * teoricTime is false unless given.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrainTimeVO(val lineCode: String, val lineName: String, val waitingTimes: String,
                       val journeyDestiny: String, val lineColor: Int, val lineTextColor: Int,
                       val teoricTime: Boolean = false) : Serializable
