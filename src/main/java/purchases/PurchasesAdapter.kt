/*
 * Shows a list of orders as rows and holds no state but its own copy of the list, which
 * updateItems replaces and redraws whole. Each bind fills the text, sets which buttons show from
 * the two flags and the order, and wires every tap to one of the caller's lambdas with the order
 * or a code.
 */
package purchases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.getSimpleInvoiceNumber
import com.melnenex.domain.usecase.models.orders.isFullInvoiceOptionAvailable

/**
 * The view-based purchases list's rows: each order's products and amount, with its simple invoice
 * (download, or show once the order has one), the full invoice where the order allows it and the
 * flag is on, and the refund where refunds are on (contactless for a T-Mobilitat order).
 */
class PurchasesAdapter(
    private val isSalesChannel: Boolean,
    private val wusProductCode: String,
    private val isRefundEnabled: Boolean,
    private val isInvoiceEnabled: Boolean,
    private val onDownloadFileClicked: (String) -> Unit,
    private val onShowFileClicked: (String) -> Unit,
    private val onRefundProduct: (HistoryOrderBO) -> Unit,
    private val onRefundContactlessProduct: (HistoryOrderBO) -> Unit,
    private val onDownloadPdf: (HistoryOrderBO) -> Unit,
) : RecyclerView.Adapter<PurchasesAdapter.ViewHolder>() {

    /**
     * The adapter's own list, changed only by updateItems, so later changes to the caller's list
     * do not move rows already shown.
     */
    private val items = mutableListOf<HistoryOrderBO>()

    fun updateItems(list: List<HistoryOrderBO>) {
        items.clear()
        items.addAll(list)
        // The list is replaced as a whole with no diff, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = items[position]
        holder.description.text = order.productsDescription.orEmpty()
        holder.amount.text = order.finalAmount?.toPlainString().orEmpty()
        val invoice = order.getSimpleInvoiceNumber()
        holder.invoice.setOnClickListener {
            // A null or empty invoice number means the order has none yet, so the tap passes the
            // order code to the download callback, and does nothing if that code is null;
            // otherwise it shows the invoice by its number.
            if (invoice.isNullOrEmpty()) order.orderCode?.let(onDownloadFileClicked) else onShowFileClicked(invoice)
        }
        // Visibility is set on every bind in both directions, because a recycled holder keeps
        // whatever the previous row set.
        holder.fullInvoice.visibility = if (isInvoiceEnabled && order.isFullInvoiceOptionAvailable()) View.VISIBLE else View.GONE
        holder.fullInvoice.setOnClickListener { onDownloadPdf(order) }
        holder.refund.visibility = if (isRefundEnabled && isSalesChannel) View.VISIBLE else View.GONE
        holder.refund.setOnClickListener {
            // An order with isDalbeVan set goes to the contactless refund callback, and any other
            // order goes to the plain one.
            if (order.isDalbeVan) onRefundContactlessProduct(order) else onRefundProduct(order)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById<TextView>(R.id.tv_purchase_description)!!
        val amount: TextView = view.findViewById<TextView>(R.id.tv_purchase_amount)!!
        val invoice: View = view.findViewById<View>(R.id.btn_purchase_invoice)!!
        val fullInvoice: View = view.findViewById<View>(R.id.btn_purchase_full_invoice)!!
        val refund: View = view.findViewById<View>(R.id.btn_purchase_refund)!!
    }
}
