package place.mapping

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * Recent searches as the store keeps them (PlacesDTO) and as the search screen shows them (PlaceBO);
 * id, alias, address and location carry over field by field.
 */
object PlaceMapper {

    fun toPlacesDTO(place: PlaceBO): PlacesDTO = PlacesDTO(
        place.id, place.alias, place.address,
        place.location?.let { LocationDTO(it.latitude, it.longitude) }
    )

    /** The store's list is untyped; each entry is a PlacesDTO. */
    fun toPlaceBOs(places: List<*>?): List<PlaceBO>? = places?.map { entry ->
        val dto = entry as PlacesDTO
        PlaceBO(dto.id ?: "", dto.alias, dto.address, dto.location?.let { LocationBO(it.latitude, it.longitude) })
    }
}
