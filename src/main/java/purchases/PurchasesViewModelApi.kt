package purchases

import analytics.AnalyticsTrackable
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/**
 * The view-based purchases list (PurchasesListFragment): the orders shown and the next page's link,
 * the refunds and the full-invoice check, with their outcomes.
 */
interface PurchasesViewModelApi : AnalyticsTrackable {
    fun setInitialData(purchases: List<HistoryOrderBO>, nextPage: String, isSalesChannel: Boolean, wusProductCode: String)
    fun purchases(): LiveData<List<HistoryOrderBO>>
    fun nextPage(): LiveData<String>
    fun errorMessage(): LiveData<String?>
    fun showInfoMessage(): LiveData<Boolean>
    fun refundedOrder(): LiveData<ProductOrderBO>
    fun invoiceAlreadyRequested(): LiveData<Boolean>
    fun invoiceOrderCode(): LiveData<String?>
    fun isSalesChannel(): Boolean
    fun wusProductCode(): String
    fun isRefundEnabled(): Boolean
    fun isInvoiceEnabled(): Boolean
    fun loadNextPage()
    fun requestRefund(order: HistoryOrderBO)
    fun requestContactlessRefund(order: HistoryOrderBO)
    fun downloadPdf(orderCode: String)
}
