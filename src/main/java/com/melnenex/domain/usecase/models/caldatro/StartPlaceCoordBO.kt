package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

/** Where a rental started (StartPlaceCoordDTO). */
@Keep
data class StartPlaceCoordBO(
    val x: Double,
    val y: Double
) : Serializable
