/*
 * A titled group of superproduct strings; the mutable isSelected also counts in equals and
 * hashCode.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class SuperProductsCategoryBO(
    val title: String,
    val superproducts: List<String>,
    var isSelected: Boolean = false
)
