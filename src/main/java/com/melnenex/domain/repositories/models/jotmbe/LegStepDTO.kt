/*
 * Holds one step of a leg, with its distance, street name, relative and absolute directions, flags
 * and lon/lat, all nullable so absent values stay null.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class LegStepDTO(
    val distance: Double?,
    val relativeDirection: StepDirectionDTO?,
    val streetName: String?,
    val absoluteDirection: StepDirectionDTO?,
    val stayOn: Boolean?,
    val area: Boolean?,
    val bogusName: Boolean?,
    val lon: Double?,
    val lat: Double?
)
