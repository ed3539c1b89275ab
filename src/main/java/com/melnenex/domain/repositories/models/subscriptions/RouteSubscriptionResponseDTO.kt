/*
 * Gson maps the JSON "routings" array to routes, which stays null when the field is absent.
 */
package com.melnenex.domain.repositories.models.subscriptions

import com.google.gson.annotations.SerializedName as c_2

data class RouteSubscriptionResponseDTO(
    @c_2("routings") val routes: List<RouteSubscriptionDTO>? = null
)
