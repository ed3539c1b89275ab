package nearby3

import com.google.android.gms.maps.model.LatLng

/** A station the nearby map marks: its name at its place. */
class NearbyStationBO(val name: String, val position: LatLng)
