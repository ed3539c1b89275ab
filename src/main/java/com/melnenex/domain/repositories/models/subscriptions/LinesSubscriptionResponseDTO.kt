/*
 * Gson response model that reads the JSON "routes" array into lines, which is null when the key is
 * absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class LinesSubscriptionResponseDTO(
    @c_2("routes")
    val lines: List<SubscriptionDTO>? = null
)
