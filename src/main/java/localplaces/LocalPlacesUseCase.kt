package localplaces

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The places kept on the device while no user is logged in (SavedPlacesPresenter): read,
 * replaced as a whole, and cleared once they are uploaded to the user's account.
 */
interface LocalPlacesUseCase {
    fun getPlaces(): List<PlaceBO>

    fun getAllPlaces(): List<PlaceBO>

    fun savePlaces(places: List<PlaceBO>)

    fun clearPlaces()
}
