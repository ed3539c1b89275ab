/*
 * Wraps a nearby metro station detail as a real-time stop item, with id, name, code and marker
 * defaulting from the station. Selection and view are mutable UI state. The station, as a
 * constructor property, is included in equality.
 */
package com.belsanex.tmbmobile.models.realTime

import android.view.View

import androidx.annotation.Keep

import app.transit2.StopDetailMappingsKt.fromNearbyMetroStation
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO

@Keep
data class RealTimeMetroStationVO(
    private val station: NearbyMetroStationDetailBO,
    override val id: String = station.id,
    override val name: String = station.name,
    override val code: String = station.code,
    override var selected: Boolean = false,
    override var realTimeMarker: RealTimeMarkerVO = RealTimeMarkerVO(station.poi),
    override var view: View? = null
) : RealTimeLineStopVO() {

    /**
     * Captured once at construction; the getters below read the station on each call instead.
     */
    val stationAlerts = station.stationAlerts
    val metroStationWaitingTimes = station.metroStationWaitingTimes

    val detailSusbscription get() = station.detailSusbscription
    val isFavorite get() = station.isFavorite

    /**
     * Built from the wrapped station, ignoring any overridden id, name or code.
     */
    fun toStopDetailVO() = fromNearbyMetroStation(station)

}
