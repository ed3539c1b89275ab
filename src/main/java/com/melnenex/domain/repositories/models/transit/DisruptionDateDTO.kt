/*
 * One disruption period of a metro alert; begin and end may each be null.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class DisruptionDateDTO(
    val begin_date: Long?,
    val end_date: Long?
)
