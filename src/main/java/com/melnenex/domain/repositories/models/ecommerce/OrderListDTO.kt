/*
 * Groups a nullable list of product orders with its links and its start, limit and size counts.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class OrderListDTO(
    val links: LinkDTO?,
    val limit: Int,
    val start: Int,
    val size: Int,
    val orders: List<ProductOrderDTO>?
)
