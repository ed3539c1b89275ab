package realtime

import android.location.Location
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nearby.NearbyRepository
import transit.TransportInfoApi

/**
 * The rail map tabs' stations (tram, FGC), found as the home's real-time tab finds them: the
 * stations of the namespaces around a position, one group a station name, nearest first, each
 * station with its next trains (their waiting times load side by side).
 */
class NearbyStationsLoader(
    private val nearbyUseCase: NearbyRepository,
    private val linesUseCase: TransportInfoApi,
) {

    /** The groups; empty when no station is around, null when the search failed. */
    suspend fun load(location: LatLng, namespaces: List<NearbyTransitNamespaceBO>): List<RealTimeStationGroupVO>? = coroutineScope {
        val result = withContext(Dispatchers.IO) {
            nearbyUseCase.getPoisFromLatLong(
                location.latitude.toString(),
                location.longitude.toString(),
                namespaces.joinToString(",") { it.value },
                NearbyElementTypeBO.STATIONS.value,
            )
        }
        val pois = (result as? AppResultHandler.Success<List<NearbyPoiBO>>)?.data
            ?.filter { it.transitNamespace in namespaces }
            ?: return@coroutineScope null
        pois.groupBy { it.name }.entries
            .map { (name, group) -> Triple(name, distance(location, group.first()), group) }
            .sortedBy { it.second }
            .map { (name, distance, group) ->
                RealTimeStationGroupVO(name, distance).apply {
                    stations = group.map { poi -> async { RealTimeStationVO(station(poi)) } }.awaitAll()
                }
            }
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

    private fun distance(location: LatLng, poi: NearbyPoiBO): Int {
        val meters = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, poi.latitude, poi.longitude, meters)
        return meters[0].toInt()
    }
}
