/*
 * Wraps the super products text response, whose data key lists super product texts.
 */
package com.melnenex.domain.repositories.models.ecommerce.productTexts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SuperProductsTextResponseDTO(
    @field:c_2("data") val data: List<SuperProductTextDTO>
)
