/*
 * Adapts an invoice API to the InvoiceDownloader contract by turning repository ResultHandler
 * outcomes into AppResultHandler outcomes. Each method makes one repository call, maps the success
 * payload, converts ecommerce errors with an empty-string argument, and reports any other result
 * as a generic error.
 */
package com.melnenex.domain.usecase.interactors.invoices

import androidx.annotation.Keep

import app.billing2.BillingDataToDtoMapper
import app.invoice2.InvoiceDownloader
import app.remote.InvoiceApi

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.orders.BillingdataBO

import errors.toApiEcommerceErrorBO

import java.io.InputStream

@Keep
class InvoicesUseCase (
    private val invoicesRepository: InvoiceApi
): InvoiceDownloader {
    override suspend fun downloadInvoiceDocument(invoiceId: String): AppResultHandler<InputStream> {
        return when (val result = invoicesRepository.downloadInvoiceDocument(invoiceId)) {
            is ResultHandler.Success -> {
                // The success payload is exposed to callers as an InputStream through its
                // inputStream() call.
                val inputStream = result.data.inputStream()
                AppResultHandler.Success(inputStream)
            }
            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO(""))
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun requestFullInvoice(invoiceId: String, billingData: BillingdataBO): AppResultHandler<String> {
        // The business-object billing data is converted to the request DTO before the repository
        // call.
        val request = BillingDataToDtoMapper.toInvoiceRequestDTO(billingData)
        return when (val result = invoicesRepository.requestInvoice(invoiceId, request)) {
            is ResultHandler.Success -> {
                val response = result.data
                // Success requires a non-empty list whose first entry has a non-empty
                // invoiceNumber. An empty list, or a first entry whose number is "", yields
                // GenericError.
                response.takeIf { it.isNotEmpty() }
                    ?.takeIf { !it[0].invoiceNumber.isNullOrEmpty() }
                    ?.let {
                        AppResultHandler.Success(it[0].invoiceNumber ?: "")
                    } ?: AppResultHandler.GenericError()
            }
            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO(""))
            }
            else -> AppResultHandler.GenericError()
        }
    }

}
