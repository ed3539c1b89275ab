/*
 * Ties an optional discount code to an optional list of discount price entries.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductDiscountDTO(
    val discountCode: String?,
    val values: List<DiscountPriceDTO>?
) : Serializable
