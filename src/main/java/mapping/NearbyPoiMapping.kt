package mapping

import app.transit.mapping2.NearbyPoiMapper
import com.melnenex.domain.repositories.models.transit.NearbyPoiDTO
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO

/**
 * A nearby point as the nearby service sends it (a GeoJSON feature), as the screens show it: its
 * element type, transit namespace and transport mode read from their values (NONE when unknown),
 * its place from the point geometry, and its icon URL the given prefix, the pictogram and ".svg"
 * (as NearbyRepositoryImpl.getIconUrl builds one).
 */
fun NearbyPoiDTO.toNearbyPoi(iconUrlPrefix: String): NearbyPoiBO {
    val point = geometry?.point
    return NearbyPoiBO(
        code = elementCode ?: elementId ?: "",
        name = elementName ?: "",
        address = address ?: "",
        elementType = NearbyElementTypeBO.values().firstOrNull { it.value == elementType } ?: NearbyElementTypeBO.NONE,
        elementDescription = elementDescription.orEmpty(),
        transitNamespace = NearbyPoiMapper.findTransitNamespace(transitNamespace, NearbyTransitNamespaceBO.NONE),
        modeTransport = NearbyTransportModeBO.values().firstOrNull { it.value == transportMode } ?: NearbyTransportModeBO.NONE,
        latitude = point?.latitude ?: 0.0,
        longitude = point?.longitude ?: 0.0,
        iconUrl = iconUrlPrefix + icon + ".svg",
        iconScale = iconScale ?: 1.0,
        accesibility = accesibility != 0,
        elementsFill = elementsFill,
        detallFills = detallFills,
        numBikesAvailable = numBikesAvailable,
        numEBikesAvailable = numEBikesAvailable,
        numMBikesAvailable = numMBikesAvailable,
        numDocksAvailable = numDocksAvailable,
    )
}
