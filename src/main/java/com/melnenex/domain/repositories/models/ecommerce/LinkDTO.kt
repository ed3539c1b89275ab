/*
 * Holds nullable link strings for base, next, previous and self positions.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LinkDTO(
    val base: String?,
    val next: String?,
    val prev: String?,
    val self: String?
)
