/*
 * Holds one voucher line with its product, zone, ticket and quantity; catalogProduct stays mutable
 * so a product can be attached later.
 */
package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable

data class TicketsOrderVouchersItemBO(
	val productCode: String?,
	val productZoneNumber: Int?,
	val ticketCode: String?,
	val quantity: Int?,
	var catalogProduct: ProductBO?
) : Serializable
