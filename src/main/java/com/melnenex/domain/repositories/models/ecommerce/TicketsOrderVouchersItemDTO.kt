/*
 * One voucher line of a tickets order, with its quantity.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.io.Serializable

/**
 * Only catalogProduct is a var, so it can be set after construction.
 */
data class TicketsOrderVouchersItemDTO(
    val productCode: String?,
    val productZoneNumber: Int?,
    val ticketCode: String?,
    val quantity: Int?,
    var catalogProduct: ProductDTO?,
) : Serializable
