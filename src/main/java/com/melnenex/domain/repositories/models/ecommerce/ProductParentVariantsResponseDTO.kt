package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

/**
 * The whole catalogue: the products without variants, and the products grouped by variant type
 * (each group holding its parent variants and their products).
 */
@Keep
data class ProductParentVariantsResponseDTO(
    val productsWithoutVariants: List<ProductDTO>,
    val productsWithVariants: List<ProductWithVariantDTO>
)
