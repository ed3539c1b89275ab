/*
 * Holds one order's products, vouchers, invoices and bookings, with its amounts as BigDecimal;
 * bookings is the only collection that cannot be null.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.IProductBO
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * An order of the purchase history, as the order list returns it.
 */
@Keep
data class HistoryOrderBO(
    val orderCode: String?,
    val originalOrderCode: String?,
    val productsDescription: String?,
    val orderDatetime: Date?,
    val accountingDate: Date?,
    var productAmount: BigDecimal?,
    val discountAmount: BigDecimal?,
    var finalAmount: BigDecimal?,
    val items: List<HistoryOrderItemBO>?,
    val vouchers: List<VoucherDataBO>?,
    val customerInvoices: List<OrderInvoiceBO>?,
    val paymentModeCode: String?,
    val orderType: String?,
    var orderProduct: IProductBO?,
    val bookings: List<BookingBO>
) : Serializable {
    /**
     * These three are body properties, so equals, hashCode, copy and toString ignore them, but
     * Java serialization still writes them.
     */
    var isDalbeVan: Boolean = false
    var refunded: String? = null
    var digitalVoucherDataList: List<DigitalVoucherDataBO>? = null
}
