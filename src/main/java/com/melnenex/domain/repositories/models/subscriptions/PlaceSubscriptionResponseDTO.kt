/*
 * Gson maps the JSON "pois" array to places, which stays null when the field is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class PlaceSubscriptionResponseDTO(
    @c_2("pois") val places: List<PlaceSubscriptionDTO>? = null
)
