/*
 * Shows a full-screen map where the user taps a point, marks that point, and sends its coordinates
 * back to the calling activity from a toolbar button. SearchMapScreenCO creates one
 * MutableState<LatLng?> and passes it to the map, the marker and the toolbar. Map taps write that
 * state. The marker, the button's enabled flag and a LaunchedEffect read it. Confirming packs
 * latitude and longitude into an Intent, sets RESULT_OK and finishes the activity.
 */
package searchmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import app.composables.whiteToolBar as WhiteToolBarCO
import app.resources.DrawableIds
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import com.google.maps.android.compose.GoogleMap
import maps.drawableToBitmapDescriptor

@Composable
fun SearchMapScreenCO() {
    val context = LocalContext.current

    // The as? cast gives null when the context is not an Activity; confirming then sets no result
    // and finishes nothing, because both calls use ?.
    val activity = context as? Activity

    // Starts as null, so no marker is drawn and the confirm button stays disabled until the first
    // tap.
    val selectedLatLngState = remember { mutableStateOf<LatLng?>(null) }

    // LatLng(0.0, 0.0) is only a starting value: the marker is not composed until a point is
    // selected, and by then the effect below has overwritten it.
    val markerState = rememberMarkerState(position = LatLng(0.0, 0.0))

    val selectedLatLng by selectedLatLngState
    // move the marker to the selected position whenever it changes
    LaunchedEffect(selectedLatLng) {
        // The null check covers the first run, when nothing is selected yet and the marker must
        // stay at its starting value.
        selectedLatLngState.getSelectedLatLng()?.let {
            markerState.position = it
        }
    }
    Scaffold(
        topBar = {
            topBar(activity, selectedLatLngState)
        },
        content = { paddingValues ->
            mapContent(selectedLatLngState, markerState, context, paddingValues)
        }
    )
}

@Composable
private fun mapContent(
    selectedLatLngState: MutableState<LatLng?>,
    markerState: MarkerState,
    context: Context,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // map
        GoogleMap(modifier = Modifier.fillMaxSize(), mergeDescendants = true, onMapClick = {
            selectedLatLngState.onMapClick(it)
        }) {
            addMarker(selectedLatLngState, markerState, context)
        }
    }
}

@Composable
private fun addMarker(
    selectedLatLngState: MutableState<LatLng?>,
    markerState: MarkerState,
    context: Context
) {
    // The marker leaves the map whenever the selection is null; the anchor of (0.5, 0.5) centres
    // the icon on the tapped point instead of its bottom edge.
    if (selectedLatLngState.getSelectedLatLng() != null)
        Marker(
            state = markerState,
            anchor = Offset(0.5f, 0.5f),
            icon = drawableToBitmapDescriptor(context, DrawableIds.drawablem3),
            snippet = "",
            title = ""
        )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topBar(activity: Activity?, selectedLatLngState: MutableState<LatLng?>) {
    WhiteToolBarCO(
        title = "",
        actions = { toolBarContent(activity, selectedLatLngState) }
    )
}

@Composable
private fun RowScope.toolBarContent(
    activity: Activity?,
    selectedLatLngState: MutableState<LatLng?>
) {
    // This composable reads the selection, so the button recomposes and becomes enabled after the
    // first map tap.
    TextButton(
        enabled = selectedLatLngState.getSelectedLatLng() != null,
        onClick = {
            selectedLatLngState.onConfirmClick(activity)
        },
        // Invoked as the runtime's lambda: a cast to a function type checks its arity, and the
        // runtime's lambda answers to every arity but reports 2.
        content = { (SearchMapSingletons.INSTANCE.getLambda_1163788908() as ComposableLambda).invoke(this, currentComposer, 0) }
    )
}

/**
 * Passes the receiver as stateHolder, so returnSelectedLatLng reads the same state it is called
 * on.
 */
private fun MutableState<LatLng?>.onConfirmClick(activity: Activity?) =
    returnSelectedLatLng(this,activity)

private fun MutableState<LatLng?>.returnSelectedLatLng(
    stateHolder: MutableState<LatLng?>,
    activity: Activity?
) {
    val selectedLatLng = stateHolder.getSelectedLatLng()
    // Nothing happens when no point is selected; the disabled button already keeps this from being
    // reached from the UI.
    if (selectedLatLng != null) {
        val intent = Intent().apply {
            putExtra("map_select_address_activity:extra:latitude", selectedLatLng.latitude)
            putExtra("map_select_address_activity:extra:longitude", selectedLatLng.longitude)
        }
        // The result is set before finish so that the caller receives it along with both
        // coordinate extras.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
}

/**
 * Each tap replaces the previous selection; nothing in this file resets it to null.
 */
private fun MutableState<LatLng?>.onMapClick(it: LatLng) = setSelectedLatLng(this, it)

private fun MutableState<LatLng?>.setSelectedLatLng(selectedLatLngState: MutableState<LatLng?>, latLng: LatLng) {
    selectedLatLngState.value = latLng
}

private fun MutableState<LatLng?>.readSelectedLatLng(selectedLatLngState: MutableState<LatLng?>): LatLng? {
    return selectedLatLngState.value
}


/**
 * Returns the state's current value; calling it inside a composable makes that composable
 * recompose when the selection changes.
 */
fun MutableState<LatLng?>.getSelectedLatLng(): LatLng? {
    return readSelectedLatLng(this)
}
