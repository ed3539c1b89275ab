package mapcore

/** The Rodalies tab names the Google map so. */
typealias MapController = com.google.android.gms.maps.GoogleMap
