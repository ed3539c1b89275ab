/*
 * Pairs a month label with its history orders, declared Serializable for Bundle transfer.
 */
package com.belsanex.tmbmobile.models.caldatro

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import java.io.Serializable

@Keep
data class CaldaTroOrdersGroupVO(
    val month: String,
    val orders: List<HistoryOrderBO>
): Serializable
