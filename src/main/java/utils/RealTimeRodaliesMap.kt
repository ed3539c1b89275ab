package utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import location.LocationUpdateCallback

/** The Rodalies, metro and bus tabs' map drawing, on the real-time map tabs' helpers (extensions/RealTimeMapExtensions, z3.MapUtils). */
object MapUtils {

    /** Barcelona's centre, where the map stands while the user's location is unknown. */
    private val DEFAULT_LOCATION = LatLng(41.3874, 2.1686)

    fun showDefaultLocation(map: GoogleMap) = map.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 13f))

    fun addLocationMarker(map: GoogleMap, context: Context, latLng: LatLng, icon: Int): Marker? =
        extensions.addUserMarker(map, context, latLng, icon)

    /** Centres the camera on the user's position. */
    fun showLocationMarker(map: GoogleMap, context: Context, latLng: LatLng, icon: Int) =
        extensions.moveCamera(map, context, latLng, icon)

    fun fitBounds(map: GoogleMap, latLng: LatLng, stations: List<LatLng>, activity: Activity) =
        z3.MapUtils.zoomToFit(map, latLng, stations, activity)

    fun addStationMarkers(map: GoogleMap, groups: List<RealTimeGroupVO>): List<Marker> = extensions.buildMarkers(map, groups)

    fun showMarkers(map: GoogleMap, markers: List<Marker>) = extensions.addMarkers(map, markers)

    // The metro and bus tabs' names (their lists are the stops themselves).

    fun moveToDefaultLocation(map: GoogleMap) = showDefaultLocation(map)

    fun addUserMarker(map: GoogleMap, context: Context, latLng: LatLng, drawableRes: Int): Marker? =
        extensions.addUserMarker(map, context, latLng, drawableRes)

    fun showUserLocation(map: GoogleMap, context: Context, latLng: LatLng, icon: Int) = extensions.moveCamera(map, context, latLng, icon)

    fun centerOn(map: GoogleMap, context: Context, latLng: LatLng, icon: Int) = extensions.moveCamera(map, context, latLng, icon)

    fun centerOnStations(map: GoogleMap, latLng: LatLng, stations: List<LatLng>, activity: Activity) =
        z3.MapUtils.zoomToFit(map, latLng, stations, activity)

    fun addPois(map: GoogleMap, latLng: LatLng, pois: List<LatLng>, activity: Activity) = z3.MapUtils.zoomToFit(map, latLng, pois, activity)

    @JvmName("addStopMarkers")
    fun addStationMarkers(map: GoogleMap, stops: List<RealTimeLineStopVO>): List<Marker> = extensions.buildStopMarkers(map, stops)

    fun createStopMarkers(map: GoogleMap, stops: List<RealTimeLineStopVO>): List<Marker> = extensions.buildStopMarkers(map, stops)

    fun zoomToMarkers(map: GoogleMap, markers: List<Marker>) = extensions.addMarkers(map, markers)

    /** Takes every marker and line off the map. */
    fun clear(map: GoogleMap) = map.clear()
}

/** Location updates for the fragment, each handed to the callback. */
object LocationUtils {
    fun requestLocationUpdates(fragment: Fragment, interval: Long, maxInterval: Long, callback: LocationUpdateCallback) =
        extensions.requestLocationUpdates(fragment, interval, maxInterval, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) = callback.onLocationResult(result)
        })

    /** The metro and bus tabs' form, with the location callback itself. */
    fun requestLocationUpdates(fragment: Fragment, interval: Long, maxWait: Long, callback: LocationCallback) =
        extensions.requestLocationUpdates(fragment, interval, maxWait, callback)
}
