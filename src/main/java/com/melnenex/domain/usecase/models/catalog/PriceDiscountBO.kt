/*
 * A product's price with its total discount percentage, which may be absent.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PriceDiscountBO(
    val productCode: String,
    val productPrice: Double,
    val percentageTotalDiscount: Double?
) : Serializable
