package com.belsanex.tmbmobile.ui.menu.purchases.main

import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO

import androidx.annotation.Keep

import kotlin.Pair

/**
 * UI state of the purchases screen.
 *
 * @property isLoading Whether data is being loaded.
 * @property wusSubscriptionProductCode Product code of the WUS subscription.
 * @property showEmptyView Whether the empty view is shown.
 * @property ordersHistoric Stores the purchases history.
 * @property status Status of the orders to show.
 * @property isDalbevanFullInvoiceEnabled Whether the dalbevan full invoice feature is enabled.
 * @property isTomobilitatRefundEnabled Defines if the Tomobilitat refund feature is enabled or not.
 */
@Keep
data class PurchasesState(
    val isLoading: Boolean = false,
    val wusSubscriptionProductCode: String = "",
    val showEmptyView: Boolean = false,
    val ordersHistoric: Pair<ArrayList<HistoryOrderBO>, String>? = null,
    val status: StatusBO = StatusBO.OPEN,
    val isDalbevanFullInvoiceEnabled: Boolean = false,
    val isTomobilitatRefundEnabled: Boolean = false
)
