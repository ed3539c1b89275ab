package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/** The customer's billing data used for full invoices. */
@Keep
data class BillingdataBO(
    var businessName: String?,
    var documentType: DocumentTypeBO,
    var documentNumber: String,
    var address: String?,
    var city: String?,
    var province: String?,
    var countryCode: String?,
    var postalCode: String?,
    var countryName: String?,
    var phone: String,
    val email: String,
    val customerType: BillingDataCustomerTypeBO
) : Serializable {
    /** The document type's name in the app's language, as the edit screen shows it (not sent). */
    var documentTypeName: String? = null

    companion object {
        /** Billing data not filled in yet: a private customer with a NIF, every field empty. */
        val newBillingData: BillingdataBO
            get() = BillingdataBO(null, DocumentTypeBO.NIF, "", null, null, null, null, null, null, "", "", BillingDataCustomerTypeBO.PARTICULAR)
    }
}
