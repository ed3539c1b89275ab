/*
 * A subscribed place as read from JSON, with an address, alias, code, coordinates and type. Every
 * field is nullable, so a missing key leaves null.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class JotmbePlaceSubscriptionDTO(
    @c_2("address") val address: String?,
    @c_2("alias") val alias: String?,
    @c_2("code") val code: String?,
    @c_2("coordinates") val coordinates: JotmbePlaceCoordinatesDTO?,
    @c_2("type") val type: JotmbePlaceTypeDTO?
)
