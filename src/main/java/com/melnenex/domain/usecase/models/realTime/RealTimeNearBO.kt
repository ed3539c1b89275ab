/*
 * Holds one nearby transit element as a data record combining its identity, transit namespace and
 * transport mode, address and district, distance and orientation, coordinates and icons.
 */
package com.melnenex.domain.usecase.models.realTime

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * Keep stops code shrinking from removing or renaming this class. Only status is a var, so
 * changing it alters the data-class equality and hashCode.
 */
@Keep
data class RealTimeNearBO (
    val elementId: String,
    val elementCode: String,
    val elementName: String,
    val transitNamespace: NearbyTransitNamespaceBO,
    val transportMode: NearbyTransportModeBO,
    val elementType: String,
    val elementSubType: String,
    val icon: String,
    val iconDetail: String,
    var status: String,
    val accesibility: Int,
    val address: String,
    val townCode: String?,
    val townName: String?,
    val districtCode: String,
    val districtName: String,
    val ability: String,
    val altitude: String,
    val numberStopPoints: String,
    val distance: String,
    val orientation: String,
    val orientationPicto: String,
    val coordinates: LocationBO?,
    val iconUrl: String
)
