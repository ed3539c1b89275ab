package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The customer a registration created, and whether another manager account already holds them
 * (the registration screen then offers that account instead).
 */
@Keep
data class UserRegistrationResponseBO(
    val customerId: String?,
    val email: String?,
    val anotherTMBManagerAccount: Boolean
) : Serializable
