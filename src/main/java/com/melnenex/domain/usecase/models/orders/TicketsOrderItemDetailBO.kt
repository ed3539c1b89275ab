package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A typed detail of an order line; value is a text, or a list such as the user profiles.
 */
@Keep
data class TicketsOrderItemDetailBO(
    val key: Int?,
    val type: String?,
    val value: Any?
) : Serializable {
    val itemNumber: Int? get() = key

    /** Marks the details that describe the support card of the order. */
    var isHolaSupportDetail: Boolean = false
}
