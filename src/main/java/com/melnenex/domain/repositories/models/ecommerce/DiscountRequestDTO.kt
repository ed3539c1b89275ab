/*
 * Pairs the coupon codes with the order they apply to, as one request payload.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class DiscountRequestDTO(
    val discountCoupons: List<String>,
    val order: CreateOrderRequestDTO,
)
