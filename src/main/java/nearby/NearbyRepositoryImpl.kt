/*
 * Adapts BikeSharingApi calls to the NearbyServiceRemoteDataSource contract by turning each
 * ResultHandler into an AppResultHandler that carries business objects. Each suspend method calls
 * nearbyRepository, casts Success data to the expected DTO type and maps it through
 * BikeRentalMapper or toNearbyPoi. The POI methods pass generalRepository.getSubtitle() into each
 * toNearbyPoi call. Any non-Success result collapses to GenericError, so error details are
 * dropped. getNearbyPois also turns a zoom level into a resolution string from a fixed table and
 * then filters the mapped POIs. The other getters forward directly to nearbyRepository or
 * generalRepository.
 */
package nearby

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.commonsResponse.FeatureCollectionResponseDTO
import com.melnenex.domain.repositories.models.transit.NearbyBikeRentalDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.repositories.models.transit.NearbyPoiDTO
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyBikeOperatorFilterType
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt.getFilteredNearbyPois
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt.getFilteredTouristNearbyPois
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterKt.mustUseBoostParameterOnSearch
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxKt.toBBoxString
import app.transit.mapping2.BikeRentalMapper
import mapping.toNearbyPoi
import app.remote.BikeSharingApi
import app.remote.ServiceAlertPrefs

internal class NearbyRepositoryImpl(
    private val nearbyRepository: BikeSharingApi,
    private val generalRepository: ServiceAlertPrefs,
) : NearbyServiceRemoteDataSource {
    /**
     * Read-only table with keys 0 through 20. The values are strings because they go straight into
     * the search request.
     */
    private val metersPerPixelByZoom =
        mapOf<Int, String>(
            0 to "156543",
            1 to "78272",
            2 to "39136",
            3 to "19568",
            4 to "9784",
            5 to "4892",
            6 to "2446",
            7 to "1223",
            8 to "611.496",
            9 to "305.748",
            10 to "152.8740",
            11 to "76.4370",
            12 to "38.2190",
            13 to "19.1090",
            14 to "9.5550",
            15 to "4.7770",
            16 to "2.3890",
            17 to "1.1940",
            18 to "0.5970",
            19 to "0.2990",
            20 to "0.1490",
        )

    /**
     * Zoom outside 0..20 falls back to key 20. For example, zoom 25 or -1 gives "0.1490", and zoom
     * 12 gives "38.2190". Because the key always exists, toString returns the stored string.
     */
    private fun resolutionForZoom(zoom: Int): String = metersPerPixelByZoom[zoom.takeIf { it in 0..20 } ?: 20].toString()

    override fun getServiceId(): String = nearbyRepository.getBikeOperatorName()

    /**
     * A Success result's data is cast to NearbyBikeRentalDTO before mapping. Every other result
     * becomes GenericError.
     */
    override suspend fun getBikeInfoByOperator(serviceId: String?): AppResultHandler<NearbyBikeRentalBO> =
        when (val result = nearbyRepository.getBikeInfoByOperator(serviceId)) {
            is ResultHandler.Success<*> ->
                AppResultHandler.Success(
                    BikeRentalMapper.mapBikeRental(result.data as NearbyBikeRentalDTO),
                )

            else -> AppResultHandler.GenericError()
        }

    /**
     * A null features list yields an empty Success list, not an error.
     */
    override suspend fun getPoisFromLatLong(
        latitude: String,
        longitude: String,
        stationCategory: String,
        detailCodes: String,
    ): AppResultHandler<List<NearbyPoiBO>> =
        when (val result = nearbyRepository.getPoisFromLatLong(latitude, longitude, stationCategory, detailCodes)) {
            is ResultHandler.Success<*> ->
                AppResultHandler.Success(
                    (result.data as FeatureCollectionResponseDTO<NearbyPoiDTO>).features?.map { feature ->
                        feature.toNearbyPoi(generalRepository.getSubtitle())
                    }.orEmpty(),
                )

            else -> AppResultHandler.GenericError()
        }

    override fun getNearbyCategory(): String = nearbyRepository.getBikeOperatorId()

    override fun getDefaultCategory(): String = nearbyRepository.getBikeBaseUrl()

    override fun getCategories(): List<String> = nearbyRepository.getBikeOperators() as List<String>

    /**
     * Builds a string as generalRepository.getSubtitle() followed by detallFills and then ".svg".
     */
    override fun getIconUrl(detallFills: String): String = generalRepository.getSubtitle() + detallFills + ".svg"

    override suspend fun getNearbyPois(
        bbox: NearbyBBoxBO,
        zoom: Int,
        category: List<NearbyPoiFilterBO>,
        detail: List<NearbyBikeOperatorFilterType>,
        ignoreZoom: Boolean,
        searchMode: NearbySearchModeBO?,
    ): AppResultHandler<List<NearbyPoiBO>> {
        // When the zoom is ignored, the resolution of zoom level 18 is used
        val resolutionParam: String =
            if (ignoreZoom) {
                // This gives "0.5970" whatever zoom was passed.
                metersPerPixelByZoom[18].toString()
            } else {
                resolutionForZoom(zoom)
            }

        // The boost flag depends only on the selected categories. The detail filters are applied
        // locally after the response arrives.
        val response =
            nearbyRepository.searchBikes(
                toBBoxString(bbox),
                resolutionParam,
                mustUseBoostParameterOnSearch(category),
            )

        return when (response) {
            is ResultHandler.Success<*> -> {
                // Every POI is mapped before any filtering, so filters act on business objects,
                // not DTOs.
                val pois = ArrayList((response.data as List<NearbyPoiDTO>).map { it.toNearbyPoi(generalRepository.getSubtitle()) })
                AppResultHandler.Success(
                    if (searchMode != null && searchMode == NearbySearchModeBO.TOURIST) {
                        // Tourist mode filters by category only, so the detail list is ignored
                        // here.
                        getFilteredTouristNearbyPois(pois, category)
                    } else {
                        // Both a null searchMode and any non-tourist mode reach this branch, which
                        // filters by category and detail.
                        getFilteredNearbyPois(pois, category, detail)
                    },
                )
            }

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Free-text search, with the optional limit and category passed through unchanged. Every
     * result is mapped with no filtering afterwards.
     */
    override suspend fun searchNearbyPois(
        query: String,
        limit: String?,
        category: String?,
    ): AppResultHandler<List<NearbyPoiBO>> =
        when (val result = nearbyRepository.getBikeStations(query, limit, category)) {
            is ResultHandler.Success<*> ->
                AppResultHandler.Success(
                    (result.data as List<NearbyPoiDTO>).map { it.toNearbyPoi(generalRepository.getSubtitle()) },
                )

            else -> AppResultHandler.GenericError()
        }
}
