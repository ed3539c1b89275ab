/*
 * Pairs a sale channel code with an open or closed status and an optional list of messages.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class StatusSaleChannelDTO(
    val status: Status,
    val saleChannelCode: String,
    val messages: List<LanguageSaleChannelDTO>?
) {
    @Keep
    enum class Status {
        OPEN, CLOSED
    }
}
