/*
 * Wraps the list of external discounts, which Gson reads from the JSON key "data" through the
 * aliased SerializedName annotation.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ExternalDiscountsResponseDTO(
    @field:JsonFieldName("data")
    val externalDiscounts: List<ExternalDiscountDTO>
)
