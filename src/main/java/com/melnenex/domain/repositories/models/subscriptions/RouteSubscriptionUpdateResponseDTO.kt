/*
 * Gson maps a single JSON "routings" object to route, which stays null when the field is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class RouteSubscriptionUpdateResponseDTO(
    @c_2("routings") val route: RouteSubscriptionDTO? = null
)
