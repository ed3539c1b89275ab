/*
 * Pairs an order with a nullable list of discount coupon strings.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class DiscountResponseDTO(
        val discountCoupons: List<String>?,
        val order: ProductOrderDTO)
