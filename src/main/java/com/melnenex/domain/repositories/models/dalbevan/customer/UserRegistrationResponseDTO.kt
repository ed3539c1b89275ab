package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

/**
 * The customer a registration created, and whether another manager account already holds them.
 */
@Keep
data class UserRegistrationResponseDTO(
    val customerId: String?,
    val email: String?,
    val anotherTMBManagerAccount: Boolean?
)
