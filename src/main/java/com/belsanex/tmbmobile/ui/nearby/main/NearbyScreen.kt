package com.belsanex.tmbmobile.ui.nearby.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import maps.GoogleMapCO
import nearby3.NearbyMapViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The nearby screen's view model, which the screen and its detail fragments share. */
fun nearbyViewModel(activity: ComponentActivity): NearbyMapViewModel = activity.getViewModel()

/** Shows the nearby screen's map and list in the view. */
fun showNearby(view: ComposeView, viewModel: NearbyMapViewModel) {
    view.setContent { NearbyScreen(viewModel) }
}

/**
 * The map around the user's location (the location permission asked for, the location marked),
 * with the stops and stations near it marked, and their list under it, nearest first; a point,
 * tapped on the map or in the list, opens its detail.
 */
@Composable
fun NearbyScreen(viewModel: NearbyMapViewModel) {
    val pois = viewModel.poiList.observeAsState(emptyList()).value
    Column(Modifier.fillMaxSize()) {
        GoogleMapCO(
            modifier = Modifier.fillMaxWidth().weight(1f),
            uiSettingsEnabled = true,
            showLocation = true,
            iconRes = DrawableIds.ic_map_marker,
            onLocationChanged = { viewModel.loadPois(it) },
        ) {
            pois.forEach { poi ->
                Marker(
                    state = MarkerState(LatLng(poi.latitude, poi.longitude)),
                    title = poi.name,
                    onClick = { viewModel.selectPoi(poi); true },
                )
            }
        }
        pois.forEach { poi -> NearbyPoiRow(poi) { viewModel.selectPoi(poi) } }
    }
}

/** A point of the list: its name with its code, and its address. */
@Composable
private fun NearbyPoiRow(poi: NearbyPoiBO, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${poi.name}  (${poi.code})")
        Text(poi.address)
    }
}
