package purchases

import android.app.Activity
import android.content.Context
import app.invoice2.InvoiceDownloader
import com.melnenex.domain.usecase.models.AppResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import utils.ActivityUtils
import java.io.File

/**
 * An order's receipt (DocumentUtils.openReceipt): its document through the invoice use case, saved
 * into the invoices folder as the invoice screen saves it, then shown in the device's PDF viewer.
 * A failed download opens nothing.
 */
object ReceiptDownload {

    fun open(orderCode: String, context: Context, name: String) {
        val downloader = GlobalContext.get().get<InvoiceDownloader>()
        val file = File(File(context.getExternalFilesDir(null), "invoices"), name.ifEmpty { orderCode }.replace("/", "_") + ".pdf")
        MainScope().launch {
            val result = downloader.downloadInvoiceDocument(orderCode)
            if (result is AppResultHandler.Success) {
                withContext(Dispatchers.IO) {
                    file.parentFile?.mkdirs()
                    result.data.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                ActivityUtils.getActivity(context)?.let { activity: Activity -> ActivityUtils.openFile(activity, file.absolutePath) }
            }
        }
    }
}
