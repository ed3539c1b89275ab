/*
 * Declares two suspending invoice calls: one requests an invoice for an order, and the other
 * downloads an invoice document.
 */
package app.remote;

import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO;

import kotlin.coroutines.Continuation;

public interface InvoiceApi {
    Object requestInvoice(String orderId, InvoiceRequestDTO request, Continuation<? super com.melnenex.domain.repositories.models.base.ResultHandler<java.util.List<InvoiceRequestDTO>>> continuation);

    /**
     * The document arrives as raw bytes inside the ResultHandler.
     */
    Object downloadInvoiceDocument(String invoiceId, Continuation<? super com.melnenex.domain.repositories.models.base.ResultHandler<byte[]>> continuation);
}
