package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.invoices.DocumentTypeDTO

/**
 * The billing data an invoice is asked for with.
 */
@Keep
data class InvoiceRequestDTO @JvmOverloads constructor(
    val id: String?,
    val phone: String?,
    val email: String?,
    val fiscalAddress: FiscalAddressDTO?,
    val documentNumber: String?,
    val documentType: DocumentTypeDTO?,
    val businessName: String?,
    val professional: Boolean,
    // the invoice's number, in the answer to an invoice request (the same type as its body)
    val invoiceNumber: String? = null
)
