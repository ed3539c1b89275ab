/*
 * Names one available product by its code and name.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class ItemsAvailableBO(
    val productCode: String,
    val productName: String
)
