/*
 * A discount code with its list of dated values; either may be null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductDiscountBO(
    val discountCode: String?,
    val values: List<DiscountPriceBO>?
) : Serializable
