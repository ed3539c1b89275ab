package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Product allowed for the transport ticket.
 *
 * @property productCode product identifier
 * @property activationDatetime dateTime when product is available
 * @property endActivationDatetime dateTime when the product is not available
 * @property default flag if selected product by default
 */
@Keep
data class TransportTicketProductAllowedDTO(
    val productCode: String,
    val activationDatetime: Date,
    val endActivationDatetime: Date?,
    val default: Boolean? = false
) : Serializable
