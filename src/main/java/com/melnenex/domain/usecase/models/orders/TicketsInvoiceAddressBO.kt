/*
 * An invoice address whose fields may all be null, unlike FiscalAddressBO's required ones, plus an
 * optionalInformation line.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TicketsInvoiceAddressBO(
    val address: String?,
    val cityName: String?,
    val provinceName: String?,
    val zipCode: String?,
    val countryCode: String?,
    val countryName: String?,
    val optionalInformation: String?
) : Serializable
