/*
 * Edits the contact, address and locale fields that registration also sends; shipmentNotification
 * is the only field that cannot be null, so every edit must give one.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

@Keep
data class UserEditAdditionalInfoRequestDTO(
    val country: String?,
    val province: String?,
    val city: String?,
    val email: String?,
    val telephone: String?,
    val prefix: String?,
    val locale: String?,
    val shipmentNotification: ShipmentNotificationTypeDTO,
    val sensorialAidType: List<String>?
)
