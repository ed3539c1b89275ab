/*
 * Backs the purchases list with LiveData. setInitialData seeds the orders and the next-page link,
 * and loadNextPage then appends pages until the link is empty. Refund results go to refundedOrder,
 * errorMessage or showInfoMessage, and the invoice check goes to invoiceAlreadyRequested,
 * invoiceOrderCode or showInfoMessage. Until setInitialData runs, the link is null and
 * loadNextPage does nothing.
 */
package purchases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.usecase.FlowCallbacks
import app.session.AppSessionState
import com.melnenex.domain.usecase.interactors.orders.OrdersInteractor
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.removePhysicalSupportFromOrder
import kotlinx.coroutines.launch
import language.LanguageUseCase
import wus2.DalbeVanSupportApi

/**
 * The view-based purchases list over the orders use case, as the purchases screen's view model
 * (ui/menu/purchases/main/PurchasesViewModel) does: the next page through the orders' link after the
 * catalogue's refresh, the T-Mobilitat refund (a contactless one first takes the physical support
 * off the order), and the full-invoice check. The refund's ecommerce errors that the purchases screen
 * shows in a dialog give their message; the refund refused (2333), the early refund (2359) and other
 * failures give the info message. The feature flags are the purchases screen's.
 */
class PurchasesViewModel(
    private val ordersUseCase: OrdersInteractor,
    private val catalogUseCase: FlowCallbacks,
    private val languageUseCase: LanguageUseCase,
    private val dalbevanUseCase: DalbeVanSupportApi,
    private val configurationUseCase: AppSessionState,
) : ViewModel(), PurchasesViewModelApi {

    /**
     * Builds up across pages. Observers never get this mutable list itself, only a toList copy, so
     * each post is a new list.
     */
    private val orders = arrayListOf<HistoryOrderBO>()
    private val ordersShown = MutableLiveData<List<HistoryOrderBO>>()
    private val next = MutableLiveData<String>()
    private val error = MutableLiveData<String?>()
    private val info = MutableLiveData<Boolean>()
    private val refunded = MutableLiveData<ProductOrderBO>()
    private val invoiceRequested = MutableLiveData<Boolean>()
    private val invoiceCode = MutableLiveData<String?>()
    private var salesChannel = false
    private var wusCode = ""
    /**
     * Keeps page loads from overlapping. It is set before the launch and cleared at the end of
     * that coroutine.
     */
    private var isLoadingMore = false

    /**
     * Replaces any orders and link from earlier pages.
     */
    override fun setInitialData(purchases: List<HistoryOrderBO>, nextPage: String, isSalesChannel: Boolean, wusProductCode: String) {
        orders.clear()
        orders.addAll(purchases)
        salesChannel = isSalesChannel
        wusCode = wusProductCode
        ordersShown.value = orders.toList()
        next.value = nextPage
    }

    override fun purchases(): LiveData<List<HistoryOrderBO>> = ordersShown
    override fun nextPage(): LiveData<String> = next
    override fun errorMessage(): LiveData<String?> = error
    override fun showInfoMessage(): LiveData<Boolean> = info
    override fun refundedOrder(): LiveData<ProductOrderBO> = refunded
    override fun invoiceAlreadyRequested(): LiveData<Boolean> = invoiceRequested
    override fun invoiceOrderCode(): LiveData<String?> = invoiceCode
    override fun isSalesChannel(): Boolean = salesChannel
    override fun wusProductCode(): String = wusCode
    override fun isRefundEnabled(): Boolean = configurationUseCase.isDebug()
    override fun isInvoiceEnabled(): Boolean = configurationUseCase.isFirstLaunch()

    override fun loadNextPage() {
        // An empty link means the last page was reached, because the loader stores "" when a page
        // has no next link.
        val url = next.value
        if (url.isNullOrEmpty() || isLoadingMore) return
        isLoadingMore = true
        viewModelScope.launch {
            // The value returned by updateFlag(false) is passed into the page request. If either
            // call fails, the list and the link stay as they were, so a later call retries the
            // same link.
            val cache = catalogUseCase.updateFlag(false)
            if (cache is AppResultHandler.Success) {
                val page = ordersUseCase.getOrdersByUrl(url, cache.data)
                if (page is AppResultHandler.Success) {
                    // A page with null orders adds nothing but still advances the link.
                    page.data.orders?.let { orders.addAll(it) }
                    ordersShown.value = orders.toList()
                    next.value = page.data.links?.next ?: ""
                }
            }
            // Cleared on both the success and the failure paths so the next call can load.
            isLoadingMore = false
        }
    }

    override fun requestRefund(order: HistoryOrderBO) = refund(order)

    override fun requestContactlessRefund(order: HistoryOrderBO) {
        // Runs on the order before the same refund request as requestRefund.
        order.removePhysicalSupportFromOrder()
        refund(order)
    }

    private fun refund(order: HistoryOrderBO) {
        viewModelScope.launch {
            when (val result = ordersUseCase.createDalbevanRefund(order)) {
                is AppResultHandler.Success -> {
                    // Links the refund result to the refunded order's product before publishing
                    // it.
                    result.data.parentProduct = order.orderProduct
                    refunded.value = result.data
                }
                is AppResultHandler.EcommerceError ->
                    if (result.apiEcommerceError.code in ApiEcommerceErrorBO.REFUND_ERRORS_CODE_TO_SHOW_DIALOG) {
                        error.value = result.apiEcommerceError.getLocaleDescription(languageUseCase.getLanguage())
                    } else {
                        info.value = true
                    }
                else -> info.value = true
            }
        }
    }

    override fun downloadPdf(orderCode: String) {
        viewModelScope.launch {
            // The order code is passed as both arguments.
            val result = dalbevanUseCase.existDalbeVanCompleteInvoice(orderCode, orderCode)
            when {
                // Success with true means the full invoice was already requested. Success with
                // false publishes the order code so the screen can go on. For example, a true
                // result posts invoiceRequested = true, and a failure posts info = true.
                result is AppResultHandler.Success && result.data -> invoiceRequested.value = true
                result is AppResultHandler.Success -> invoiceCode.value = orderCode
                else -> info.value = true
            }
        }
    }
}
