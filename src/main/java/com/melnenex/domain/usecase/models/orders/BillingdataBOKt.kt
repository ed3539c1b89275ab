@file:JvmName("BillingdataBOKt")

package com.melnenex.domain.usecase.models.orders

/** The Kotlin callers' form of the first commit's check (BillingdataKt.isInfoOK). */
fun BillingdataBO.isInfoOK(): Boolean = BillingdataKt.isInfoOK(this)

/** The invoice request an order carries, as the first commit's Java form builds it. */
fun BillingdataBO.getTicketInvoiceRequest(): TicketsInvoiceBO = BillingdataKt.getTicketInvoiceRequest(this)
