package extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/*
 * The real-time map tabs' drawing on the Google map: the user's marker and the stations' markers,
 * the camera, the walk to the nearest station, and the location updates that move them.
 */

private const val USER_ZOOM = 15f

/** Centres the camera on the user's position (marked with userIcon by addUserMarker). */
@Suppress("UNUSED_PARAMETER")
fun moveCamera(map: GoogleMap, context: Context, latLng: LatLng, userIcon: Int) {
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, USER_ZOOM))
}

/** The user's marker at the position, drawn with the icon. */
fun addUserMarker(map: GoogleMap, context: Context, latLng: LatLng, icon: Int): Marker? =
    map.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(icon)))

/** A line from the user to the nearest of the stops (none without stops). */
fun drawRoute(map: GoogleMap, from: LatLng, stops: List<LatLng>, activity: Activity) {
    val nearest = stops.minByOrNull { distance(from, it) } ?: return
    map.addPolyline(PolylineOptions().add(from, nearest).color(Color.BLUE).width(6f * activity.resources.displayMetrics.density))
}

/**
 * One marker a stop of the groups, hidden until addMarkers shows them; each marker's tag is its
 * stop's code (the tab finds the stop of a tapped marker by it) and the stop keeps its marker.
 */
fun buildMarkers(map: GoogleMap, groups: List<RealTimeGroupVO>): List<Marker> =
    buildStopMarkers(map, groups.flatMap { group -> group.lineStops.filterIsInstance<RealTimeLineStopVO>() })

/** buildMarkers for the stops themselves (the metro and bus tabs' lists). */
fun buildStopMarkers(map: GoogleMap, stops: List<RealTimeLineStopVO>): List<Marker> =
    stops.mapNotNull { stop ->
        val vo = stop.realTimeMarker
        map.addMarker(MarkerOptions().position(LatLng(vo.latitude, vo.longitude)).title(stop.name).visible(false))
            ?.also { marker ->
                marker.tag = stop.code
                vo.marker = marker
            }
    }

/** Shows the markers and fits the camera to them when there is more than one. */
fun addMarkers(map: GoogleMap, markers: List<Marker>) {
    markers.forEach { it.isVisible = true }
    if (markers.size > 1) {
        val bounds = LatLngBounds.Builder().apply { markers.forEach { include(it.position) } }.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
}

/** The map's own location layer off (the tab draws the user's marker itself, or has no location). */
@SuppressLint("MissingPermission")
fun disableUserLocation(map: GoogleMap) {
    map.isMyLocationEnabled = false
}

/** Location updates for the fragment, every interval at most, at least every maxInterval, on the main thread. */
@SuppressLint("MissingPermission")
fun requestLocationUpdates(fragment: Fragment, interval: Long, maxInterval: Long, callback: LocationCallback) {
    val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
        .setMaxUpdateDelayMillis(maxInterval)
        .build()
    LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        .requestLocationUpdates(request, callback, Looper.getMainLooper())
}

private fun distance(a: LatLng, b: LatLng): Float {
    val result = FloatArray(1)
    android.location.Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
    return result[0]
}
