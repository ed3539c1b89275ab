/*
 * Wraps a nearby bus stop detail as a real-time stop item. Id, name, code and map marker default
 * to values taken from the wrapped stop, while selection and the attached view start unset and
 * stay mutable. Because the wrapped stop is a constructor property, it takes part in data-class
 * equality and copy even though it is private.
 */
package com.belsanex.tmbmobile.models.realTime

import android.view.View

import androidx.annotation.Keep

import app.transit2.StopDetailMappingsKt.fromNearbyBusStop
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

@Keep
data class RealTimeBusStopVO(
    private val busStop: NearbyBusStopDetailBO,
    override val id: String = busStop.id,
    override val name: String = busStop.name,
    override val code: String = busStop.code,
    override var selected: Boolean = false,
    override var realTimeMarker: RealTimeMarkerVO = RealTimeMarkerVO(busStop.poi),
    override var view: View? = null
) : RealTimeLineStopVO() {

    /**
     * Alerts and waiting times are read once at construction, while the getters below read the
     * wrapped stop on every access.
     */
    val stopAlerts = busStop.stopAlerts
    val waitingTimes = busStop.waitingTimes

    val detailSusbscription get() = busStop.detailSusbscription
    /**
     * True only when the stop's transit namespace is BAD.
     */
    val isBusOnDemandStop get() = busStop.transitNamespace == NearbyTransitNamespaceBO.BAD
    val isFavorite get() = busStop.isFavorite
    val isTmbStop get() = busStop.isTmbStop

    /**
     * Maps the wrapped stop itself, so id, name or code passed explicitly to the constructor do
     * not affect the result.
     */
    fun toStopDetailVO() = fromNearbyBusStop(busStop)

}
