/*
 * Pairs a transport mode with grams per kilometre; JSON keys match property names.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep

@Keep
data class EmissionFactorDTO(
    val transportMode: String,
    val emissionGramsPerKm: Double
)
