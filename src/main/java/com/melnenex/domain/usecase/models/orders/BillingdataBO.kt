package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

/** The customer's billing data used for full invoices. */
@Keep
data class BillingdataBO(
    val businessName: String?,
    val documentType: DocumentTypeBO,
    val documentNumber: String,
    val address: String?,
    val city: String?,
    val province: String?,
    val countryCode: String?,
    val postalCode: String?,
    val countryName: String?,
    val phone: String,
    val email: String,
    val customerType: BillingDataCustomerTypeBO
) : Serializable
