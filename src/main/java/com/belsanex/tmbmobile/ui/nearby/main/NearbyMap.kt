package com.belsanex.tmbmobile.ui.nearby.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.resources.DrawableIds
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import maps.GoogleMapCO
import nearby.NearbyRepository

/** The stops and stations the nearby map shows, of the transport namespaces the real-time tab filters. */
private val STOP_TYPES = listOf(NearbyElementTypeBO.STOPS, NearbyElementTypeBO.STATIONS).joinToString(",") { it.value }
private val NAMESPACES = listOf(
    NearbyTransitNamespaceBO.METRO, NearbyTransitNamespaceBO.BUS, NearbyTransitNamespaceBO.AMB, NearbyTransitNamespaceBO.FGC,
    NearbyTransitNamespaceBO.RODALIES, NearbyTransitNamespaceBO.TBAIX, NearbyTransitNamespaceBO.TBESOS,
).joinToString(",") { it.value }

/**
 * The nearby screen's map (NearbyActivity): around the user's location, with the location
 * permission asked for and the location marker shown once it is granted. Each time the camera
 * comes to rest (the map's camera idle), the stops and stations around its centre are looked up
 * (NearbyRepository.getPoisFromLatLong) and shown as markers named after them.
 */
@Composable
fun NearbyMap(repository: NearbyRepository) {
    val mapState = rememberCameraPositionState()
    var pois by remember { mutableStateOf(emptyList<NearbyPoiBO>()) }
    val target = mapState.position.target
    LaunchedEffect(target, mapState.isMoving) {
        if (mapState.isMoving || mapState.cameraMoveStartedReason == CameraMoveStartedReason.NO_MOVEMENT_YET) return@LaunchedEffect
        val result = withContext(Dispatchers.IO) {
            // The data layer hands the third value on as the namespaces and the fourth as the element types.
            repository.getPoisFromLatLong(target.latitude.toString(), target.longitude.toString(), NAMESPACES, STOP_TYPES)
        }
        pois = (result as? AppResultHandler.Success)?.data.orEmpty()
    }
    GoogleMapCO(
        modifier = Modifier.fillMaxSize(),
        uiSettingsEnabled = true,
        showLocation = true,
        iconRes = DrawableIds.ic_map_marker,
        mapState = mapState,
    ) {
        pois.forEach { poi ->
            key(poi.transitNamespace, poi.code) {
                Marker(state = rememberMarkerState(position = LatLng(poi.latitude, poi.longitude)), title = poi.name, snippet = poi.address)
            }
        }
    }
}
