@file:JvmName("BillingdataBOKt")

package com.melnenex.domain.usecase.models.orders

/**
 * Whether the billing data holds what a full invoice needs: the document number and the address
 * (street, city, postal code and country), and a business name for a professional customer.
 */
fun BillingdataBO.isInfoOK(): Boolean =
    documentNumber.isNotBlank() && !address.isNullOrBlank() && !city.isNullOrBlank() &&
        !postalCode.isNullOrBlank() && !countryCode.isNullOrBlank() &&
        (customerType != BillingDataCustomerTypeBO.PROFESSIONAL || !businessName.isNullOrBlank())

/** The invoice request an order carries, as the first commit's Java form builds it. */
fun BillingdataBO.getTicketInvoiceRequest(): TicketsInvoiceBO = BillingdataKt.getTicketInvoiceRequest(this)
