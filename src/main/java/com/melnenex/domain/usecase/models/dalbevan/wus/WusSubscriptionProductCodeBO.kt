package com.melnenex.domain.usecase.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * The product a WUS subscription is bought as.
 */
@Keep
data class WusSubscriptionProductCodeBO(
    val productCode: String?
)
