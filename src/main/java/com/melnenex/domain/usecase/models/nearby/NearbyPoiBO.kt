package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A transport point near the user (stop, station, line or bike station) as the nearby search
 * returns it. Bike stations also carry their availability counts.
 */
@Keep
data class NearbyPoiBO(
    val code: String,
    val name: String,
    var address: String,
    val elementType: NearbyElementTypeBO,
    val elementDescription: String,
    val transitNamespace: NearbyTransitNamespaceBO,
    val modeTransport: NearbyTransportModeBO,
    val latitude: Double,
    val longitude: Double,
    var iconUrl: String,
    val iconScale: Double,
    val accesibility: Boolean,
    val elementsFill: List<String>?,
    val detallFills: List<String>?,
    val numBikesAvailable: Int? = null,
    val numEBikesAvailable: Int? = null,
    val numMBikesAvailable: Int? = null,
    val numDocksAvailable: Int? = null
) : INearbyPoiBO, Serializable {

    override fun getPoiCode(): String = code

    override fun getPoiType(): PoiTypeBO = PoiTypeBO.TRANSPORT
}
