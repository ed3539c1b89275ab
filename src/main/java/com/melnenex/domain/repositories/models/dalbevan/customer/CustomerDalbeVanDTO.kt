/*
 * Carries one customer's identity, contact details, location, sensorial aid types, shipment
 * notification setting, managing customer and profiles as a record read from or written to JSON by
 * Gson. Every field is nullable, so any key missing from the JSON leaves that property null.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class CustomerDalbeVanDTO(
    @c_2("customerId")
    val customerId: String?,
    @c_2("documentType")
    val documentType: String?,
    @c_2("documentNumber")
    val documentNumber: String?,
    @c_2("name")
    val name: String?,
    @c_2("lastName")
    val lastName: String?,
    @c_2("secondLastName")
    val secondLastName: String?,
    @c_2("birthday")
    val birthday: Date?,
    @c_2("prefix")
    val prefix: String?,
    @c_2("telephone")
    val phone: String?,
    @c_2("email")
    val email: String?,
    @c_2("locale")
    val locale: String?,
    @c_2("country")
    val country: String?,
    @c_2("province")
    val province: String?,
    @c_2("city")
    val city: String?,
    @c_2("sensorialAidType")
    val sensorialAidType: List<String>?,
    @c_2("shipmentNotification")
    val shipmentNotification: ShipmentNotificationTypeDTO?,
    @c_2("managerCustomerId")
    val managerCustomerId: String?,
    @c_2("profiles")
    val profiles: List<UserProfileDTO>?
)
