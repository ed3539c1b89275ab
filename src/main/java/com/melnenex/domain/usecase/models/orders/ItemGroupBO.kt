/*
 * Groups ticket order items under an optional product; the three extra fields are mutable and stay
 * null until assigned.
 */
package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO

import java.util.ArrayList

data class ItemGroupBO(var items: ArrayList<TicketsOrderItemBO>, var product: IProductBO?) {
    var catalogTextBO: CatalogTextBO? = null
    var imageUrl: String? = null
    var productId: String? = null
}
