/*
 * Holds a customer identifier together with its request identifier; neither value may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

@Keep
data class AdultCustomerRequestResponseDTO(
    val customerId: String,
    val requestId: String
)
