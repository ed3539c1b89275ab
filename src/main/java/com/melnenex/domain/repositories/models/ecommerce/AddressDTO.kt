package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/** The fiscal address of an issued invoice. */
@Keep
data class AddressDTO(
    val address: String?,
    val cityName: String?,
    val provinceName: String?,
    val zipCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val optionalInformation: String?
) : Serializable
