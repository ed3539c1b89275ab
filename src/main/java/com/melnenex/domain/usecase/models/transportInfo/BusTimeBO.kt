/*
 * Serializable single arrival with its time, the teoricTime flag and optional bus details.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class BusTimeBO(
    val arrivalTime: Date,
    val teoricTime: Boolean,
    val infoBus: InfoBusBO?
) : Serializable
