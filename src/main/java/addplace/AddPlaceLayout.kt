/*
 * Shows a Compose form that names and locates a place: a text field for its alias, the address of
 * the chosen location, a map whose taps ask the view model for a location, and a confirm button.
 * The location is read from the view model's LiveData as Compose state. Each new value posted
 * there recomposes the address text and the button's enabled state. The alias is local state kept
 * by remember, and it is written into the place only on confirm.
 */
package addplace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.places2.AddPlaceMode
import app.resources.ResourceIds2
import app.tripplanner.places.TripPlannerContract
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import maps.GoogleMapCO

/**
 * The add/edit place screen AddPlaceActivity shows on the saved-places presenter: the place's name
 * (the place being edited, or Home/Work for those routes), a map where a tap picks the location
 * (reverse-geocoded by the presenter into its current location), the address found, and a button
 * that hands the named place to onPlaceSelected.
 */
@Composable
fun AddPlaceScreen(viewModel: TripPlannerContract, onPlaceSelected: (PlaceBO) -> Unit) {
    val context = LocalContext.current
    val editedPlace = viewModel.getCurrentPlace()
    @Suppress("UNCHECKED_CAST")
    val location by (viewModel.getCurrentLocation() as androidx.lifecycle.LiveData<PlaceBO?>).observeAsState()
    // remember keeps the typed alias across recompositions. Its start value is worked out once:
    // the edited place's alias, or else the localized Home or Work label for those routes, or else
    // empty.
    var alias by remember {
        mutableStateOf(
            editedPlace?.alias ?: when (viewModel.getSelectedRoute()) {
                AddPlaceMode.ADD_HOME -> context.getString(ResourceIds2.home)
                AddPlaceMode.ADD_WORK -> context.getString(ResourceIds2.work)
                else -> ""
            }
        )
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = alias,
            onValueChange = { alias = it },
            label = { Text(stringResource(ResourceIds2.addPlaceText)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Shows the picked location's address first, then the edited place's address, then an
        // empty line.
        Text(
            text = location?.address ?: editedPlace?.address ?: "",
            modifier = Modifier.padding(vertical = 8.dp),
        )
        GoogleMapCO(
            modifier = Modifier.fillMaxWidth().weight(1f),
            onMapClick = { viewModel.onMapLocationSelected(it.latitude, it.longitude) },
        )
        // The button is enabled only when a location exists and the alias has non-blank text; for
        // example, an alias of three spaces keeps it disabled. The click writes the alias into the
        // observed PlaceBO object itself before passing it on.
        Button(
            onClick = {
                location?.let { place ->
                    place.alias = alias
                    onPlaceSelected(place)
                }
            },
            enabled = location != null && alias.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        ) {
            Text(stringResource(ResourceIds2.accept))
        }
    }
}
