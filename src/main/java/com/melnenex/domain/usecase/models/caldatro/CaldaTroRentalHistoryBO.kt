package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

/** One page of the customer's past rentals, and whether another page follows it. */
@Keep
data class CaldaTroRentalHistoryBO(
    val hasNextPage: Boolean,
    val historyEvents: List<CaldaTroRentalBO>
)
