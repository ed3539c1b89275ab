/*
 * A serializable invoice record for an order; its number and type are required non-null values.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class OrderInvoiceBO(
        val invoiceDocumentGenerated: Boolean,
        val invoiceNumber: String,
        val invoiceType: OrdersInvoiceTypeBO
) : Serializable
