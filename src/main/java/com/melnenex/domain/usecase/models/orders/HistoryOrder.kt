/*
 * Extension functions that read an order history record and decide what the UI may offer for it:
 * status and deadline from the first voucher, refund eligibility, invoice availability, product
 * kind and support number from item details. A second group builds refund orders of type
 * DEVOLUCIO, where order, item list, item and discount builders call each other down the chain and
 * negate every amount on the way. removePhysicalSupportFromOrder changes the order itself, so any
 * later reads of items or amounts see the pruned list and the recomputed totals.
 */
package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.CompletaPostVendaReav
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.CompletaReav
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.CompletaRegimenGeneral
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.FullAfterSale
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.FullCanceled
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.NegativaCompletaPostVendaReav
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.NegativaCompletaReav
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.NegativaCompletaRegimGeneral
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.Simple
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO.SimpleReav
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt.getSusControlCharacters
import java.math.BigDecimal
import java.util.Date

/**
 * Only the first voucher counts. A first voucher with no status reads as ANULLAT, and no vouchers
 * at all reads as NULL. canRequestFullInvoice depends on the ANULLAT case.
 */
fun HistoryOrderBO.getOrderStatus(): ProductOrderStatusBO =
    if (!this.vouchers.isNullOrEmpty()) {
        this.vouchers!![0].voucherStatus ?: ProductOrderStatusBO.ANULLAT
    } else {
        ProductOrderStatusBO.NULL
    }

/**
 * Same lookup as getOrderStatus, except that a first voucher without a status gives NULL instead
 * of ANULLAT.
 */
fun HistoryOrderBO.getOrderStatusOnERC(): ProductOrderStatusBO =
    if (!this.vouchers.isNullOrEmpty()) {
        this.vouchers!![0].voucherStatus ?: ProductOrderStatusBO.NULL
    } else {
        ProductOrderStatusBO.NULL
    }

/**
 * Null when there are no vouchers, or when the first voucher has no validity end.
 */
fun HistoryOrderBO.getDeadLineDate(): Date? =
    if (!this.vouchers.isNullOrEmpty()) {
        this.vouchers!![0].validityEndDatetime
    } else {
        null
    }

/**
 * Two separate routes give true: the first ticket of the first booking departs later than now, or
 * the first voucher is PENDENT_BESCANVI. No bookings and no vouchers gives false.
 */
fun HistoryOrderBO.canBeRefunded(): Boolean {
    return if (this.bookings.isNotEmpty()
        && this.bookings.first().ticketCodeList.isNotEmpty()
        && this.bookings.first().ticketCodeList.first().departureDateTime > Date()
    ) {
        true
    } else if (!this.vouchers.isNullOrEmpty() && this.vouchers?.first()?.voucherStatus == ProductOrderStatusBO.PENDENT_BESCANVI) {
        true
    } else {
        false
    }
}

fun HistoryOrderBO.canBeRefundedOnDalbevan(): Boolean {
    return when {
        // A refunded dalbeVan order is never refundable again, whatever its items or deadlines,
        // so this check must stay first.
        this.isDalbevanTicketRefunded() -> false
        this.items != null -> {
            // When items exist but none is a transport title, there is nothing to refund.
            if (this.items!!.none { it.product?.productTypeBO == ProductTypeBO.TITOL_TRANSPORT }) {
                false
            } else {
                // Only the first transport item that has a return deadline decides. If no
                // transport item has a deadline, the order stays refundable. For example, a
                // deadline tomorrow gives true and a deadline yesterday gives false.
                val titolTransport =
                    this.items!!.firstOrNull { it.returnDeadLine != null && it.product?.productTypeBO == ProductTypeBO.TITOL_TRANSPORT }
                titolTransport?.returnDeadLine?.after(Date()) ?: true
            }
        }
        else -> {
            // A null item list is refundable, as long as the refunded check above has passed.
            true
        }
    }
}

/**
 * Gives false when orderProduct is null.
 */
fun HistoryOrderBO.isAvailableToSell(): Boolean =
    this.orderProduct?.withPermissionToSell() ?: false

fun HistoryOrderBO.getRefundStatus(): RefundStatusBO {
    // The match is exact and case-sensitive, unlike the refunded checks further down. Null or any
    // other text gives NOT_REFUNDED.
    return if (this.refunded == "TOTAL") RefundStatusBO.TOTAL_REFUND
    else if (this.refunded == "PARCIAL") RefundStatusBO.PARTIAL_REFUND
    else RefundStatusBO.NOT_REFUNDED
}

/**
 * Full invoices and negative invoices are counted as totals across all their kinds, so the kinds
 * need not pair up. Example: one CompletaReav plus one NegativaCompletaReav gives 1 == 1, true;
 * adding a FullAfterSale gives 2 vs 1, false. A null or empty list gives 0 == 0, true.
 */
fun HistoryOrderBO.isFullInvoiceOptionAvailable(): Boolean {
    var numNegativeInv = 0
    var numFullInv = 0

    this.customerInvoices?.forEach {
        when (it.invoiceType) {
            FullAfterSale -> {
                numFullInv += 1
            }
            CompletaReav -> {
                numFullInv += 1
            }
            CompletaRegimenGeneral -> {
                numFullInv += 1
            }
            CompletaPostVendaReav -> {
                numFullInv += 1
            }
            FullCanceled -> {
                numNegativeInv += 1
            }
            NegativaCompletaReav -> {
                numNegativeInv += 1
            }
            NegativaCompletaRegimGeneral -> {
                numNegativeInv += 1
            }
            NegativaCompletaPostVendaReav -> {
                numNegativeInv += 1
            }
            else -> {}
        }
    }

    return (numFullInv == numNegativeInv)
}

/**
 * Only FullAfterSale and FullCanceled are counted here; the Reav and RegimGeneral kinds do not
 * affect the result.
 */
fun HistoryOrderBO.isFullInvoiceOptionAvailableOnERC(): Boolean {
    var numNegativeInv = 0
    var numFullInv = 0

    this.customerInvoices?.forEach {
        when (it.invoiceType) {
            FullAfterSale -> {
                numFullInv += 1
            }
            FullCanceled -> {
                numNegativeInv += 1
            }
            else -> {}
        }
    }
    return numFullInv == numNegativeInv
}

/**
 * Both the status and the invoice balance must allow it.
 */
fun HistoryOrderBO.canRequestFullInvoice(): Boolean =
    this.getOrderStatus() != ProductOrderStatusBO.ANULLAT && this.isFullInvoiceOptionAvailable()

fun HistoryOrderBO.getSimpleInvoiceNumber(): String? {
    return if (!this.customerInvoices.isNullOrEmpty()) {
        // Takes the first Simple or SimpleReav invoice and replaces each slash, so "A/12" becomes
        // "A__12". Gives null when no simple invoice exists.
        this.customerInvoices.find { it.invoiceType == Simple || it.invoiceType == SimpleReav }?.let {
            it.invoiceNumber.replace("/", "__")
        }
    } else {
        null
    }
}

fun HistoryOrderBO.isDigitalVoucher(): Boolean =
    !this.digitalVoucherDataList.isNullOrEmpty()

fun HistoryOrderBO.isDigitalVoucherRefunded(): Boolean {
    return if (this.digitalVoucherDataList.isNullOrEmpty()) {
        false
    } else { //digitalVoucherDataList not null
        // Reached only when digital voucher data exists. TOTAL or PARCIAL in any letter case
        // counts as refunded.
        this.refunded.equals("TOTAL", ignoreCase = true) || this.refunded.equals(
            "PARCIAL",
            ignoreCase = true
        )
    }
}

/**
 * Uses the same case-insensitive refund test, but only for dalbeVan orders.
 * canBeRefundedOnDalbevan checks this first.
 */
fun HistoryOrderBO.isDalbevanTicketRefunded(): Boolean =
    this.isDalbeVan && (this.refunded.equals("TOTAL", ignoreCase = true) || this.refunded.equals(
        "PARCIAL",
        ignoreCase = true
    ))

fun HistoryOrderBO.hasInvoicesToDownload(): Boolean = !this.customerInvoices.isNullOrEmpty()

fun HistoryOrderBO.isWusSuscription(wusSuscriptionCode: String): Boolean {
    // Only the first item's product code is compared. Missing items or a missing code compare as
    // the empty string.
    return (this.items?.firstOrNull()
        ?.productCode ?: "") == wusSuscriptionCode

}

// First "SUS_NUMBER" detail found across the order items
private fun HistoryOrderBO.getSupportNumber(): String? {
    // The return inside forEach leaves the whole function at the first match, scanning items in
    // list order. The detail value is cast to String.
    this.items?.forEach { item ->
        item.itemDetails?.firstOrNull { it.type == "SUS_NUMBER" }?.let { return it.value as String }
    }
    return null
}

/**
 * The support number must parse as a Long before the control characters are appended. For example,
 * "00123" becomes 123, so leading zeros are gone before the suffix is added. A missing or
 * non-numeric number gives "".
 */
fun HistoryOrderBO.getSusNumberWithLetters(): String = getSupportNumber()?.toLongOrNull()?.let {
    it.toString() + getSusControlCharacters(it)
} ?: ""

/**
 * True only for dalbeVan orders that have at least one SUPORT_FISIC item. Every other case returns
 * false.
 */
fun HistoryOrderBO.containsPhysicalSupport(): Boolean {
    if (this.isDalbeVan && this.items != null) {
        // An empty dalbeVan item list has no physical support.
        if (this.items!!.isEmpty()) return false
        this.items!!.forEach { historyOrderItemBO ->
            val product = historyOrderItemBO.product
            if (product?.productTypeBO == ProductTypeBO.SUPORT_FISIC) return true
        }
    } else return false

    return false
}

fun HistoryOrderBO.removePhysicalSupportFromOrder() {
    this.items?.let { list ->
        (list as ArrayList<HistoryOrderItemBO>).removeIf { item -> item.product?.productTypeBO == ProductTypeBO.SUPORT_FISIC }
        // After pruning, the product amount is rebuilt as the sum of the remaining items'
        // productAmount, and finalAmount is set to that same sum. If nothing is left, both become
        // zero.
        var updatedProductAmount = BigDecimal.ZERO
        (this.items as ArrayList<HistoryOrderItemBO>).forEach { item ->
            updatedProductAmount = updatedProductAmount.add(item.productAmount)
        }
        this.productAmount = updatedProductAmount
        this.finalAmount = productAmount
    }
}

fun HistoryOrderItemBO.isWusProduct(): Boolean {
    // The first MOBILE_DEVICE detail decides. An item without such a detail is not WUS.
    val itemDetails = this.itemDetails?.firstOrNull {
        it.type == "MOBILE_DEVICE"
    } ?: return false

    return itemDetails.value == "WUS"
}

fun HistoryOrderItemBO.isNtiuProduct(): Boolean {
    // Same rule as isWusProduct, matching the value "TIU".
    val itemDetails = this.itemDetails?.firstOrNull {
        it.type == "MOBILE_DEVICE"
    } ?: return false

    return itemDetails.value == "TIU"
}

fun HistoryOrderBO.isDalbevanProduct(wusSuscriptionCode: String): Boolean {
    val isWusSus = this.isWusSuscription(wusSuscriptionCode)
    // The device-detail checks look only at the first item.
    val isWusProd = !this.items.isNullOrEmpty() &&
            this.items?.get(0)?.isWusProduct() == true
    val isNtiuProd = !this.items.isNullOrEmpty() &&
            this.items?.get(0)?.isNtiuProduct() == true

    return isWusSus || isWusProd || isNtiuProd
}

/**
 * Builds a new DEVOLUCIO order dated now and linked back through originalOrderCode. Its amounts
 * are negated, and null amounts stay null.
 */
fun HistoryOrderBO.createRefund(): ProductOrderBO = ProductOrderBO().apply {
    setPaymentModeCode(this@createRefund.paymentModeCode)
    setOrderType("DEVOLUCIO")
    setOrderDatetime(Date())
    this.productAmount = this@createRefund.productAmount?.negate()
    this.finalAmount = this@createRefund.finalAmount?.negate()
    this.discountAmount = this@createRefund.discountAmount?.negate()
    this.originalOrderCode = this@createRefund.orderCode
    this.items = this@createRefund.items?.createRefund()
}

fun HistoryOrderBO.createTmobillitatRefund(): ProductOrderBO? {
    // Only the first transport-title item is refunded. The order amounts come from that item
    // rather than from the whole order, and the result is null when no such item exists.
    val ticket = this.items?.firstOrNull { item ->
        item.product?.productTypeBO == ProductTypeBO.TITOL_TRANSPORT
    } ?: return null
    return ProductOrderBO().apply {
        setPaymentModeCode(this@createTmobillitatRefund.paymentModeCode)
        setOrderType("DEVOLUCIO")
        setOrderDatetime(Date())
        this.productAmount = ticket.productAmount?.negate()
        this.finalAmount = ticket.finalAmount?.negate()
        this.discountAmount = ticket.discountAmount?.negate()
        this.originalOrderCode = this@createTmobillitatRefund.orderCode
        this.items = listOf(ticket).createRefund()
    }
}

/**
 * Produces one refund item per source item, in the same order.
 */
fun List<HistoryOrderItemBO>.createRefund(): ArrayList<TicketsOrderItemBO> =
    ArrayList<TicketsOrderItemBO>().apply {
        this@createRefund.forEach { add(it.createRefund()) }
    }

/**
 * Amounts, quantity and price are negated, while tax amount and codes are copied unchanged. The
 * price is turned into a Double before it is negated.
 */
fun HistoryOrderItemBO.createRefund(): TicketsOrderItemBO = TicketsOrderItemBO().apply {
    this.product = this@createRefund.product
    this.productAmount = this@createRefund.productAmount?.negate()
    this.productCode = this@createRefund.productCode
    this.quantity = -this@createRefund.quantity
    this.finalAmount = this@createRefund.finalAmount?.negate()
    this.discountAmount = this@createRefund.discountAmount?.negate()
    this.taxAmount = this@createRefund.taxAmount
    this.taxTypeCode = this@createRefund.taxTypeCode
    this.fabricationTitleDeviceCode = this@createRefund.fabricationTitleDeviceCode
    this.physicalTitleSupportCode = this@createRefund.physicalTitleSupportCode
    this@createRefund.productPrice?.let { this.productPrice = -it.toDouble() }
    this.itemDiscounts = this@createRefund.itemDiscounts?.createDiscountRefund()
}

/**
 * Produces one negated discount per source discount, keeping their order.
 */
fun List<TicketOrderItemDiscountBO>.createDiscountRefund(): List<TicketOrderItemDiscountBO> =
    ArrayList<TicketOrderItemDiscountBO>().apply {
        this@createDiscountRefund.forEach { add(it.createRefund()) }
    }

/**
 * Quantity, amounts and value are negated; the code, name and coupon codes are copied as they are.
 */
fun TicketOrderItemDiscountBO.createRefund() = TicketOrderItemDiscountBO(
    quantity = this.quantity?.negate(),
    discountCode = this.discountCode,
    finalAmount = this.finalAmount?.negate(),
    discountValue = this.discountValue?.negate(),
    discountAmount = this.discountAmount?.negate(),
    discountCouponsElectronicCodes = this.discountCouponsElectronicCodes,
    discountName = this.discountName
)

/**
 * Negation that keeps null as null, used for optional Double amounts.
 */
fun Double?.negate(): Double? = this?.let { -it }

private const val supportTypeString = "SUPORT_FISIC"
