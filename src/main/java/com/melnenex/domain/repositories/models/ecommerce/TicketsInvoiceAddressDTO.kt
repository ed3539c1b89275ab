/*
 * The invoice address of a tickets order: street, city, province, zip, country code and name, and
 * optional extra information, every field nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TicketsInvoiceAddressDTO(
    val address: String?,
    val cityName: String?,
    val provinceName: String?,
    val zipCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val optionalInformation: String?
) : Serializable
