/*
 * The coordinates of a rental's start place, as the rental response's startPlaceCoord holds them.
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep

@Keep
data class StartPlaceCoordDTO(
    val x: Double,
    val y: Double
)
