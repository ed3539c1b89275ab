package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

/**
 * A saved payment card, as the shop service lists it.
 */
@Keep
data class CreditCardDTO(
    val code: String?,
    val name: String?,
    val bankBrandName: String?,
    val cardNumber: String?,
    val tokenizedCardReference: String?,
    val obfuscatedPAN: String?,
    val expirationDate: String?,
    val token: String?
)
