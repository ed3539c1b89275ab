/*
 * Each function passes its arguments unchanged and in order to the PlaceItemKt function it calls,
 * then adds the current composer and fixed integer arguments, so callers pass only UI values.
 * Callbacks left out default to empty lambdas.
 */
package app.places.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The saved-place cards, menu and add button (PlaceItemKt, in the composer form) under the
 * composable names and arguments PlacesLayout calls.
 */
@Composable
fun placeCard(
  alias: String,
  isHome: Boolean = false,
  isWork: Boolean = false,
  onClick: () -> Unit = {},
  onActionSheetOpen: () -> Unit = {},
) = PlaceItemKt.placeCard(alias, isHome, isWork, onClick, onActionSheetOpen, currentComposer, 0, 0)

@Composable
fun addPlaceCard(
  isWork: Boolean,
  onAddHomePlaceClick: () -> Unit = {},
  onAddWorkPlaceClick: () -> Unit = {},
) = PlaceItemKt.addPlaceCard(isWork, onAddHomePlaceClick, onAddWorkPlaceClick, currentComposer, 0, 0)

/**
 * No defaults here: callers must supply every callback and both state values.
 */
@Composable
fun placeMenu(
  place: PlaceBO,
  expanded: Boolean,
  onDismissRequest: () -> Unit,
  onEditPlace: (PlaceBO) -> Unit,
  onDeletePlace: (PlaceBO) -> Unit,
) = PlaceItemKt.placeMenu(place, expanded, onDismissRequest, onEditPlace, onDeletePlace, currentComposer, 0)

/**
 * The target is PlaceItemKt.addNewPlaceCard, not a function with the same name.
 */
@Composable
fun addPlaceButton(onClick: () -> Unit) = PlaceItemKt.addNewPlaceCard(onClick, currentComposer, 0, 0)
