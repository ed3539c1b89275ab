package com.melnenex.domain.usecase.models.geocoder

import androidx.annotation.Keep
import java.io.Serializable
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/** A geocoded address; absent parts are "". */
@Keep
data class GeoAddressBO(
    val location: LocationBO,
    val address: String,
    val number: String,
    val city: String,
    val country: String,
    val postalCode: String,
    val subAdminArea: String
) : Serializable
