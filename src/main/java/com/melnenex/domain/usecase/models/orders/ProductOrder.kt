/*
 * Extension functions on ProductOrderBO that add ticket items to an order, recompute its totals
 * and read derived data from its items. Both add functions build one TicketsOrderItemBO from a
 * ProductBO, skip a product code that is already present, append the item, then re-sum
 * productAmount over all items and copy it into finalAmount. The query helpers read SUS data from
 * the first item, group non-support items for display, and compute taxes, limits and log text. A
 * null items list is generally treated as empty, giving "", false, 0 or an empty list.
 */
package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.SuperProductBO
import com.melnenex.domain.usecase.models.catalog.SuperProductKt
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt.getSusControlCharacters

import java.math.BigDecimal
import java.math.RoundingMode

fun ProductOrderBO.addNtiuCardToOrder(
    card: ProductBO,
    customerId: String,
    profiles: List<UserProfileBO>
) {

    // A product code already in the order makes the call a no-op, so repeated adds never duplicate
    // an item.
    if (items.isNullOrEmpty().not() && card.code in items.orEmpty().map { it.productCode }) {
        return
    }

    val ticketOrderItemBO = TicketsOrderItemBO()
    ticketOrderItemBO.apply {
        productCode = card.code
        // Quantity is fixed at 1; building from finalPrice's text keeps its decimal digits as
        // written.
        productAmount = BigDecimal(1) * BigDecimal(card.finalPrice.toString())
        quantity = 1
        finalAmount = this.productAmount
        discountAmount = this@addNtiuCardToOrder.discountAmount
        // Extracts the tax contained in a gross price: with finalAmount 12.1 and rate 0.21, 12.1 /
        // 1.21 = 10.0 at the dividend's scale, times 0.21 gives 2.100.
        card.tax?.let { taxBO ->
            // 4 is the legacy rounding mode BigDecimal.ROUND_HALF_UP
            taxAmount = this.finalAmount?.divide(
                BigDecimal(
                    "${1 + taxBO.value}"
                ), 4
            )?.multiply(BigDecimal(taxBO.value.toString()))
            taxTypeCode = taxBO.applicationType.toString()
        } ?: run {
            // With no tax on the product, the item carries zero tax and an empty tax type code.
            taxAmount = BigDecimal("0.0")
            taxTypeCode = ""
        }

        fabricationTitleDeviceCode = "A"
        physicalTitleSupportCode = "5"
        productPrice = card.finalPrice
        product = card
        addNtiuSupportDetails(card.code, customerId, profiles)
    }
    // When items is null the new item is not stored, and the totals below come out as 0.0.
    items?.add(ticketOrderItemBO)
    // Totals are rebuilt from scratch over every item rather than incremented, and discountAmount
    // is not subtracted from them.
    this.productAmount = BigDecimal("0.0")
    items?.forEach { itemTicket ->
        itemTicket.productAmount?.let {
            this.productAmount = this.productAmount?.add(it)
        }
    }
    this.finalAmount = this.productAmount
    print(this)
}

fun ProductOrderBO.addWusSubscriptionToOrder(
    subscription: ProductBO,
    susNumberWithCheckDigit: String?,
    operationType: OperationTypeBO,
    supportType: SupportTypeBO
) {

    // Same duplicate guard by product code as the NTIU card path.
    if (items.isNullOrEmpty().not() && subscription.code in items.orEmpty().map { it.productCode }) {
        return
    }

    val ticketOrderItemBO = TicketsOrderItemBO()
    with(ticketOrderItemBO) {
        productCode = subscription.code
        productAmount = BigDecimal(1) * BigDecimal(subscription.finalPrice.toString())
        quantity = 1
        finalAmount = productAmount
        discountAmount = this@addWusSubscriptionToOrder.discountAmount

        subscription.tax?.let { taxBO ->
            // 4 is the legacy rounding mode BigDecimal.ROUND_HALF_UP
            taxAmount = this.finalAmount?.divide(
                BigDecimal("${1 + taxBO.value}"), 4
            )?.multiply(BigDecimal(taxBO.value.toString()))
            taxTypeCode = taxBO.applicationType.toString()
        } ?: run {
            taxAmount = BigDecimal("0.0")
            taxTypeCode = ""
        }
        fabricationTitleDeviceCode = "A"
        physicalTitleSupportCode = "5"
        productPrice = subscription.finalPrice
        product = subscription
        addDalbevanDetails(susNumberWithCheckDigit, operationType, supportType)
    }
    items?.add(ticketOrderItemBO)
    // Same full recomputation of productAmount and finalAmount as after adding a card.
    this.productAmount = BigDecimal("0.0")
    items?.forEach { itemTicket ->
        itemTicket.productAmount?.let {
            this.productAmount = this.productAmount?.add(it)
        }
    }
    this.finalAmount = this.productAmount
    print(this)
}

fun ProductOrderBO.getSusNumber(): String {

    // Only the first item is consulted; a null or empty list, or a first item without a number,
    // gives "".
    return items?.firstOrNull()?.let {
        return@let it.getSusNumber() ?: ""
    } ?: ""
}

fun ProductOrderBO.getSusNumberWithLetters(): String {
    // The number goes through Long, so leading zeros are lost: "00123" becomes "123" plus its
    // control characters; non-numeric or absent values give "".
    val number = getSupportNumber()?.toLongOrNull()
    if (number != null) {
        return number.toString() + getSusControlCharacters(number)
    } else {
        return ""
    }
}

/**
 * Holds at most one entry, the first item's susOperationId.
 */
fun ProductOrderBO.getOperationsIdList(): ArrayList<String> {
    val operations = arrayListOf<String>()

    items?.firstOrNull()?.let {
        it.susOperationId?.run { operations.add(this) }
    }

    return operations
}

fun ProductOrderBO.addProfilesIfRequired(profiles: List<UserProfileBO>) {
    items?.let { it.addProfilesIfRequired(profiles) }
}

fun ProductOrderBO.getItemGroupsFromOrder(superProducts: List<SuperProductBO>?): ArrayList<ItemGroupBO> {
    // Records each non-support item's position in the full items list, counting support items,
    // before grouping.
    items?.filter { it.isSupport.not() }?.forEach {
        it.productOrderIndex = items?.indexOf(it) ?: -1
    }
    return items
        ?.filter { it.isSupport.not() }
        ?.groupBy { listOf(it.parentProduct, it.getBookingTag(), it.getbookingDate()) }
        ?.let { result ->
            ArrayList<ItemGroupBO>().apply {
                // Key order is parentProduct, booking tag, booking date, so k[0] recovers the
                // parent product; groups keep first-seen key order.
                result.forEach { (k, items) ->
                    this.add(
                        ItemGroupBO(
                            items = ArrayList(items),
                            product = k[0] as IProductBO?
                        )
                    )
                }
            }
        }?.onEach { item ->
            if (item.items.size > 1) {
               // Within a group, items are ordered by productCode, with null codes first.
               item.items.sortWith { o1: TicketsOrderItemBO, o2: TicketsOrderItemBO -> compareValues(o1.productCode, o2.productCode) }
            }
        }?.onEach { itemGroup ->
            if (superProducts == null) return@onEach
            // Catalog fields stay unset when superProducts is null or the group has no product; an
            // unmatched code sets them to null.
            itemGroup.product?.apply {
                val superProduct = SuperProductKt.getSuperProductByCode(superProducts, this.productCode)
                itemGroup.productId = superProduct?.productId
                itemGroup.imageUrl = superProduct?.imageUrl
                itemGroup.catalogTextBO = superProduct?.getcatalogText()
            }
        } ?: ArrayList()
}

fun ProductOrderBO.hasBooking(): Boolean {
    // Null or empty items give false; otherwise any item with a booking gives true.
    return items?.isEmpty()?.not()?.let { items?.any { ticketOrderItemBO -> ticketOrderItemBO.hasBooking() } }
        ?: false
}

fun List<TicketsOrderItemBO>.hasRechargue(): Boolean {
    // An item counts as a recharge when any detail has type "RECHARGE" and the exact string value
    // "true".
    return any { item ->
        item.itemDetails?.any { detail -> detail.type == "RECHARGE" && detail.value == "true" } ?: false
    }
}

fun ProductOrderBO.isRechargue(): Boolean {
    return items?.isNullOrEmpty()?.not()?.let { items?.hasRechargue() } ?: false
}

fun ProductOrderBO.getSupportsFromOrder() = items?.filter { it.isSupport } ?: emptyList()

fun ProductOrderBO.getTaxAmount(): BigDecimal {
    // Per-item taxes are summed as Double and converted back through its string form at the end.
    var amount = 0.0
    // Only the first entry of product.taxes is used: 12.10 at rate 0.21 gives 12.10 / 1.21 = 10.00
    // (HALF_EVEN, dividend scale), so tax 2.10.
    items?.forEach { ticket ->
        ticket.product?.taxes?.takeIf { it.isNotEmpty() }?.let { tax ->
            ticket.finalAmount?.let { finalAmount ->
                val itemAmount = finalAmount.divide(
                    BigDecimal(1 + tax[0].value), RoundingMode.HALF_EVEN
                )
                val taxAmount = finalAmount.subtract(itemAmount)
                amount += taxAmount.toDouble()
            }
        }
    }
    return BigDecimal(amount.toString())
}

/**
 * Sums the units of non-support items, null quantity as 0; only a total strictly above the limit
 * counts as exceeded.
 */
fun ProductOrderBO.hasExcededMaxUnitsPerOrder(maxUnotPerOrder: Int) =
    this.items?.filter { !it.isSupport }
        ?.sumOf { it.quantity ?: 0 } ?: 0 > maxUnotPerOrder

/**
 * A null finalAmount gives false; the comparison is made in Double.
 */
fun ProductOrderBO.hasExcededMaxAmountPerOrder(maxAmountPerOrder: Int) =
    this.finalAmount?.let { it.toDouble() > maxAmountPerOrder } ?: false

fun ProductOrderBO.hasDeliveryAddress(): Boolean {
    return if (deliveryAddress != null) {
        // DeliveryAddressBOKt.isInfoFilled decides whether the address counts as present.
        deliveryAddress?.let { DeliveryAddressBOKt.isInfoFilled(it) } ?: false
    } else {
        false
    }
}

/**
 * Each line starts with a break tag, then the catalog title or the product code, then a booking
 * marker.
 */
fun ProductOrderBO.getProductsLogDescriptions(): String {
    items?.let {
        return if (it.isEmpty()) {
            ""
        } else if (it.size == 1) {
            "<br/>- ${it[0].product?.catalogText?.title ?: it[0].productCode} ${if(it[0].hasBooking()) "(Con reserva)" else "(Sin reserva)"}"
        } else {
            return with(StringBuilder()) {
                it.forEach {
                    with(this) {
                        append("<br/>- ${it.product?.catalogText?.title ?: it.productCode} ${if(it.hasBooking()) "(Con reserva)" else "(Sin reserva)"}")
                    }
                }
                this.toString()
            }
        }
    }
    return ""
}

fun ProductOrderBO.isT16Order(): Boolean {
    val productOld = items?.firstOrNull()?.product
    // Only the first item's product is checked against "605"; no items or no product gives false.
    return productOld?.isTransportTicketProductsAllowed("605") ?: false
}

/**
 * Takes the first SUS_NUMBER detail in item order and casts its value to String.
 */
private fun ProductOrderBO.getSupportNumber(): String? =
    items?.mapNotNull { it.itemDetails?.find { susNumber -> susNumber.type == "SUS_NUMBER" } }
        ?.firstOrNull()?.let { it.value as String }

fun ProductOrderBO.isWusProductOrder(): Boolean {
    // Requires the DalbeVan flag as well as a WUS product among the items.
    return this.isDalbeVan && items?.let { it.isWusProduct() } ?: false
}
