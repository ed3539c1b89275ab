package com.belsanex.tmbmobile.ui.menu.purchases.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO

/**
 * What the purchases screen asks of PurchasesViewModel: load the history and its next page, refund
 * an order (with or without taking its physical support off first), ask for an order's full
 * invoice or open its invoice, refresh the two feature flags, and show or hide the loading.
 */
@Keep
sealed class PurchasesIntent {
    data object LoadPurchases : PurchasesIntent()
    data object LoadMoreOrders : PurchasesIntent()
    data class RemoveSupportFromOrderAndCreateRefund(val historyOrderBO: HistoryOrderBO) : PurchasesIntent()
    data class CreateRefund(val historyOrderBO: HistoryOrderBO) : PurchasesIntent()
    data class RequestDalbevanFullInvoice(val orderCode: String) : PurchasesIntent()
    data object UpdateDalbevanFlag : PurchasesIntent()
    data object UpdatePromoFlag : PurchasesIntent()
    data class NavigateToInvoice(val orderCode: String) : PurchasesIntent()
    data object ShowLoading : PurchasesIntent()
    data object HideLoading : PurchasesIntent()
}
