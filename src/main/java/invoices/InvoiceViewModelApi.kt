package invoices

import analytics.AnalyticsTrackable
import android.content.Context
import androidx.lifecycle.LiveData

/** A purchase's simple invoice: the order chosen, its document downloaded to a file, the file's path. */
interface InvoiceViewModelApi : AnalyticsTrackable {
    fun setInvoiceOrderCode(orderCode: String)
    fun downloadInvoice(context: Context)
    fun downloadedFile(): LiveData<String?>
    fun clearDownloadedFile()
}
