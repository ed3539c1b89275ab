/*
 * Pairs an optional first-stage time with a list of stages as one serializable value.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LastTripBO(
    val firstStageDatetime: Date?,
    val stages: List<StageBO>
) : Serializable
