/*
 * The fields sent to update the signed-in customer: UserDTO's fields without uuid and
 * creationDate, with CustomerAddressUpdateRequestDTO as the address.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class UserUpdateRequestDTO(
    val email: String?,
    val locale: String?,
    val name: String?,
    val surname: String?,
    val secondSurname: String?,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val birthday: String?,
    val address: CustomerAddressUpdateRequestDTO?
)
