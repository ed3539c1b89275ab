package nearby

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.nearby.NearbyBikeOperatorFilterType
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.nearby.NearbySearchModeBO

/**
 * The nearby service NearbyRepositoryImpl serves: the NearbyRepository lookups the screens call,
 * and the map's own (the points in a bounding box, the bike operator's info, the map's zoom and
 * category settings, the icon URL of a code).
 */
internal interface NearbyServiceRemoteDataSource : NearbyRepository {

    fun getServiceId(): String

    suspend fun getBikeInfoByOperator(serviceId: String?): AppResultHandler<NearbyBikeRentalBO>

    fun getNearbyCategory(): String

    fun getDefaultCategory(): String

    fun getCategories(): List<String>

    fun getIconUrl(detallFills: String): String

    suspend fun getNearbyPois(
        bbox: NearbyBBoxBO,
        zoom: Int,
        category: List<NearbyPoiFilterBO>,
        detail: List<NearbyBikeOperatorFilterType>,
        ignoreZoom: Boolean,
        searchMode: NearbySearchModeBO?,
    ): AppResultHandler<List<NearbyPoiBO>>
}
