/*
 * Forwards invoice requests to the ecommerce repository and turns downloaded documents into raw
 * bytes.
 */
package com.melnenex.datamodule.repositories

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import app.portlet.repository.EcommerceRepository
import app.remote.InvoiceApi

class InvoiceRepositoryImpl(
    private val ecommerceApi: EcommerceRepository,
) :
    InvoiceApi {

    /**
     * Returns the repository's result unchanged.
     */
    override suspend fun requestInvoice(
        orderId: String,
        data: InvoiceRequestDTO,
    ) = ecommerceApi.requestInvoice(orderId, data)

    /**
     * Success bodies are read into a ByteArray. EcommerceError passes through unchanged, and every
     * other failure becomes GenericError.
     */
    override suspend fun downloadInvoiceDocument(docId: String): ResultHandler<ByteArray> =
        when (val result = ecommerceApi.downloadInvoiceDocument(docId)) {
            is ResultHandler.Success -> ResultHandler.Success(result.data.bytes())
            is ResultHandler.EcommerceError -> result
            else -> ResultHandler.GenericError()
        }
}
