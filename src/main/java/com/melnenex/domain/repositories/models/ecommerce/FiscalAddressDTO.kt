/*
 * The fiscal address of an InvoiceRequestDTO. Unlike AddressDTO, it carries a province code and no
 * optional information.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class FiscalAddressDTO(
    val address: String?,
    val cityName: String?,
    val countryCode: String?,
    val countryName: String?,
    val provinceCode: String?,
    val provinceName: String?,
    val zipCode: String?
)
