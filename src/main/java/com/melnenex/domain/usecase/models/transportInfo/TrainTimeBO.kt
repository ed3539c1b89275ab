/*
 * Holds one train time record for a station, line and track, serializable through
 * java.io.Serializable.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable
import java.util.Date

/**
 * Colours and namespace are var and nullable, so callers may fill them in after construction.
 */
@Keep
data class TrainTimeBO(
    val timestamp: Date,
    val stationCode: String,
    val lineCode: String,
    val lineName: String,
    val timeDeparture: Long,
    val timeApproach: Long,
    val journeyDestiny: String,
    var lineColor: Int?,
    var lineTextColor: Int?,
    val trackCode: String,
    val direction: Int,
    var transitNamespace: NearbyTransitNamespaceBO?=null
) : Serializable
