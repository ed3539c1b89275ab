/*
 * Maps the JSON keys x and y to latitude and longitude; either may be null.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class JotmbePlaceCoordinatesDTO(
    @c_2("x") val latitude: Double?,
    @c_2("y") val longitude: Double?
)
