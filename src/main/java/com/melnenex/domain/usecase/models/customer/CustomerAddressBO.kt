package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable

/** The postal address of a customer profile; absent parts are "". */
@Keep
data class CustomerAddressBO(
    val address: String,
    val number: String,
    val city: String,
    val country: String,
    val postalCode: String,
    val province: String,
    val streetType: String
) : Serializable
