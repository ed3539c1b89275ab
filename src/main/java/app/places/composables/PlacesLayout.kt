/*
 * Shows a person's saved places as one horizontal row with a home slot, a work slot, the other
 * places, and a closing add button. It observes the presenter's places LiveData and, each time the
 * list changes, splits it into three state lists for home, work and other places. These lists
 * drive which cards the row draws. A long press on a card stores that place in a selection state,
 * and while one is stored a place menu is shown that can edit, delete or dismiss it. The small
 * private helpers read, write or forward these states and callbacks.
 */
package app.places.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO
import animation.spacing16
import animation.spacing4
import app.trip.places.PlaceUtils
import app.tripplanner.places.TripPlannerContract

@Composable
fun PlacesLayoutCO(
  placesPresenter: TripPlannerContract,
  onPlaceClick: (PlaceBO) -> Unit,
  onDeletePlace: (PlaceBO) -> Unit,
  onEditPLace: (PlaceBO) -> Unit,
  onAddPlaceClick: () -> Unit,
  onAddWorkPlaceClick: () -> Unit,
  onAddHomePlaceClick: () -> Unit,
) {
  // The context is needed by PlaceUtils both to test home or work aliases and to build display
  // names.
  val context = LocalContext.current
  // The observed value stays null until the LiveData returned by getErrorMessage emits, and
  // readPlaces reads it as a nullable ArrayList of places.
  val places = placesPresenter.getErrorMessage().observeAsState()
  // All three lists start empty, so until the first emission the row shows the add-home card, the
  // add-work card and the add button, and no other places.
  val workPlaces = rememberSaveable { createWorkPlacesState() }
  val homePlaces = rememberSaveable { createHomePlacesState() }
  val otherPlaces = rememberSaveable { createOtherPlacesState() }

  // Split the places into work, home and other places whenever the list changes
  LaunchedEffect(readPlaces(places)) {
    // The effect is keyed on the observed list, so it restarts when a list arrives that is not
    // equal to the last one. A null emission leaves the previous split in place.
    val allPlaces = readPlaces(places)
    if (allPlaces != null) {
      setWorkPlaces(workPlaces, allPlaces.filter { it.type == PlaceTypeBO.WORK })
      setHomePlaces(homePlaces, allPlaces.filter { it.type == PlaceTypeBO.HOME })
      // Other places are chosen by the PlaceUtils alias checks rather than by type, so a place is
      // left out only when isHomeAlias or isWorkAlias returns true for it.
      setOtherPlaces(
        otherPlaces,
        allPlaces.filter { !PlaceUtils.isHomeAlias(it, context) && !PlaceUtils.isWorkAlias(it, context) },
      )
    }
  }

  // The selection uses remember rather than rememberSaveable, so an open menu is lost when the
  // activity is recreated.
  val selectedPlace = remember { mutableStateOf<PlaceBO?>(null) }
  val currentSelected = getSelectedPlace(selectedPlace)
  // The menu stays on screen while a place is selected. Dismissing it clears the selection, and
  // edit or delete hands the selected place to the matching callback.
  if (currentSelected != null) {
    placeMenu(
      currentSelected,
      true,
      { clearSelectedPlace(selectedPlace) },
      { selected -> invokeOnPlaceClick(onEditPLace, selected) },
      { selected -> invokePlaceClick(onDeletePlace, selected) },
    )
  }

  LazyRow(
    modifier = Modifier.fillMaxWidth().padding(start = spacing16),
    horizontalArrangement = Arrangement.spacedBy(spacing4),
  ) {
    // Only the first home place is drawn. If the list holds two home places, the second gets no
    // card in this slot.
    if (getHomePlaces(homePlaces).isEmpty()) {
      item {
        buildAddHomePlaceItem(onAddHomePlaceClick)
      }
    } else {
      item {
        buildHomePlaceItem(homePlaces, onPlaceClick, selectedPlace)
      }
    }

    if (getWorkPlaces(workPlaces).isEmpty()) {
      item {
        buildAddWorkPlaceItem(onAddWorkPlaceClick)
      }
    } else {
      item {
        buildWorkPlaceItem(workPlaces, onPlaceClick, selectedPlace)
      }
    }
    // Each other place gets a card with a truncated display name. A long press on it sets the
    // selection, which opens the menu above.
    items(getAllPlaces(otherPlaces)) { place ->
      val displayName = PlaceUtils.truncate(PlaceUtils.getDisplayName(place, context))
      placeCard(
        alias = displayName,
        onClick = { invokePlaceClick(onPlaceClick, place) },
        onActionSheetOpen = { selectPlaceFromList(place, selectedPlace) },
      )
    }

    // The add button is always the last item, after the other places.
    item {
      buildAddButtonItem(onAddPlaceClick)
    }
  }
}

/**
 * Each call builds a new state holder. rememberSaveable calls it only when there is no stored
 * value.
 */
private fun createWorkPlacesState(): MutableState<List<PlaceBO>> {
  return mutableStateOf(emptyList())
}

private fun createHomePlacesState(): MutableState<List<PlaceBO>> {
  return mutableStateOf(emptyList())
}

private fun createOtherPlacesState(): MutableState<List<PlaceBO>> {
  return mutableStateOf(emptyList())
}

private fun getHomePlaces(state: MutableState<List<PlaceBO>>): List<PlaceBO> {
  return state.value
}

private fun getAllPlaces(state: MutableState<List<PlaceBO>>): List<PlaceBO> {
  return state.value
}

private fun getSelectedPlace(state: MutableState<PlaceBO?>): PlaceBO? {
  return state.value
}

private fun setSelectedPlace(state: MutableState<PlaceBO?>, place: PlaceBO?) {
  state.value = place
}

private fun clearSelectedPlace(state: MutableState<PlaceBO?>) {
  setSelectedPlace(state, null)
}

private fun selectPlaceFromList(place: PlaceBO, selectedPlace: MutableState<PlaceBO?>) {
  setSelectedPlace(selectedPlace, place)
}

/**
 * Reads the current value of the observed LiveData state. It is null before the first emission.
 */
private fun readPlaces(state: State<ArrayList<PlaceBO>?>): ArrayList<PlaceBO>? {
  return state.value
}

private fun setOtherPlaces(state: MutableState<List<PlaceBO>>, places: List<PlaceBO>) {
  state.value = places
}

private fun setWorkPlaces(state: MutableState<List<PlaceBO>>, places: List<PlaceBO>) {
  state.value = places
}

private fun setHomePlaces(state: MutableState<List<PlaceBO>>, places: List<PlaceBO>) {
  state.value = places
}

private fun invokeOnPlaceClick(onPlaceClick: (PlaceBO) -> Unit, place: PlaceBO) {
  onPlaceClick(place)
}

private fun invokePlaceClick(onPlaceClick: (PlaceBO) -> Unit, place: PlaceBO) {
  onPlaceClick(place)
}

private fun getWorkPlaces(state: MutableState<List<PlaceBO>>): List<PlaceBO> {
  return state.value
}

private fun dispatchPlaceClick(onPlaceClick: (PlaceBO) -> Unit, place: PlaceBO) {
  onPlaceClick(place)
}

private fun selectPlace(
  selectedPlace: MutableState<PlaceBO?>,
  place: PlaceBO,
) {
  setSelectedPlace(selectedPlace, place)
}

/**
 * Draws nothing if the home list is empty, although the caller only calls it when the list is not
 * empty. A place with no alias gets an empty label.
 */
@Composable
private fun buildHomePlaceItem(
  placesState: MutableState<List<PlaceBO>>,
  onPlaceClick: (PlaceBO) -> Unit,
  selectedPlace: MutableState<PlaceBO?>,
) {
  val place = getHomePlaces(placesState).firstOrNull()
  if (place != null) {
    placeCard(
      alias = place.alias ?: "",
      isHome = true,
      onClick = { dispatchPlaceClick(onPlaceClick, place) },
      onActionSheetOpen = { selectPlace(selectedPlace, place) },
    )
  }
}

@Composable
private fun buildAddHomePlaceItem(onAddHomePlaceClick: () -> Unit) {
  // The home add card passes false as the first argument, while the work add card passes true.
  addPlaceCard(
    false,
    onAddHomePlaceClick,
  )
}

@Composable
private fun buildWorkPlaceItem(
  placesState: MutableState<List<PlaceBO>>,
  onPlaceClick: (PlaceBO) -> Unit,
  selectedPlace: MutableState<PlaceBO?>,
) {
  val place = getWorkPlaces(placesState).firstOrNull()
  if (place != null) {
    placeCard(
      alias = place.alias ?: "",
      isWork = true,
      onClick = { dispatchPlaceClick(onPlaceClick, place) },
      onActionSheetOpen = { selectPlace(selectedPlace, place) },
    )
  }
}

@Composable
private fun buildAddWorkPlaceItem(onAddWorkPlaceClick: () -> Unit) {
  addPlaceCard(
    true,
    onAddWorkPlaceClick = onAddWorkPlaceClick,
  )
}

@Composable
private fun buildAddButtonItem(onAddPlaceClick: () -> Unit) {
  // The callback is wrapped in a lambda, so it is read when the button is clicked rather than
  // passed on directly.
  addPlaceButton { onAddPlaceClick() }
}
