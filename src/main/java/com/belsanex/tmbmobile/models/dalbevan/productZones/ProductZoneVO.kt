/*
 * Wraps a product with a changeable selection flag and a fixed support-availability flag.
 */
package com.belsanex.tmbmobile.models.dalbevan.productZones

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.ProductBO

@Keep
data class ProductZoneVO(
    val product: ProductBO,
    var selected: Boolean,
    val availableForSupport: Boolean,
)
