/*
 * Holds a parsed response whose JSON key "stop" fills id, which defaults to 0 when not set.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class StopSubscriptionUpdateResponseDTO(
    @c_2("stop")
    val id: Int = 0
)
