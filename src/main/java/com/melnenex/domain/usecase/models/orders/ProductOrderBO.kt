/*
 * Holds a sales order as a mutable, serializable object: a list of line items plus the order's
 * product, discount and final totals, and its payment, invoice and delivery data. An order starts
 * from one product and a quantity, or from a ready list of items, and the companion factories add
 * the flags and item details for each kind of sale. After creation, editTicketsOrderItems and
 * addTicketsOrderItems change the items list in place, merge items for the same product and
 * booking, run mapSupportsIntoOrder on the order and then recompute the totals from the items.
 * Each recompute also sets the discount back to zero and the invoice request back to "false", so
 * those must be set after the last item change.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.orders.extensions.HolaProductOrderExtensionsKt.mapSupportsIntoOrder
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

@Keep
class ProductOrderBO() : Serializable {
    var orderCode: String? = null
    var originalOrderCode: String? = null
    /**
     * Private and reached only through getOrderType and setOrderType below; both constructors that
     * take data set it to ORDER_TYPE_SALE.
     */
    private var orderType: String? = null
    var paymentTransactions: List<TicketsOrderPaymentTransactionBO>? = null
    var vouchers: List<VoucherDataBO>? = null
    var digitalVoucherDataList: List<DigitalVoucherDataBO>? = null
    var paymentStatus: String? = null
    var orderLanguage: String? = null
    var items: ArrayList<TicketsOrderItemBO>? = null
    var deliveryAddress: DeliveryAddressBO? = null
    var customerInformation: CustomerInformationBO? = null
    var customerInvoices: List<TicketsInvoiceBO>? = null
    var parentProduct: IProductBO? = null
    var productDescription: String? = null
    var equipmentCode: String? = null
    /**
     * orderDatetime, paymentModeCode and accountingDate are private with explicit get and set
     * methods below; the data constructors stamp the creation time and PAYMENT_MODE, while
     * accountingDate stays null until it is set.
     */
    private var orderDatetime: Date? = null
    private var paymentModeCode: String? = null
    private var accountingDate: Date? = null
    /**
     * Stored as the string "true" or "false", not a Boolean; it starts as FALSE_VALUE,
     * confirmInvoiceRequest changes it, and every item change resets it.
     */
    var invoiceRequested: String? = FALSE_VALUE
    var bookings: List<BookingBO> = emptyList()
    var isDalbeVan: Boolean = false
    var dalbevanSupport: Boolean = false
    var coordinates: List<Double>? = null
    var refunded: String? = null
    var discountCoupons: List<String> = emptyList()
    var productAmount: BigDecimal? = null
    var discountAmount: BigDecimal? = null
    var finalAmount: BigDecimal? = null
    var paymentGatewayType: PaymentGatewayTypeBO = PaymentGatewayTypeBO.ADDON_PAYMENTS
    var invoiceRequest: TicketsInvoiceBO? = null

    /**
     * Constructor injecting values into class variables
     *
     * @param product found
     * @param quantity number of items to add
     */
    constructor(product: ProductBO, quantity: Int) : this() {
        orderDatetime = Date()
        paymentModeCode = PAYMENT_MODE
        orderType = ORDER_TYPE_SALE
        // The price goes through its string form, so the decimal holds the value as printed:
        // quantity 2 at 11.35 gives 22.70, and finalAmount starts equal to it because the discount
        // is zero.
        productAmount = BigDecimal(quantity).multiply(BigDecimal(product.finalPrice.toString()))
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE

        val ticketsOrderItem = TicketsOrderItemBO()
        ticketsOrderItem.productCode = product.code
        ticketsOrderItem.productAmount = productAmount
        ticketsOrderItem.quantity = quantity
        ticketsOrderItem.finalAmount = finalAmount
        ticketsOrderItem.discountAmount = discountAmount
        // The divide overload with only a rounding mode keeps finalAmount's scale for the quotient;
        // the multiply by the rate then adds the rate's decimals.
        product.tax?.let { tax ->
            ticketsOrderItem.taxAmount = finalAmount?.divide(
                BigDecimal((1 + tax.value).toString()),
                BigDecimal.ROUND_HALF_UP
            )?.multiply(BigDecimal(tax.value.toString()))
            // The tax is the share already inside the tax-inclusive finalAmount: 22.70 at rate
            // 0.10 becomes 22.70 / 1.1 = 20.64, then 20.64 × 0.10 = 2.064.
            ticketsOrderItem.taxTypeCode = tax.applicationType.toString()
        } ?: run {
            // With no tax on the product, the item still gets a zero amount and an empty type code
            // rather than null.
            ticketsOrderItem.taxAmount = BigDecimal("0.0")
            ticketsOrderItem.taxTypeCode = ""
        }
        ticketsOrderItem.fabricationTitleDeviceCode = FABRICATION_TITLE_DEVICE_CODE
        ticketsOrderItem.physicalTitleSupportCode = PHYSICAL_TITLE_SUPPORT
        ticketsOrderItem.productPrice = product.finalPrice
        ticketsOrderItem.product = product
        // A fresh list is made, so an order built this way starts with exactly one item.
        this.items = ArrayList()
        this.items?.add(ticketsOrderItem)
    }

    /**
     * Constructor injecting values into class variables from a list of ticketsOrderItems
     *
     * @param ticketsOrderitems found
     */
    constructor(ticketsOrderitems: ArrayList<TicketsOrderItemBO>) : this() {
        orderDatetime = Date()
        paymentModeCode = PAYMENT_MODE
        orderType = ORDER_TYPE_SALE

        // Items whose productAmount is null add nothing to the total; an empty list gives zero.
        var newProductAmount = BigDecimal(0)
        ticketsOrderitems.forEach { ticketsOrderItem ->
            val itemProductAmount = ticketsOrderItem.productAmount
            if (itemProductAmount != null)
                newProductAmount = newProductAmount.add(itemProductAmount)
        }
        productAmount = newProductAmount
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE

        // The caller's list object itself becomes items, so later adds and removals on this order
        // also change that list. Unlike the Hola factory below, this constructor does not run
        // mapSupportsIntoOrder.
        this.items = ticketsOrderitems
    }

    /**
     * Edit one or more items on the order
     *
     * @param ticketsOrderItems elements to be modified
     */
    fun editTicketsOrderItems(ticketsOrderItems: ArrayList<TicketsOrderItemBO>) {

        // Old items are only collected here and removed after the loop, so every productOrderIndex
        // still points at the position it had before the edit.
        val listToBeRemoved = arrayListOf<TicketsOrderItemBO>()
        val listToBeReAdded = arrayListOf<TicketsOrderItemBO>()

        // Save old items:
        ticketsOrderItems.filter { it.productOrderIndex >= 0 }.forEach { ticketsOrderItem ->

            // get old item
            if (this.items?.isNotEmpty() == true) {
                // The index is used as a position in items; get throws IndexOutOfBoundsException
                // if it is past the end of a non-empty list.
                this.items?.get(ticketsOrderItem.productOrderIndex)?.let {
                    listToBeRemoved.add(it)
                }
            }

            // re-add
            if ((ticketsOrderItem.quantity ?: 0) > 0) {
                // An edited item with a quantity of 0 or null is removed but not re-added, which
                // is how an item gets deleted.
                listToBeReAdded.add(ticketsOrderItem)
            }
        }

        // Remove old items:
        if (listToBeRemoved.isNotEmpty()) {
            // removeAll drops every element equal to one in the collected list, not just the one
            // at the given index.
            this.items?.removeAll(listToBeRemoved)
        }

        // Re-add modified items:
        if (listToBeReAdded.isNotEmpty()) {
            // Re-added items go through the merge logic, so an edit can fold into another item
            // with the same product and booking.
            this.addTicketsOrderItems(listToBeReAdded)
        }

        // Add new items:
        val listToBeAdded = ticketsOrderItems.filter { it.productOrderIndex < 0 }
        // Called even when there are no new items, which still reruns mapSupportsIntoOrder and
        // rebuilds the totals after removals.
        this.addTicketsOrderItems(ArrayList(listToBeAdded))
    }

    /**
     * Add one or more items on the order
     *
     * @param ticketsOrderItems elements to be added
     */
    fun addTicketsOrderItems(ticketsOrderItems: ArrayList<TicketsOrderItemBO>) {

        // Add new items:
        for (orderItem in ticketsOrderItems) {
            val sameItem = this.items?.firstOrNull {
                // Items match when they share productCode and hasSameBooking is true; a match gets
                // its quantity raised instead of a second line.
                it.productCode == orderItem.productCode && it.hasSameBooking(orderItem)
            }

            if (sameItem == null) {
                // If items is null, the new item is not stored anywhere.
                this.items?.add(orderItem)
            } else {
                val quantityToAdd = orderItem.quantity ?: 0
                // map is used only for its side effect: every existing item that matches, not only
                // the first, gets the added quantity, and an item whose quantity is null stays
                // null.
                this.items?.map {
                    if (it.productCode == orderItem.productCode && it.hasSameBooking(orderItem)) {
                        it.quantity = it.quantity?.plus(quantityToAdd)
                        it.refreshData()
                    }
                }
            }
        }

        // Runs before the totals are rebuilt, so any items it adds or changes are counted.
        mapSupportsIntoOrder(this)

        // Rebuild amounts:
        var newProductAmount = BigDecimal(0)
        items?.forEach { ticketsOrderItem ->
            val itemProductAmount = ticketsOrderItem.productAmount
            if (itemProductAmount != null)
                newProductAmount = newProductAmount.add(itemProductAmount)
        }
        productAmount = newProductAmount
        // Example: items of 22.70 and 5.00 give a productAmount and finalAmount of 27.70, and
        // discountAmount goes back to 0.0 even if it was set earlier.
        finalAmount = productAmount
        discountAmount = BigDecimal("0.0")
        invoiceRequested = FALSE_VALUE
    }

    fun getOrderDatetime(): Date? {
        return orderDatetime
    }

    fun setOrderDatetime(orderDatetime: Date?) {
        this.orderDatetime = orderDatetime
    }

    fun getPaymentModeCode(): String? {
        return paymentModeCode
    }

    fun setPaymentModeCode(paymentModeCode: String?) {
        this.paymentModeCode = paymentModeCode
    }

    fun getOrderType(): String? {
        return orderType
    }

    fun setOrderType(orderType: String?) {
        this.orderType = orderType
    }

    fun getAccountingDate(): Date? {
        return accountingDate
    }

    fun setAccountingDate(accountingDate: Date?) {
        this.accountingDate = accountingDate
    }

    fun confirmInvoiceRequest() {
        invoiceRequested = TRUE_VALUE
    }

    /**
     * Writes the string form, so a false argument undoes an earlier confirmation.
     */
    fun confirmInvoiceRequest(confirmed: Boolean) {
        invoiceRequested = if (confirmed) TRUE_VALUE else FALSE_VALUE
    }

    /**
     * Find the number of units depending on the quantity and the type of the elements
     *
     */
    fun getTotalUnids(): Int {
        var total = 0
        // Support items are left out, so only ticket units are counted; null quantities add
        // nothing, and a null items list gives 0.
        items?.filter { !it.isSupport }?.forEach {
            if (it.quantity != null) {
                total += it.quantity!!
            }
        }
        return total
    }

    fun isOrderPaymentSucceful(): Boolean {
        // Success means an exact match of paymentStatus with SUCCES_PAYMENT; a null status is not
        // a success.
        return paymentStatus == SUCCES_PAYMENT
    }

    companion object {
        const val PAYMENT_MODE = "1"
        const val ORDER_TYPE_SALE = "VENDA"
        const val ORDER_TYPE_REFUND = "DEVOLUCIO"
        private const val TRUE_VALUE = "true"
        const val FALSE_VALUE = "false"
        const val PHYSICAL_TITLE_SUPPORT = "5"
        const val FABRICATION_TITLE_DEVICE_CODE = "A"
        const val ALLOWED_CODE_T_16_CARD = "605"
        private const val SUCCES_PAYMENT = "PAGAMENT_FINALITZAT_CORRECTAMENT"

        /**
         * Method to create new product order for DalbeVan request.
         */
        fun getNewProductOrderForTiuRequest(
            product: ProductBO,
            cardProduct: ProductBO
        ): ProductOrderBO {

            // Builds a one-unit order from product, then gives each item the title details taken
            // from cardProduct.
            return ProductOrderBO(product, 1).apply {
                items?.let { items ->
                    for (ticketsOrderItem in items) {
                        ticketsOrderItem.addDetailsForTitlesOnTiuRequests(cardProduct)
                    }
                }
                // These two flags are what tell the order kinds apart: this one sets isDalbeVan to
                // true and dalbevanSupport to false, the same as getNewDalbevanProductOrder.
                isDalbeVan = true
                dalbevanSupport = false
            }
        }

        fun getNewProductOrderForHolaBarcelona(
            items: ArrayList<TicketsOrderItemBO>
        ): ProductOrderBO {
            return ProductOrderBO(items).apply {
                // The list constructor skips mapSupportsIntoOrder, so this factory runs it once on
                // the new order.
                mapSupportsIntoOrder(this)
            }
        }

        /**
         * Method to create new T-mobilitat product order.
         */
        fun getNewDalbevanProductOrder(
            product: ProductBO,
            code: String?,
            operationType: OperationTypeBO,
            supportType: SupportTypeBO
        ): ProductOrderBO {
            return ProductOrderBO(product, 1).apply {
                items?.forEach { ticketsOrderItem ->
                    ticketsOrderItem.addDalbevanDetails(code, operationType, supportType)
                }
                isDalbeVan = true
                dalbevanSupport = false
            }
        }

        /**
         * Method to create new WUS suscription product order.
         */
        fun getNewWusSuscriptionProductOrder(product: ProductBO): ProductOrderBO {
            return ProductOrderBO(product, 1).apply {
                items?.forEach { ticketsOrderItem ->
                    ticketsOrderItem.addWusSubscriptionDetails()
                }
                isDalbeVan = false
                // The reverse of the flags above: isDalbeVan is false and dalbevanSupport is true.
                dalbevanSupport = true
            }
        }

        fun getProductOrderWithEmptyNtiuCard(
            product: ProductBO,
            customerId: String,
            profiles: List<UserProfileBO>
        ): ProductOrderBO {
            // The order is built from the first product inside product's productsList; first()
            // throws NoSuchElementException if that list is empty, and the cast throws
            // ClassCastException if that entry is not a ProductBO.
            return ProductOrderBO(product.productsList.first() as ProductBO, 1).apply {
                isDalbeVan = true
                dalbevanSupport = true

                items?.forEach {
                    // The support details use the outer product's code, not the code of the
                    // product placed in the order.
                    it.addNtiuSupportDetails(product.code, customerId, profiles)
                }
            }
        }
    }
}
