/*
 * Pairs Google Maps marker options with a mutable selected flag, false by default.
 */
package com.belsanex.tmbmobile.models.googleMap

import androidx.annotation.Keep
import com.google.android.gms.maps.model.MarkerOptions as MapMarkerOptions

@Keep
data class MarkerOptionsVO(
    val markerOptions: MapMarkerOptions,
    var selected: Boolean = false,
)
