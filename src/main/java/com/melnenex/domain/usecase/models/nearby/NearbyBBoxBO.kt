package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable


/** The map area of a nearby search, in degrees. */
@Keep
data class NearbyBBoxBO(
    val minLongitude: Double,
    val minLatitude: Double,
    val maxLongitude: Double,
    val maxLatitude: Double
) : Serializable
