/*
 * Carries one product's identifiers, name and category, and is Java-serializable so it can be
 * passed through serialization.
 */
package com.melnenex.domain.repositories.models.analytics

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SuperproductAnalyticDTO(
    val productId: String,
    val id: String,
    val name: String,
    val category: String
) : Serializable
