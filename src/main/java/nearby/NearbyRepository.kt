package nearby

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

/**
 * The nearby points contract the app's modules bind (served by NearbyRepositoryImpl): the points of
 * the given element types and transit namespaces around a location.
 */
interface NearbyRepository {

    suspend fun getPoisFromLatLong(
        latitude: String,
        longitude: String,
        stationCategory: String,
        detailCodes: String,
    ): AppResultHandler<List<NearbyPoiBO>>

    /** The points whose name matches the query, of the given element types and transit namespaces (comma-separated; null for all). */
    suspend fun searchNearbyPois(
        query: String,
        elements: String?,
        transitNamespaces: String?,
    ): AppResultHandler<List<NearbyPoiBO>>
}
