/*
 * Carries an image id and a nullable URL, used by ExternalDiscountDTO.image.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class ExternalDiscountImageDTO(
    val id: Int,
    val url: String?
)
