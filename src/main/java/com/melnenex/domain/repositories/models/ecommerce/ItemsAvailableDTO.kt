/*
 * A product still bookable on a service day: its code and name.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ItemsAvailableDTO(
    val productCode: String?,
    val productName: String?
)
