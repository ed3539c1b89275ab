/*
 * Holds one parent product's localized texts from JSON, nesting its super product texts and
 * per-variant texts.
 */
package com.melnenex.domain.repositories.models.ecommerce.productTexts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ProductParentTextDTO(
    @field:c_2("code") val code: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("shortTitle") val shortTitle: String?,
    @field:c_2("locale") val locale: String?,
    @field:c_2("super_product") val superProduct: SuperProductTextDTO?,
    @field:c_2("variants") val variants: List<ProductVariantTextDTO> = listOf(),
)
