package location

import com.google.android.gms.location.LocationResult

/** A new location for the Rodalies tab (utils.LocationUtils.requestLocationUpdates). */
interface LocationUpdateCallback {
    fun onLocationResult(locationResult: LocationResult)
}
