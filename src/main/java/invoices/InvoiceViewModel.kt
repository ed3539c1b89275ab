/*
 * Holds the order code set by setInvoiceOrderCode; downloadInvoice fetches that order's document
 * on the view model's scope, writes it to a file on the IO dispatcher and posts the file's
 * absolute path to the LiveData the screen observes. clearDownloadedFile puts null back, so an
 * observer does not open the same file again.
 */
package invoices

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoice2.InvoiceDownloader
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads the chosen order's invoice document (InvoicesUseCase.downloadInvoiceDocument) into the
 * app's invoices folder, as the invoice screen saves it ("A/12" as A_12.pdf), and gives its path.
 * A failed download gives no path.
 */
class InvoiceViewModel(private val invoicesUseCase: InvoiceDownloader) : ViewModel(), InvoiceViewModelApi {

    private var orderCode: String? = null
    private val file = MutableLiveData<String?>()

    override fun setInvoiceOrderCode(orderCode: String) {
        this.orderCode = orderCode
    }

    override fun downloadInvoice(context: Context) {
        // Without a code set first, nothing is fetched and no path is posted.
        val code = orderCode ?: return
        val folder = File(context.getExternalFilesDir(null), "invoices")
        viewModelScope.launch {
            val result = invoicesUseCase.downloadInvoiceDocument(code)
            if (result is AppResultHandler.Success) {
                // Only the copy runs on the IO dispatcher; the path is assigned back on the view
                // model's main-thread scope, so setting value directly is allowed.
                file.value = withContext(Dispatchers.IO) {
                    folder.mkdirs()
                    // A slash would make a sub-folder, so "A/12" becomes A_12.pdf; an existing
                    // file of that name is overwritten.
                    val saved = File(folder, code.replace("/", "_") + ".pdf")
                    result.data.use { input -> saved.outputStream().use { input.copyTo(it) } }
                    saved.absolutePath
                }
            }
        }
    }

    override fun downloadedFile(): LiveData<String?> = file

    override fun clearDownloadedFile() {
        file.value = null
    }
}
