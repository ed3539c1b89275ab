/*
 * A customer's address as the user service returns it, split into two address lines; every field
 * nullable.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class CustomerAddressDTO(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val province: String?,
    val streetType: String?
)
