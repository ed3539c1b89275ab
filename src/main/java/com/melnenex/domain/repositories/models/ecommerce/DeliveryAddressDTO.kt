/*
 * A delivery address with receiver details, all nullable, kept from shrinking by @Keep and
 * Java-serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeliveryAddressDTO (
    val address: String?,
    val street: String?,
    val roadType: String?,
    val number: String?,
    val city: String?,
    val postalCode: String?,
    val province: String?,
    val country: String?,
    val email: String?,
    val receiverName: String?,
    val receiverSurname: String?,
    val flat: String?,
    val door: String?,
    var telephone: String?
): Serializable
