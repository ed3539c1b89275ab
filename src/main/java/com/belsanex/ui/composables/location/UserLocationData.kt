/*
 * Holds a latitude and longitude together with whether location permission was granted.
 */
package com.belsanex.ui.composables.location

import androidx.annotation.Keep

@Keep
data class UserLocationData(
    val hasPermission: Boolean,
    val latitude: Double,
    val longitude: Double
)
