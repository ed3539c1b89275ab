package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The product a WUS subscription is bought as.
 */
@Keep
data class WusSubscriptionProductCodeResponseDTO(
    @SerializedName("productCode") val productCode: String?
)
