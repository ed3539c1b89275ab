/*
 * Holds one load's details for display, with counts and dates already formatted as strings.
 */
package com.belsanex.tmbmobile.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date

/**
 * Only saleDateTime may be null, and every other field must be supplied at construction.
 */
@Keep
data class LoadDetailsVO(
    val titleName: String,
    val zones: String,
    val finishDate: String,
    val remainingTrips: String,
    val returnedTrips: String,
    val loadType: LoadTypeVO,
    val isTheActiveLoad: Boolean,
    val saleDateTime: Date?,
    val canBeReload: Boolean,
    val containerFree: Boolean,
    val isInProgressLoad: Boolean,
    val isPendingToValidate: Boolean
)
