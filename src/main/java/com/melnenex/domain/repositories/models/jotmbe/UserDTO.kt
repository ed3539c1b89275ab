package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

/**
 * The signed-in customer as the user service returns it.
 */
@Keep
data class UserDTO(
    val email: String?,
    val locale: String?,
    val name: String?,
    val surname: String?,
    val secondSurname: String?,
    val uuid: String?,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val birthday: String?,
    val creationDate: String?,
    val address: CustomerAddressDTO?
)
