/*
 * Describes a customer's medium, its format and an optional cancellation flag.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest

import androidx.annotation.Keep

@Keep
data class MediumDTO(
    val customerId: String,
    val canceled: Boolean? = false,
    val format: String,
)
