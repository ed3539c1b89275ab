/*
 * Keeps an in-memory list of saved places and shows it to the UI through LiveData. It saves
 * changes to the local store when the user is logged out, and to remote place subscriptions when
 * logged in. The UI first calls onRouteSelected to choose a mode, then onMapLocationSelected to
 * reverse-geocode a point into selectedPlaceLiveData. Then it calls onNavigateToPlace to save the
 * place. Calling onPlaceRemoved beforehand sets selectedPlace, which turns that save into an edit
 * of the existing entry instead of an insert.
 */
package app.tripplanner.places

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import geocoder.GeocoderUseCase
import localplaces.LocalPlacesUseCase
import app.places2.AddPlaceMode
import app.subscriptions.SubscriptionRepository
import app.trip.places.PlaceUtils
import android.content.Context
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class SavedPlacesPresenter(
    private val authUseCase: AuthService,
    private val localPlacesUseCase: LocalPlacesUseCase,
    private val remotePlacesUseCase: SubscriptionRepository,
    private val geocoderUseCase: GeocoderUseCase,
) : BaseViewModel(), TripPlannerContract {
    /**
     * Set by onPlaceRemoved and reset by onBackPressed. When non-null, a logged-out save edits the
     * entry under this place's alias, and a logged-in save first removes this place's
     * subscription.
     */
    private var selectedPlace: PlaceBO? = null
    /**
     * Chooses the type that onMapLocationSelected stamps on a geocoded location.
     */
    private var placeAction = AddPlaceMode.NONE
    /**
     * fetchPlaces replaces this list as a whole, and the other mutators edit it in place.
     * placesLiveData is given this same reference, so in-place edits are visible to anyone holding
     * the last posted value.
     */
    private var places: ArrayList<PlaceBO> = arrayListOf()
    private val placesLiveData = MutableLiveData<ArrayList<PlaceBO>>()
    private val selectedPlaceLiveData = MutableLiveData<PlaceBO?>()

    /**
     * Puts a HOME place at index 0. A WORK place goes to index 1 after a leading HOME, otherwise
     * to index 0. For example, inserting WORK w into [HOME h, OTHER a] gives [h, w, a]. Any other
     * type replaces the entry with the same alias, ignoring case, or is appended.
     */
    private fun insertPlaceSorted(place: PlaceBO) {
        when (place.type) {
            PlaceTypeBO.HOME -> {
                when {
                    places.isEmpty() -> places.add(place)
                    // Only index 0 is checked, so a HOME entry in any other slot is not replaced.
                    places[0].type == PlaceTypeBO.HOME -> places[0] = place
                    else -> places.add(0, place)
                }
            }
            PlaceTypeBO.WORK -> {
                when {
                    places.isEmpty() -> places.add(place)
                    places.size > 1 && places[1].type == PlaceTypeBO.WORK -> places[1] = place
                    else -> places.add(if (places[0].type == PlaceTypeBO.HOME) 1 else 0, place)
                }
            }
            else -> {
                // The String? equals extension treats two null aliases as equal, so a null-alias
                // place replaces an existing null-alias entry.
                val existingPlace = places.find { it.alias.equals(place.alias, true) }
                if (existingPlace == null) {
                    places.add(place)
                } else {
                    val index = places.indexOf(existingPlace)
                    places[index] = place
                }
            }
        }
        publishPlaces()
    }

    /**
     * Used by onPlaceSelected when the user is logged in. It removes the subscription for place.id
     * and reloads the list only if the call succeeds, so on failure the list stays unchanged.
     */
    private fun addPlaceRemote(place: PlaceBO) {
        viewModelScope.launch(SupervisorJob()) {
            val result = withContext(dispatcher) { remotePlacesUseCase.removePlaceSubscription(place.id) }
            if (result is AppResultHandler.Success) fetchPlaces()
        }
    }

    /**
     * isPlaceExist is computed before any removal, so it records whether the new alias was already
     * in use. Branches are chosen first by the new type, then by whether the old alias was one of
     * the default aliases.
     */
    private fun replacePlace(place: PlaceBO, oldAlias: String) {
        val isPlaceExist = places.any { it.alias.equals(place.alias, true) }
        when {
            place.type == PlaceTypeBO.HOME -> handleHome(place, oldAlias)
            place.type == PlaceTypeBO.WORK -> handleWorkFavorite(place, oldAlias)
            // The place was saved under the default home alias but is no longer a home place
            oldAlias.equals("casa", true) && place.type != PlaceTypeBO.HOME -> {
                // Removes every entry under the old alias, ignoring case. The place then
                // overwrites the entry that already has its new alias, or goes to the front.
                removePlacesByAlias(oldAlias)
                if (isPlaceExist) {
                    replaceByAlias(place)
                } else {
                    places.add(0, place)
                }
            }
            // The place was saved under the default work alias but is no longer a work place
            oldAlias.equals("trabajo", true) && place.type != PlaceTypeBO.WORK -> {
                removePlacesByAlias(oldAlias)
                if (isPlaceExist) {
                    replaceByAlias(place)
                } else {
                    // minOf keeps the index in bounds, so on an empty list the place is inserted
                    // at 0.
                    places.add(minOf(1, places.size), place)
                }
            }
            else -> {
                // Example: renaming Gym to Pool when no Pool exists. Gym's slot gets Pool, then
                // any other Gym entries are removed. If Pool already existed, the old Pool entries
                // are dropped first, and Pool takes Gym's slot.
                val existingPlace = places.find { aliasMatches(oldAlias, it) }
                if (existingPlace != null) {
                    if (isPlaceExist && !oldAlias.equals(place.alias, true)) {
                        place.alias?.let { removePlacesByAlias(it) }
                    }
                    places[places.indexOf(existingPlace)] = place
                    if (!isPlaceExist && oldAlias != place.alias) {
                        removePlacesByAlias(oldAlias)
                    }
                } else {
                    // Nothing is stored under the old alias, so the place is appended.
                    places.add(place)
                }
            }
        }
        publishPlaces()
    }

    /**
     * Replaces only the first case-insensitive match, and does nothing if there is none.
     */
    private fun replaceByAlias(place: PlaceBO) {
        val index = places.indexOfFirst { it.alias.equals(place.alias, true) }
        if (index >= 0) places[index] = place
    }

    /**
     * Overwrites a leading HOME entry or inserts at the front. Old-alias entries are removed only
     * when the alias actually changed; otherwise they would remove the entry just written.
     */
    private fun handleHome(place: PlaceBO, oldAlias: String) {
        if (places.isNotEmpty() && places[0].type == PlaceTypeBO.HOME) {
            places[0] = place
        } else {
            places.add(0, place)
        }

        if (!oldAlias.equals(place.alias, true)) {
            removePlacesByAlias(oldAlias)
        }
    }

    /**
     * With three or more entries, the place is inserted at index 1. With one or two entries and no
     * WORK at index 1, it is appended. For example, [h, a] becomes [h, a, w].
     */
    private fun handleWorkFavorite(place: PlaceBO, oldAlias: String) {
        if (places.isNotEmpty() && places.size > 1 && places[1].type == PlaceTypeBO.WORK) {
            places[1] = place
        } else if (places.size > 2) {
            places.add(1, place)
        } else {
            places.add(place)
        }
        if (!oldAlias.equals(place.alias, true)) {
            removePlacesByAlias(oldAlias)
        }
    }

    private fun removePlacesByAlias(alias: String) {
        places.removeIf { aliasMatches(alias, it) }
    }

    /**
     * Matching ignores case, and a place with a null alias never matches.
     */
    private fun aliasMatches(alias: String, place: PlaceBO) = place.alias.equals(alias, true)

    /**
     * Reads from the local store when logged out and from remote subscriptions when logged in. A
     * failed remote read keeps the current list, which is then still sorted and posted. The casts
     * require the use cases to return an ArrayList.
     */
    private suspend fun fetchPlaces() {
        if (!authUseCase.isLoggedIn()) {
            places = withContext(dispatcher) { localPlacesUseCase.getPlaces() as ArrayList<PlaceBO> }
        } else {
            val response = withContext(dispatcher) { remotePlacesUseCase.getPlaceSubscriptions() }
            if (response is AppResultHandler.Success) {
                places = response.data as ArrayList<PlaceBO>
            }
        }
        places = PlaceUtils.sortPlacesInPlace(places)
        placesLiveData.value = places
    }

    private suspend fun processPlaceSave(place: PlaceBO) {
        // Inside this let, place refers to selectedPlace, so the old subscription is removed
        // before the new one is added.
        selectedPlace?.let { place ->
            withContext(dispatcher) { remotePlacesUseCase.removePlaceSubscription(place.id) }
        }
        val response = withContext(dispatcher) { remotePlacesUseCase.addPlaceSubscription(place) }
        // Only a successful add triggers a reload.
        if (response is AppResultHandler.Success) {
            fetchPlaces()
        }
    }

    private fun publishPlaces() {
        viewModelScope.launch(SupervisorJob()) {
            // The background save gets a copy, so edits made to places on the main thread during
            // the save do not affect what is written.
            val snapshot = ArrayList(places)
            withContext(dispatcher) { localPlacesUseCase.savePlaces(snapshot) }
            placesLiveData.value = places
        }
    }

    override fun getSelectedRoute(): AddPlaceMode = placeAction

    override fun getCurrentPlace(): PlaceBO? = selectedPlace

    override fun getCurrentLocation(): MutableLiveData<PlaceBO?> = selectedPlaceLiveData

    /**
     * Runs reverseGeocode synchronously on the caller's thread. A null result is published as
     * null. Modes other than ADD_HOME and ADD_WORK leave the geocoded type as it is.
     */
    override fun onMapLocationSelected(lat: Double, lng: Double) {
        setProcessing()
        val location = geocoderUseCase.reverseGeocode(lat, lng)
        when (placeAction) {
            AddPlaceMode.ADD_HOME -> location?.apply { type = PlaceTypeBO.HOME }
            AddPlaceMode.ADD_WORK -> location?.apply { type = PlaceTypeBO.WORK }
            else -> PlaceTypeBO.HOME
        }
        selectedPlaceLiveData.value = location
        clearProcessing()
    }

    /**
     * Leaves edit mode and clears the selected location.
     */
    override fun onBackPressed() {
        selectedPlace = null
        placeAction = AddPlaceMode.NONE
        onClear()
    }

    /**
     * When logged out, removes the place from the list by equality and saves the result.
     */
    override fun onPlaceSelected(place: PlaceBO) {
        if (authUseCase.isLoggedIn()) {
            addPlaceRemote(place)
        } else {
            places.remove(place)
            publishPlaces()
        }
    }

    override fun onNavigateToPlace(place: PlaceBO, context: Context) {
        // The type is derived from the alias, overriding any type set during geocoding.
        place.type = when {
            PlaceUtils.isHomeAlias(place, context) -> PlaceTypeBO.HOME
            PlaceUtils.isWorkAlias(place, context) -> PlaceTypeBO.WORK
            else -> PlaceTypeBO.OTHER
        }
        setProcessing()
        if (authUseCase.isLoggedIn()) {
            viewModelScope.launch(SupervisorJob()) {
                processPlaceSave(place)
                // On the logged-in path this runs once the save finishes.
                clearProcessing()
            }
        } else {
            // replacePlace returns Unit, which is non-null, so insertPlaceSorted runs only when
            // selectedPlace is null. A null old alias is passed as "".
            selectedPlace?.let { replacePlace(place, it.alias ?: "") } ?: insertPlaceSorted(place)
            clearProcessing()
        }
    }

    override fun getErrorMessage(): MutableLiveData<ArrayList<PlaceBO>> = placesLiveData

    /**
     * Marks this place as the one being edited by the next onNavigateToPlace.
     */
    override fun onPlaceRemoved(place: PlaceBO) {
        selectedPlace = place
    }

    override fun hasFavorite(): Boolean {
        return !places.isEmpty()
    }

    /**
     * Clears both the local store and the in-memory list before reloading, so anything not stored
     * remotely is lost.
     */
    override fun onSearchClicked() {
        viewModelScope.launch(SupervisorJob()) {
            setProcessing()
            localPlacesUseCase.clearPlaces()
            places.clear()
            fetchPlaces()
            clearProcessing()
        }
    }

    override fun onRouteSelected(placeAction: AddPlaceMode) {
        this.placeAction = placeAction
    }

    /**
     * Uploads every local place. Any GenericError aborts before clearing the local store, so a
     * retry uploads everything again. Other non-success results do not count as errors.
     */
    override fun onRefresh() {
        viewModelScope.launch(SupervisorJob()) {
            setProcessing()
            val localPlaces = withContext(dispatcher) { localPlacesUseCase.getAllPlaces() }
            var hasError = false
            localPlaces.forEach {
                val result = withContext(dispatcher) { remotePlacesUseCase.addPlaceSubscription(it) }
                if (result is AppResultHandler.GenericError) hasError = true
            }

            if (hasError) {
                clearProcessing()
                return@launch
            }
            localPlacesUseCase.clearPlaces()
            fetchPlaces()
            clearProcessing()
        }
    }

    override fun isPlaceAllowed(place: PlaceBO): Boolean {
        // An empty list always gives false. Otherwise the result is true only when
        // PlaceUtils.isSamePlace matches an existing entry.
        if (places.isEmpty()) return false
        return places.any { PlaceUtils.isSamePlace(it, place) }
    }

    override fun onDismiss() {
        viewModelScope.launch(SupervisorJob()) {
            fetchPlaces()
        }
    }

    /**
     * Clears only the selected location, so selectedPlace and placeAction keep their values.
     */
    override fun onClear() {
        selectedPlaceLiveData.value = null
    }
}
