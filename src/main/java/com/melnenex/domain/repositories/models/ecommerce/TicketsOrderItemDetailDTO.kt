package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * A typed detail of an order line; value is a text or, for profiles, a list.
 */
@Keep
data class TicketsOrderItemDetailDTO(
    val itemNumber: Int?,
    val type: String?,
    val value: Any?
) : Serializable
