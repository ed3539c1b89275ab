package app.invoice2;

import com.melnenex.domain.usecase.models.orders.BillingdataBO;

import kotlin.coroutines.Continuation;

/**
 * Requests and downloads invoice documents.
 */
public interface InvoiceDownloader {

    /**
     * Requests the full invoice for the given billing data.
     *
     * @param documentNumber - Document number of the invoice.
     * @param billingdataBO  - Billing data information.
     * @param continuation   - Continuation for coroutine.
     */
    Object requestFullInvoice(String documentNumber, BillingdataBO billingdataBO, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<String>> continuation);

    /**
     * Downloads the invoice document.
     *
     * @param pdfLink      - Link of the invoice document.
     * @param continuation - Continuation for coroutine.
     */
    Object downloadInvoiceDocument(String pdfLink, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<java.io.InputStream>> continuation);
}
