package mapmodel

/** The Rodalies tab names a Google map marker so. */
typealias MapMarker = com.google.android.gms.maps.model.Marker
