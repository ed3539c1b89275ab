/*
 * Gson response model that reads the JSON "stops" array, which is null when the key is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class StopsSubscriptionResponseDTO(
    @c_2("stops")
    val stops: List<SubscriptionDTO>? = null
)
