/*
 * Holds one load's fixed values: sale and validity dates that may be null, status flags and a trip
 * balance. Data-class equality compares every one of these values.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LoadBO(
    val index: Int,
    val saleDatetime: Date?,
    val cancelled: Boolean,
    val owner: Int,
    val initDate: Date?,
    val endDate: Date?,
    val firstEntryZone: Int?,
    val containerFree: Boolean,
    val canBeReload: Boolean,
    val isTheActiveLoad: Boolean,
    val isExhausted: Boolean,
    val isExpired: Boolean,
    val hasBeenValidated: Boolean,
    val tripBalance: Int
) : Serializable
