package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

/**
 * One product text of the catalog, keyed by its code.
 */
@Keep
data class CatalogTextDTO(
    val code: String,
    val description: String,
    val title: String,
    val shortDescription: String,
    val review: String,
    val reviewTitle: String,
    val reviewType: String
)
