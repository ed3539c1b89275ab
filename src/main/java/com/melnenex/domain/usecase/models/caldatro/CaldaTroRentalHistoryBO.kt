package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable

/** One page of the customer's bike rentals, and whether another page follows (RentalMappers). */
@Keep
data class CaldaTroRentalHistoryBO(
    val hasNext: Boolean,
    val rentals: List<CaldaTroRentalBO>
) : Serializable
