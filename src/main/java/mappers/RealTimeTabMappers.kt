package mappers

import app.transit2.splitMetroAlerts
import app.transit2.stopListToBusAlerts
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import stops.BusStopSubscription
import stops.MetroSubscription

/** The alerts screen's metro alerts of a station's alerts (the metro real-time tab). */
object AlertMapper {
    fun toAlterations(alerts: List<MetroAlertBO>?): List<MetroAlertVO> = alerts.orEmpty().splitMetroAlerts()
}

/** The alerts screen's alerts of a favourite stop's alerts (the favourites real-time tab). */
object IdMapper {
    fun metroStops(alerts: List<MetroAlertBO>): List<MetroAlertVO> = alerts.splitMetroAlerts()

    fun busStops(alerts: List<BusAlertBO>): List<BusAlertVO> = alerts.stopListToBusAlerts()
}

/** The stop details screen's model of a favourite station or stop. */
object StopDetailMapper {
    fun fromMetro(subscription: MetroSubscription): StopDetailVO =
        StopDetailVO(TransitNamespaceTypeBO.metro, subscription.id()?.toString().orEmpty())

    fun fromBus(subscription: BusStopSubscription): StopDetailVO =
        StopDetailVO(subscription.stop.transitNamespaceType, subscription.id()?.toString().orEmpty())
}

/** Where the bus tab's stops stand (their markers' positions), in list order. */
object PoiMapper {
    fun toPois(stops: List<RealTimeLineStopVO>): List<LatLng> =
        stops.map { LatLng(it.realTimeMarker.latitude, it.realTimeMarker.longitude) }
}
