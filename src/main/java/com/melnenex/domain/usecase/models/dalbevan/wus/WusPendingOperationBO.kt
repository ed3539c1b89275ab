package com.melnenex.domain.usecase.models.dalbevan.wus

import androidx.annotation.Keep

/**
 * A purchase or recharge still to be written to the WUS: the app that asks, the card's SUS number,
 * the user's access token, the order's operation ids, and whether it is a recharge.
 */
@Keep
data class WusPendingOperationBO(
    val appId: String,
    val susNumber: String,
    val tokenId: String?,
    val operationsIdList: List<String>,
    val isRecharge: Boolean
)
