/*
 * Drives the purchases screen by turning PurchasesIntent values into PurchasesState updates and
 * one-off PurchasesEffect events through the base view model. A full load fetches the sale-channel
 * status, a subscription product code and the first page of order history. Later pages are
 * appended by following the next link kept in state. Refund and invoice intents call the orders
 * and invoice services and map each result or error code to an effect. Each of these operations
 * sets the single shared isLoading flag at its start and clears it at its end.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.main

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.catalog.usecase.FlowCallbacks
import app.session.AppSessionState
import com.melnenex.domain.usecase.interactors.orders.OrdersInteractor
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.removePhysicalSupportFromOrder
import language.LanguageUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wus2.DalbeVanSupportApi
import wus2.WusRepository

class PurchasesViewModel(
    private val ordersUseCase: OrdersInteractor,
    private val catalogUseCase: FlowCallbacks,
    private val wusUseCase: WusRepository,
    private val languageUseCase: LanguageUseCase,
    private val dalbevanUseCase: DalbeVanSupportApi,
    private val configurationUseCase: AppSessionState
) : BaseViewModel<PurchasesState, PurchasesIntent, PurchasesEffect>(PurchasesState()) {

    // Guard for preventing double loading more
    private var isLoadingMore = false

    /**
     * Reducers receive the current state and return a modified copy, so every update here is
     * written as copy(...) on the receiver.
     */
    private fun updateStateWith(reducer: PurchasesState.() -> PurchasesState) = reduceState(reducer)
    private fun emitEffect(effect: PurchasesEffect) = sendEvent(effect)

    private fun showLoading() = updateStateWith { copy(isLoading = true) }
    private fun hideLoading() = updateStateWith { copy(isLoading = false) }

    /**
     * Most intents start a coroutine and return at once. NavigateToInvoice, the two flag intents
     * and the loading toggles change state or emit an effect synchronously.
     */
    override fun handleIntent(intent: PurchasesIntent) {
        when (intent) {
            is PurchasesIntent.LoadPurchases -> loadPurchases()
            is PurchasesIntent.LoadMoreOrders -> loadMoreOrders()

            is PurchasesIntent.RemoveSupportFromOrderAndCreateRefund -> {
                // The order is changed in place before it enters the same refund path as
                // CreateRefund.
                val order = intent.historyOrderBO
                order.removePhysicalSupportFromOrder()
                refundOrder(order)
            }

            is PurchasesIntent.CreateRefund -> refundOrder(intent.historyOrderBO)

            is PurchasesIntent.RequestDalbevanFullInvoice -> checkInvoiceExists(intent.orderCode)

            PurchasesIntent.UpdateDalbevanFlag -> {
                // The flag is read once when this intent arrives and is not observed afterwards,
                // so the view must send the intent again to pick up a change.
                updateStateWith { copy(isDalbevanFullInvoiceEnabled = configurationUseCase.isFirstLaunch()) }
            }

            PurchasesIntent.UpdatePromoFlag -> {
                updateStateWith { copy(isTomobilitatRefundEnabled = configurationUseCase.isDebug()) }
            }

            is PurchasesIntent.NavigateToInvoice -> {
                val effect = PurchasesEffect.NavigateToInvoice(intent.orderCode)
                emitEffect(effect)
            }

            PurchasesIntent.ShowLoading -> {
                showLoading()
            }
            PurchasesIntent.HideLoading -> {
                hideLoading()
            }
        }
    }

    private fun loadPurchases() {
        showLoading()

        // The three requests start in parallel on IO before anything is awaited. They are then
        // consumed in order: the status first, then the product code, then the order history.
        val saleDeferred = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.loadState()
        }

        val updDeferred = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.updateFlag(false)
        }

        val wusDeferred = viewModelScope.async(Dispatchers.IO) {
            wusUseCase.getWusSubscriptionProductCode()
        }

        viewModelScope.launch {
            val success = saleDeferred.await() as AppResultHandler.Success
            updateStateWith {
                copy(status = (success.data as StatusSaleChannelBO).status)
            }

            // On a failed lookup the previously stored product code stays in state. A null code
            // from a successful response becomes an empty string.
            when (val productSub = wusDeferred.await()) {
                is AppResultHandler.Success -> {
                    updateStateWith { copy(wusSubscriptionProductCode = productSub.data.productCode ?: "") }
                }
                else -> { /* not show anything */ }
            }

            // The data from updateFlag(false) is passed on to the history call. It is reused the
            // same way in loadMoreOrders and refundOrder.
            when (val updResult = updDeferred.await()) {
                is AppResultHandler.Success -> {
                    val orders = withContext(scope) {
                        // Page 1 is always requested here. Any later page comes only from the next
                        // link stored below.
                        ordersUseCase.getOrdersHistoric(1, updResult.data)
                    }
                    if (orders is AppResultHandler.Success) {
                        val ordersList = arrayListOf<HistoryOrderBO>()
                        orders.data.orders?.let { ordersList.addAll(it) }

                        if (ordersList.isEmpty()) {
                            updateStateWith { copy(showEmptyView = true) }
                        } else {
                            // The state keeps the list paired with the next-page link. An empty
                            // string means there is no further page, and loadMoreOrders checks for
                            // exactly that before it does anything.
                            val nextOrdersUrl = Pair(ordersList, orders.data.links?.next ?: "")
                            updateStateWith {
                                copy(ordersHistoric = nextOrdersUrl)
                            }
                        }
                    } else {
                        val eff = PurchasesEffect.GenericError
                        emitEffect(eff)
                    }
                }
                else -> {
                    val eff = PurchasesEffect.GenericError
                    emitEffect(eff)
                }
            }
            // This runs after the success branch and after both error branches, so the spinner is
            // cleared whatever the outcome.
            hideLoading()
        }
    }

    private fun loadMoreOrders() {
        // The last link stored by loadPurchases or by a previous page load decides whether paging
        // continues.
        var orsUrl: String? = this.stateFlow.value.ordersHistoric?.second
        if (!orsUrl.isNullOrEmpty() && !isLoadingMore) {
            viewModelScope.launch {
                showLoading()
                isLoadingMore = true

                val cache = withContext(scope) {
                    catalogUseCase.updateFlag(false)
                }

                when (cache) {
                    is AppResultHandler.Success -> {
                        val cacheResul = withContext(scope) {
                            orsUrl?.let {
                                ordersUseCase.getOrdersByUrl(it, cache.data)
                            }
                        }

                        // The non-null assertion relies on ordersHistoric having supplied orsUrl
                        // above. New orders are added into the same ArrayList instance that is
                        // already in state. Then a new Pair is built so the state changes.
                        var value = this@PurchasesViewModel.stateFlow.value.ordersHistoric!!.first
                        if (cacheResul is AppResultHandler.Success) {
                            // Example: after a first page of 10 orders with next link "A", this
                            // call adds 10 more, giving 20. The link becomes the response's next,
                            // or "" when the response has none, and "" stops any further paging.
                            orsUrl = cacheResul.data.links?.next ?: ""
                            cacheResul.data.orders?.let { value.addAll(it) }
                        }

                        // If the page request fails, the pair is rebuilt with the old list and the
                        // old URL, so a later LoadMoreOrders retries the same page.
                        val ordersHistoric = Pair(value, orsUrl ?: "")
                        updateStateWith { copy(ordersHistoric = ordersHistoric) }
                    }
                    else -> {
                        // not show anything
                    }
                }

                // Clearing the guard here lets the next scroll trigger a load again. This happens
                // whether the cache step succeeded or not.
                isLoadingMore = false
                hideLoading()
            }
        }
    }


    /**
     * On success the refunded order gets the original order's product as parent, and its items
     * without a product are filled from the refreshed catalog. On failure an effect is chosen by
     * error code.
     */
    private fun refundOrder(order: HistoryOrderBO) {
        viewModelScope.launch {
            showLoading()

            val result = withContext(scope) {
                ordersUseCase.createDalbevanRefund(order)
            }

            if (result is AppResultHandler.Success) {
                val resultOrder = result.data
                resultOrder.parentProduct = order.orderProduct

                val refreshProducts = withContext(scope) {
                    catalogUseCase.updateFlag(false)
                }
                if (refreshProducts is AppResultHandler.Success){
                    resultOrder.items?.forEach { orderItem ->
                        if (orderItem.product == null) {
                            // Every catalog is scanned by productCode. If several catalogs contain
                            // the code, the match in the last one wins, because the loop does not
                            // stop at the first hit.
                            refreshProducts.data.forEach { catalogR ->
                                val prod = catalogR.productsList.firstOrNull { it.code == orderItem.productCode }
                                if (prod != null) orderItem.product = prod
                            }

                        }
                    }
                }

                // The refund is reported as done even if the catalog refresh failed. In that case
                // the items keep whatever product they already had.
                val successRefunded = PurchasesEffect.ShowProductOrderRefunded(resultOrder)
                emitEffect(successRefunded)
            } else if (result is AppResultHandler.EcommerceError) {
                // Branches are tested top to bottom, so 2333 yields RefundFailed even if it also
                // appears in REFUND_ERRORS_CODE_TO_SHOW_DIALOG. EARLY_REFUND_ERROR_CODE_2359 is
                // reached only when that code is not in the dialog set.
                when (result.apiEcommerceError.code) {
                    2333 -> {
                        val refundFailed = PurchasesEffect.RefundFailed
                        emitEffect(refundFailed)
                    }
                    in ApiEcommerceErrorBO.REFUND_ERRORS_CODE_TO_SHOW_DIALOG -> {
                        // The dialog text comes from the error's description for the current app
                        // language.
                        val dialogError = PurchasesEffect.ShowEcommerceErrorDialog(result.apiEcommerceError.getLocaleDescription(languageUseCase.getLanguage()))
                        emitEffect(dialogError)
                    }
                    ApiEcommerceErrorBO.EARLY_REFUND_ERROR_CODE_2359 -> {
                        val earlyRefund = PurchasesEffect.EarlyRefundError
                        emitEffect(earlyRefund)
                    }
                    else -> {
                        val eff = PurchasesEffect.GenericError
                        emitEffect(eff)
                    }
                }
            } else {
                val eff = PurchasesEffect.GenericError
                emitEffect(eff)
            }

            hideLoading()
        }
    }

    private fun checkInvoiceExists(orderCode: String) {
        viewModelScope.launch {
            // The same orderCode is passed as both arguments. A true result means the complete
            // invoice already exists. A false result emits RequestDalbevanFullInvoice carrying the
            // code.
            showLoading()
            val result = withContext(scope) {
                dalbevanUseCase.existDalbeVanCompleteInvoice(orderCode, orderCode)
            }
            if (result is AppResultHandler.Success) {
                if (result.data) {
                    val effDownloaded = PurchasesEffect.CompleteInvoiceExists
                    emitEffect(effDownloaded)
                } else {
                    val effDialog = PurchasesEffect.RequestDalbevanFullInvoice(orderCode)
                    emitEffect(effDialog)
                }
            } else {
                // A failed check is not told apart from other failures and shows the generic
                // error.
                val eff = PurchasesEffect.GenericError
                emitEffect(eff)
            }
            hideLoading()
        }
    }
}
