package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep

/**
 * A payment method the DalbeVan account accepts: its key ("visa", "bizum"...) and whether to show it.
 */
@Keep
data class PaymentMethodItemDTO(
    val payment: String,
    val show: Boolean
)
