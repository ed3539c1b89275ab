/*
 * Loads the customer's billing address, asks for a full invoice for a stored invoice number, then
 * downloads that invoice as a PDF into app storage, reporting each stage through LiveData fields.
 * Each observe method returns whichever field its body names, so the field reached through a
 * method does not follow from the method's name. showMessage must store an invoice number before
 * openTerms or sendReceipt will do any work. launchPaymentFlow fills billingData, which
 * sendReceipt later sends. onRetry sets a flag that lets sendReceipt also update billing data or
 * fetch communication channels.
 */
package app.invoice

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invoice2.InvoiceDownloader
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.isInfoOK
import customer.CustomerRepository
import io.sentry.instrumentation.file.SentryFileOutputStream
import language.LanguageUseCase
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class InvoiceViewModel(
        private val invoicesUseCase: InvoiceDownloader,
        private val customerUseCase: CustomerRepository,
        private val languageUseCase: LanguageUseCase
) : BaseViewModel(), BillingView {
    private val errorMessageLiveData = MutableLiveData<String>()
    /**
     * Filled in launchPaymentFlow. A code's index in this array is used to pick the name at the
     * same index in the country names array.
     */
    private var countryCodes: Array<String>? = null
    private val dataLoadingLiveData = MutableLiveData<Boolean>()
    private var invoiceNumber: String? = null
    /**
     * Keeps this default until a customer address load succeeds.
     */
    private var billingData: BillingdataBO = BillingdataBO.newBillingData
    private val infoOkLiveData = MutableLiveData<Boolean>()
    private val countryNamesLiveData = MutableLiveData<Array<String>>()
    private val titlesLiveData = MutableLiveData<Array<String>>()
    private val downloadPathLiveData = MutableLiveData<String>()
    private val invalidCodeLiveData = MutableLiveData<Boolean>()

    /**
     * Only stores the number. sendReceipt can later replace it with the number returned by
     * requestFullInvoice.
     */
    override fun showMessage(invoiceNumber: String) {
        this.invoiceNumber = invoiceNumber
    }

    override fun observeLoading(): MutableLiveData<Array<String>> {
        return titlesLiveData
    }

    override fun observeError(): MutableLiveData<Array<String>> {
        return countryNamesLiveData
    }

    private var initialized = false

    /**
     * An empty string clears the path that observePayment exposes.
     */
    override fun dismissDialog() {
        downloadPathLiveData.value=""
    }
    override fun observeSuccess(): MutableLiveData<Boolean> {
        return dataLoadingLiveData
    }

    override fun observeInvoice(): MutableLiveData<Boolean> {
        return invalidCodeLiveData
    }

    override fun observeOrders(): MutableLiveData<Boolean> {
        return infoOkLiveData
    }

    override fun observePayment(): MutableLiveData<String> {
        return downloadPathLiveData
    }

    override fun getBillingData(): BillingdataBO = billingData

    override fun observeCancel(): MutableLiveData<String> {
        return errorMessageLiveData
    }

    override fun isPurchaseEnabled(): Boolean = customerUseCase.isLoggedIn()

    override fun launchPaymentFlow(context: Context) {
        viewModelScope.launch {
            setSaving()
            // The resource arrays are read before the address load, so the code-to-name lookup
            // below has both arrays to work with.
            countryCodes = context.resources.getStringArray(R.array.country_codes)
            countryNamesLiveData.value = context.resources.getStringArray(R.array.country_names)
            titlesLiveData.value = context.resources.getStringArray(R.array.titles)

            val billingAddressResultAddress = withContext(dispatcher) {
                customerUseCase.getCustomerAddress()
            }
            if (billingAddressResultAddress is AppResultHandler.Success) {
                billingData = billingAddressResultAddress.data
                // indexOf gives -1 for an unknown code, and a null array gives null, which is
                // treated as -1. For example, a code at index 3 sets countryName to names[3].
                val positionCountryInfo = countryCodes?.indexOf(billingData.countryCode)
                if (positionCountryInfo ?: -1 > -1)
                    countryNamesLiveData.value?.let { billingData.countryName = it[positionCountryInfo!!] }
                // Published only when the address load succeeds. The saving state is cleared in
                // every case.
                infoOkLiveData.value = billingData.isInfoOK()

            }
            clearSaving()
        }

    }

    override fun onRetry() {
        // This is the only place that sets initialized, so the extra calls in sendReceipt never
        // run before it.
        initialized = true

    }

    override fun openTerms(context: Context) {
       viewModelScope.launch {
           // A local copy gives a stable non-null value. On null the method returns before
           // setProcessing, so it has nothing to clear.
           val invoiceNumberCopy = invoiceNumber
           if (invoiceNumberCopy == null) {
               setRefreshing()
               return@launch
           }
           setProcessing()
           val downloadFile = withContext(dispatcher) {
               invoicesUseCase.downloadInvoiceDocument(invoiceNumberCopy)
           }
           if (downloadFile is AppResultHandler.Success) {
               saveInvoicePdf(downloadFile.data, invoiceNumberCopy, context)
           } else  {
               //error to download invoice
               setRefreshing()
           }
           clearProcessing()}
    }

    override fun sendReceipt(context:Context, forCustomer: Boolean) {
        // With no invoice number, the method returns before either coroutine is launched.
        val currentInvoiceNumber = invoiceNumber ?: return
        // Runs independently of the coroutine below, with no ordering between the two.
        viewModelScope.launch {
            if (forCustomer && initialized)
                customerUseCase.updateBillingData(billingData)
            else if(!forCustomer && initialized)
                customerUseCase.getCommunicationChannels()

        }
        viewModelScope.launch {
            setSaving()
            withContext(dispatcher) {
                customerUseCase.setLoggedIn(forCustomer)
            }
            val requestResult = withContext(dispatcher) {
                invoicesUseCase.requestFullInvoice(currentInvoiceNumber, billingData)
            }
            clearSaving()
            when (requestResult) {
                is AppResultHandler.Success -> {
                    // A non-empty result replaces the stored invoice number, and openTerms then
                    // downloads the invoice under that new number.
                    if (requestResult.data.length>0) {
                        invoiceNumber=requestResult.data
                        openTerms(context);
                    } else
                        setRefreshing()
                }
                is AppResultHandler.EcommerceError -> {
                    // Code 2218 is reported through invalidCodeLiveData. Other codes show a
                    // localized description with "{codi}" replaced by the invoice number.
                    if (requestResult.apiEcommerceError.code != 2218) {
                        errorMessageLiveData.value = requestResult.apiEcommerceError.getLocaleDescription(languageUseCase.getLanguage()).replace("{codi}", currentInvoiceNumber)
                    } else {
                        invalidCodeLiveData.value=true
                    }
                }
                else -> setRefreshing()
            }
        }
    }

    private fun saveInvoicePdf(inputStream: InputStream, fileName: String, context: Context) {
        // The folder is named "invoices" and sits in the app's external files directory.
        val file = File(context?.getExternalFilesDir(null), "invoices")
        if (!file.exists())
            file.mkdir(); //create folder
        try {
            // Replacing slashes keeps the file inside the folder. For example, "A/12" becomes
            // "A_12.pdf".
            val saveFile = File(file, fileName.replace("/", "_") + ".pdf")
            val fops = SentryFileOutputStream.Factory.create(FileOutputStream(saveFile), saveFile)
            try {
                var numVal = 0
                // The stream is copied in 4096-byte chunks until read returns -1.
                val buffer = ByteArray(4096)
                numVal = inputStream.read(buffer)
                while (numVal != -1) {
                    fops.write(buffer, 0, numVal)
                    numVal = inputStream.read(buffer)
                }
                fops.flush()
            } finally {
                // The output is closed even if a read or write throws.
                fops.close()
            }

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Registers the finished file with DownloadManager, not media-scannable, with a
            // completion notification.
            manager.addCompletedDownload(saveFile.name, saveFile.name, false, "application/pdf", saveFile.absolutePath, saveFile.length(), true)
            downloadPathLiveData.value = saveFile.absolutePath
        } catch (ex: Exception) {
            setRefreshing()
        } finally {
            // The input stream is closed on every path, and errors from closing it are ignored.
            runCatching { inputStream.close() }
        }
    }

}
