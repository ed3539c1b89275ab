package place.mapping

import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The stored favourites order (PlacesOrderDTO: an id and its kind) as places; only the id is
 * known, so alias, address and location stay empty.
 */
object PlaceListMapper {

    /** The store's list is untyped; each entry is a PlacesOrderDTO. */
    fun toPlaceBOs(places: List<*>): List<PlaceBO> = places.map { PlaceBO((it as PlacesOrderDTO).id ?: "", null, null, null) }
}
