/*
 * Gson reads the JSON "route" field into id, which defaults to zero when the field is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class LineSubscriptionUpdateResponseDTO(
    @c_2("route") val id: Int = 0
)
