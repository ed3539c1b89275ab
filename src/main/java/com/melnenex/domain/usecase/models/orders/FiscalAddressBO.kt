package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/** The fiscal address printed on a full invoice. */
@Keep
data class FiscalAddressBO(
    val address: String,
    val cityName: String,
    val countryCode: String,
    val countryName: String,
    val provinceName: String,
    val zipCode: String
) : Serializable
