package z3

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.models.realTime.RealTimeGroupVO
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import extensions.addMarkers as showMarkers
import extensions.addUserMarker
import extensions.buildMarkers
import extensions.moveCamera

/** The FGC tab's map drawing, on the real-time map tabs' helpers (extensions/RealTimeMapExtensions). */
object MapUtils {

    /** Takes every marker and line off the map. */
    fun clearMarkers(map: GoogleMap) = map.clear()

    fun addUserLocationMarker(map: GoogleMap, context: Context, latLng: LatLng, icon: Int): Marker? =
        addUserMarker(map, context, latLng, icon)

    /** Centres the camera on the user's position. */
    fun drawUserLocation(map: GoogleMap, context: Context, latLng: LatLng, icon: Int) = moveCamera(map, context, latLng, icon)

    /** Fits the camera to the user's position and the stations. */
    fun zoomToFit(map: GoogleMap, latLng: LatLng, pois: List<LatLng>, activity: Activity) {
        if (pois.isEmpty()) return
        val bounds = LatLngBounds.Builder().include(latLng).apply { pois.forEach { include(it) } }.build()
        val padding = (48 * activity.resources.displayMetrics.density).toInt()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /** One hidden marker a station of the groups (shown by refreshMarkers). */
    fun addMarkers(map: GoogleMap, groups: List<RealTimeGroupVO>): List<Marker> = buildMarkers(map, groups)

    fun refreshMarkers(map: GoogleMap, markers: List<Marker>) = showMarkers(map, markers)
}

/** Location updates for the fragment (extensions.requestLocationUpdates). */
object LocationHelper {
    fun requestLocationUpdates(fragment: Fragment, interval: Long, fastestInterval: Long, listener: LocationCallback) =
        extensions.requestLocationUpdates(fragment, interval, fastestInterval, listener)
}
