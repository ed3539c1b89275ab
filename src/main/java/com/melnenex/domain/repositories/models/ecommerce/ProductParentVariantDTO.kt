/*
 * A parent variant: the value that groups its products, those products, and the parent's texts per
 * language, none nullable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductParentVariantDTO(
    val variantFieldGroupingValue: String,
    val products: List<ProductDTO>,
    val parentProductVariantLanguages: List<LanguageProductDTO>
) : Serializable
