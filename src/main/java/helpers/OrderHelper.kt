package helpers

import android.app.Activity
import android.content.Context
import app.invoice2.InvoiceDownloader
import app.ui.util.openPdf
import com.melnenex.domain.usecase.models.AppResultHandler
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Shows an order's receipt (the refund dialog's "view original purchase"): its document is
 * downloaded through the invoices use case, as the purchases list downloads an order's invoice,
 * kept as [fileName] (the order code when empty) under the app's invoices folder and opened in
 * a PDF viewer. Nothing opens when the download fails or the context is no activity.
 */
object OrderHelper {

    fun showOrder(orderCode: String, context: Context, fileName: String) {
        val activity = context as? Activity ?: return
        MainScope().launch {
            val document = withContext(Dispatchers.IO) {
                GlobalContext.get().get<InvoiceDownloader>().downloadInvoiceDocument(orderCode)
            }
            if (document is AppResultHandler.Success) {
                val folder = File(activity.getExternalFilesDir(null), "invoices").apply { mkdirs() }
                val file = File(folder, fileName.ifEmpty { orderCode }.replace("/", "_") + ".pdf")
                withContext(Dispatchers.IO) { document.data.use { input -> file.outputStream().use { input.copyTo(it) } } }
                activity.openPdf(file.absolutePath)
            }
        }
    }
}
