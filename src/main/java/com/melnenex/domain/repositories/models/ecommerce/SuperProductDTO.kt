/*
 * Pairs a superproduct name with its non-null list of subproducts.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class SuperProductDTO(
    val superproduct: String,
    val subproducts: List<SubproductDTO>
)
