package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * A recharge or purchase waiting to be written to the card by the companion app.
 */
@Keep
data class WusPendingOperationDTO(
    val supportId: String?,
    val susNumber: String?,
    val commerceLanguage: String?,
    val operationIds: List<String>?,
    val isRecharge: Boolean,
    val tokenId: String? = null
) {
    val operationsIdList: List<String>?
        get() = operationIds

    val numericSusNumber: Long?
        get() = susNumber?.toLongOrNull()
}
