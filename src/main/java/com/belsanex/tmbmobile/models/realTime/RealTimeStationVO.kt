/*
 * Wraps a nearby station detail as a real-time stop item, with id, name, code and marker
 * defaulting from the station, and selection and view held as mutable state.
 */
package com.belsanex.tmbmobile.models.realTime

import android.view.View

import androidx.annotation.Keep

import app.transit2.StopDetailMappingsKt.fromNearbyStation
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO

@Keep
data class RealTimeStationVO(
    private val station: NearbyStationDetailBO,
    override val id: String = station.id,
    override val name: String = station.name,
    override val code: String = station.code,
    override var selected: Boolean = false,
    override var realTimeMarker: RealTimeMarkerVO = RealTimeMarkerVO(station.poi),
    override var view: View? = null
) : RealTimeLineStopVO() {

    /**
     * Copied once at construction, so it is not part of data-class equality or copy.
     */
    val cfgStationWaitingTimes = station.stationWaitingTimes

    /**
     * Read from the station's detailSusbscription on every access.
     */
    val detailSubscription get() = station.detailSusbscription
    val isFavorite get() = station.isFavorite

    /**
     * Maps the wrapped station, not the overridden fields.
     */
    fun toStopDetailVO() = fromNearbyStation(station)

}
