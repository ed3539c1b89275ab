package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

/**
 * The registration form as sent to the card service, field for field from the BO.
 */
@Keep
data class UserRegistrationRequestDTO(
    val documentType: DocumentTypeDalbevanDTO?,
    val documentNumber: String?,
    val name: String?,
    val lastName: String?,
    val secondLastName: String?,
    val birthday: String?,
    val pica: Boolean,
    val country: String?,
    val province: String?,
    val city: String?,
    val email: String?,
    val telephone: String?,
    val prefix: String?,
    val locale: String?,
    val sensorialAidTpe: String?,
    val agencyId: String?,
    val managementType: String?,
    val documents: List<DocumentDTO>?,
    val linkAccount: Boolean,
    val shipmentNotification: ShipmentNotificationTypeDTO,
    val sensorialAidType: List<String>?
)
