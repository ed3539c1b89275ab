package realtime

import android.location.Location
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getSubscriptionsForStop
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nearby.NearbyRepository
import transit.TransportInfoApi

/**
 * The real-time map tabs' stations and stops, found as the home's real-time tab finds them: the
 * stations (or bus stops) of the namespaces around a position, nearest first, each with its waiting
 * times (they load side by side). The rail tabs get one group a station name; the metro and bus
 * tabs their stations and stops, each holding the user's subscription to it (when it is a
 * favourite), so a subscription saved from the tab shows on it at once.
 */
class NearbyStationsLoader(
    private val nearbyUseCase: NearbyRepository,
    private val linesUseCase: TransportInfoApi,
    private val authUseCase: AuthService,
    private val subscriptionsUseCase: SubscriptionRepository,
) {

    /** The groups; empty when no station is around, null when the search failed. */
    suspend fun load(location: LatLng, namespaces: List<NearbyTransitNamespaceBO>): List<RealTimeStationGroupVO>? = coroutineScope {
        val pois = pois(location, namespaces, NearbyElementTypeBO.STATIONS) ?: return@coroutineScope null
        pois.groupBy { it.name }.entries
            .map { (name, group) -> Triple(name, distance(location, group.first()), group) }
            .sortedBy { it.second }
            .map { (name, distance, group) ->
                RealTimeStationGroupVO(name, distance).apply {
                    stations = group.map { poi -> async { RealTimeStationVO(station(poi)) } }.awaitAll()
                }
            }
    }

    /** The metro stations around, nearest first; empty when none is around, null when the search failed. */
    suspend fun loadMetroStations(location: LatLng): List<RealTimeMetroStationVO>? = coroutineScope {
        val pois = pois(location, listOf(NearbyTransitNamespaceBO.METRO), NearbyElementTypeBO.STATIONS) ?: return@coroutineScope null
        val subscriptions = stopSubscriptions()
        pois.sortedBy { distance(location, it) }
            .map { poi -> async { RealTimeMetroStationVO(metroStation(poi).also { keepSubscription(it, subscriptions) }) } }
            .awaitAll()
    }

    /** The bus stops (TMB and AMB) around, nearest first; empty when none is around, null when the search failed. */
    suspend fun loadBusStops(location: LatLng): List<RealTimeBusStopVO>? = coroutineScope {
        val namespaces = listOf(NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.AMB)
        val pois = pois(location, namespaces, NearbyElementTypeBO.STOPS) ?: return@coroutineScope null
        val subscriptions = stopSubscriptions()
        pois.sortedBy { distance(location, it) }
            .map { poi -> async { RealTimeBusStopVO(busStop(poi).also { keepSubscription(it, subscriptions) }) } }
            .awaitAll()
    }

    private suspend fun pois(location: LatLng, namespaces: List<NearbyTransitNamespaceBO>, elementType: NearbyElementTypeBO): List<NearbyPoiBO>? {
        val result = withContext(Dispatchers.IO) {
            nearbyUseCase.getPoisFromLatLong(
                location.latitude.toString(),
                location.longitude.toString(),
                namespaces.joinToString(",") { it.value },
                elementType.value,
            )
        }
        return (result as? AppResultHandler.Success<List<NearbyPoiBO>>)?.data?.filter { it.transitNamespace in namespaces }
    }

    /** A station with its next trains (none when they could not be had). */
    private suspend fun station(poi: NearbyPoiBO): NearbyStationDetailBO {
        val station = NearbyStationDetailBO(poi)
        val times = withContext(Dispatchers.IO) { linesUseCase.getTransitWaitingTimes(poi.transitNamespace.value, poi.code) }
        if (times is AppResultHandler.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            station.stationWaitingTimes = times.data as List<TrainTimeBO>
        }
        return station
    }

    /** A metro station with the journeys of its lines that have trains to come. */
    private suspend fun metroStation(poi: NearbyPoiBO): NearbyMetroStationDetailBO {
        val station = NearbyMetroStationDetailBO(poi)
        val result = withContext(Dispatchers.IO) { linesUseCase.getMetroStationWaitingTimes(poi.code) }
        if (result is AppResultHandler.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            station.metroStationWaitingTimes = (result.data as List<MetroTimeLineBO>)
                .flatMap { line -> line.stations.filter { it.stationCode.toString() == poi.code } }
                .flatMap { it.metroTimeJourneys }
                .filter { !it.nextTrains.isNullOrEmpty() }
        }
        return station
    }

    /** A bus stop with the waiting times of its lines (AMB stops through the AMB namespace); a stop without a code has none. */
    private suspend fun busStop(poi: NearbyPoiBO): NearbyBusStopDetailBO {
        val stop = NearbyBusStopDetailBO(poi)
        if (poi.code.isEmpty()) return stop
        val namespace = if (poi.transitNamespace == NearbyTransitNamespaceBO.AMB) TransitNamespaceTypeBO.amb else TransitNamespaceTypeBO.bus
        val result = withContext(Dispatchers.IO) { linesUseCase.getStopAlerts(namespace.value, poi.code) }
        if (result is AppResultHandler.Success<*>) {
            stop.waitingTimes = (result.data as BusTimeResponseBO).busStops.flatMap { it.lines }
        }
        return stop
    }

    /** The user's stop subscriptions; null when logged out or when they could not be had. */
    private suspend fun stopSubscriptions(): JotmbeSubscriptionContainerBO? {
        if (!authUseCase.isLoggedIn()) return null
        val result = withContext(Dispatchers.IO) { subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP) }
        return (result as? AppResultHandler.Success<JotmbeSubscriptionContainerBO>)?.data
    }

    /** The stop keeps one subscription object, holding the user's subscription to it when it is a favourite. */
    private fun keepSubscription(stop: NearByDetailBO, subscriptions: JotmbeSubscriptionContainerBO?) {
        val subscription = stop.detailSusbscription
        val lineStop = subscription.getLineStop()
        if (subscriptions != null && lineStop != null) subscription.jotmbeSubscription = subscriptions.getSubscriptionsForStop(lineStop)
        stop.iSubscription = subscription
    }

    private fun distance(location: LatLng, poi: NearbyPoiBO): Int {
        val meters = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, poi.latitude, poi.longitude, meters)
        return meters[0].toInt()
    }
}
