package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/** The body of an order request: the order and the device it is sent from. */
@Keep
data class CreateOrderRequestDTO(
    val order: ProductOrderDTO
) : Serializable {
    var deviceInfoOrder: DeviceInfoOrderDTO? = null
}
