package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * The customer account of the card service. An account that could not be read, or is not linked
 * yet, carries only its state.
 */
@Keep
data class CustomerDalbeVanBO(
    val customerId: String = "",
    val documentType: String = "",
    val documentNumber: String = "",
    val name: String = "",
    val lastName: String = "",
    val secondLastName: String = "",
    val birthday: Date = Date(),
    val prefix: String = "",
    val phone: String = "",
    val email: String = "",
    val locale: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val sensorialAidType: List<String> = emptyList(),
    val shipmentNotification: ShipmentNotificationTypeBO? = null,
    val managerCustomerId: String = "",
    val stateCustomerDalbeVan: StateCustomerDalbeVan = StateCustomerDalbeVan.LINKED,
    val userProfiles: List<UserProfileBO> = emptyList()
) : Serializable {
    constructor(stateCustomerDalbeVan: StateCustomerDalbeVan) : this(customerId = "", stateCustomerDalbeVan = stateCustomerDalbeVan)
}
