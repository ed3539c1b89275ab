/*
 * Pairs a product code and price with an optional total discount percentage.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PriceDiscountDTO(
    val productCode: String,
    val productPrice: Double,
    val percentageTotalDiscount: Double?
) : Serializable
