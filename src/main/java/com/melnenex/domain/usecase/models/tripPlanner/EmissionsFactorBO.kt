package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

/**
 * One emission rate, in grams per kilometre, for a single transport mode.
 */
@Keep
data class EmissionsFactorBO(
    val transportMode: PlanItinararyLegBO.PlanItinararyLegModeBO, // Transport mode
    val emissionGramsPerKm: Double // Emissions in grams per kilometer
)
