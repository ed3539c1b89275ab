package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

/**
 * Whether the customer's bike-hire account is blocked (the DTO's "active" flag inverted by
 * CaldaTroBlockedAccountMappers).
 */
@Keep
data class CaldaTroBlockedAccountBO(
    val status: Boolean
)
