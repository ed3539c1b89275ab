/*
 * Wraps the catalog's product texts in an items list that cannot be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class CatalogTextParentDTO(
    val items: List<CatalogTextDTO>
)
