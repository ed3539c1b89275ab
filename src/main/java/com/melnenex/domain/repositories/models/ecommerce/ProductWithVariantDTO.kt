/*
 * Groups parent product variants under one variant type, plus the grouping and field names that
 * label them.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ProductWithVariantDTO(
    val variantType: VariantTypeDTO,
    val variantFieldGroupingName: String,
    val variantFieldName: String,
    val productParentVariants: List<ProductParentVariantDTO>
)
