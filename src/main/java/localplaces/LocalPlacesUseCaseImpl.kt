/*
 * Converts between the app's PlaceBO and the store's LocalPlacesDTO in both directions. Reads
 * fetch the stored list through storage.getRecentSearches and map each entry. Writes map every
 * place back and replace the stored list through saveRecentSearches. Each storage call runs inside
 * runBlocking, so every method blocks its thread until the store answers.
 */
package localplaces

import app.remote.StopsStorageApi
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO
import com.melnenex.domain.repositories.models.jotmbe.LocalPlaceTypeDTO
import com.melnenex.domain.repositories.models.jotmbe.LocalPlacesDTO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO
import kotlinx.coroutines.runBlocking

/**
 * The places kept on the device, in the store's local-places form (LocalPlacesDTO, home, work or
 * other); its callers call it off the main thread.
 */
class LocalPlacesUseCaseImpl(private val storage: StopsStorageApi) : LocalPlacesUseCase {

    /**
     * Wraps the mapped list in a new ArrayList of its own.
     */
    override fun getPlaces(): List<PlaceBO> = ArrayList(getAllPlaces())

    override fun getAllPlaces(): List<PlaceBO> = runBlocking { storage.getRecentSearches() }.map { it.toPlaceBO() }

    override fun savePlaces(places: List<PlaceBO>) {
        runBlocking { storage.saveRecentSearches(ArrayList(places.map { it.toLocalPlacesDTO() })) }
    }

    /**
     * Clearing overwrites the stored list with an empty one.
     */
    override fun clearPlaces() = savePlaces(emptyList())

    /**
     * An entry with no id reads back with an empty id. A type other than HOME or WORK, null
     * included, reads as OTHER.
     */
    private fun LocalPlacesDTO.toPlaceBO() =
        PlaceBO(id ?: "", alias, address, location?.let { LocationBO(it.latitude, it.longitude) }).also {
            it.type = when (type) {
                LocalPlaceTypeDTO.HOME -> PlaceTypeBO.HOME
                LocalPlaceTypeDTO.WORK -> PlaceTypeBO.WORK
                else -> PlaceTypeBO.OTHER
            }
        }

    private fun PlaceBO.toLocalPlacesDTO() = LocalPlacesDTO(
        id, alias, address, location?.let { LocationDTO(it.latitude, it.longitude) },
        when (type) {
            PlaceTypeBO.HOME -> LocalPlaceTypeDTO.HOME
            PlaceTypeBO.WORK -> LocalPlaceTypeDTO.WORK
            else -> LocalPlaceTypeDTO.OTHER
        }
    )
}
