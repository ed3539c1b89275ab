/*
 * A plain class, not a data class, so instances compare by identity and have no copy(); every
 * field is mutable and starts null, except companyOrProfessional.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An invoice request or an issued invoice of an order.
 */
@Keep
class TicketsInvoiceBO : Serializable {
    var invoiceNumber: String? = null
    var identificationType: String? = null
    var identificationNumber: String? = null
    var registeredName: String? = null
    var invoiceType: String? = null
    var fiscalAddress: TicketsInvoiceAddressBO? = null
    var contactEmail: String? = null
    var contactData: String? = null
    var customerCode: String? = null
    /**
     * Nullable Boolean: null, true and false are three distinct states that callers must handle.
     */
    var customerRequestsInvoice: Boolean? = null
    var invoiceDocumentGenerated: Boolean? = null
    var originalInvoice: String? = null
    var companyOrProfessional: Boolean = false
}
