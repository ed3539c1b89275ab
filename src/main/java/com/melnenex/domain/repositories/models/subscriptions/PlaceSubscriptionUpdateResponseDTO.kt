/*
 * Gson maps a single JSON "pois" object to place, which stays null when the field is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class PlaceSubscriptionUpdateResponseDTO(
    @c_2("pois") val place: PlaceSubscriptionDTO? = null
)
