package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable


/** A saved payment card; absent values are "". */
@Keep
data class CreditCardBO(
    val code: String,
    val name: String,
    val bankBrandName: String,
    val cardNumber: String,
    val tokenizedCardReference: String,
    val obfuscatedPAN: String,
    val mExpirationDate: String,
    val token: String
) : Serializable
