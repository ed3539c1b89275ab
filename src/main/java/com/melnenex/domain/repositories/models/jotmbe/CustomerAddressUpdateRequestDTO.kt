/*
 * The address sent when updating a customer: unlike CustomerAddressDTO, one address line plus a
 * separate number.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class CustomerAddressUpdateRequestDTO(
    val address: String?,
    val number: String?,
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val province: String?,
    val streetType: String?
)
