/*
 * Builds, reads and totals the typed detail entries on ticket order items, and edits lists of
 * those items. Each entry has a type string, an optional key and a value. The add* builders
 * replace itemDetails outright, while setBooking and addProfilesIfRequired change the existing
 * list in place. The booking readers take the first entry of a type and cast its value to String,
 * returning "" when no entry exists. Discounts from all items are merged by code, name and value
 * and summed. Each merged discount is then given the per-item concepts that share its code.
 */
package com.melnenex.domain.usecase.models.orders

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Any existing details are dropped and replaced by one LINKED_ITEM entry that holds the product
 * code.
 */
fun TicketsOrderItemBO.addDetailsForTitlesOnTiuRequests(product: ProductBO) {
    this.itemDetails = arrayListOf(
        TicketsOrderItemDetailBO(
            key = null,
            type = "LINKED_ITEM",
            value = product.code)
    )
}

/**
 * Replaces the details and marks the item as a support. The IDENTIFIER and USER_TM entries are the
 * pair that addProfilesIfRequired needs before it will add profiles.
 */
fun TicketsOrderItemBO.addNtiuSupportDetails(productCode: String, customerId: String, profiles: List<UserProfileBO>) {
    val details = arrayListOf(
        TicketsOrderItemDetailBO(
            key = null,
            type = "IDENTIFIER",
            value = productCode),
        TicketsOrderItemDetailBO(
            key = null,
            type = "USER_TM",
            value = customerId)
    )
    // profiles are sent without validity dates or translated names
    val sentProfiles = profiles.map {
        // These fields are cleared on copies, not on the caller's own profile objects.
        it.copy(startValidity = null, endValidity = null).apply {
            this.translatedName = null
        }
    }
    details.add(
        TicketsOrderItemDetailBO(
            key = null,
            type = "PROFILES",
            value = sentProfiles)
    )
    this.isSupport = true
    this.itemDetails = details
}

/**
 * Applies the single-item rule to each item, so items without IDENTIFIER or USER_TM, or that
 * already have PROFILES, stay unchanged.
 */
fun List<TicketsOrderItemBO>.addProfilesIfRequired(profiles: List<UserProfileBO>) {
    this.forEach {
        it.addProfilesIfRequired(profiles)
    }
}

/**
 * All entries use key 1, and RECHARGE holds the string "true" only for RECHARGE_PRODUCT.
 * MOBILE_DEVICE is written here too, so isWusProduct also returns true for these items.
 */
fun TicketsOrderItemBO.addDalbevanDetails(susNumber: String?, operationType: OperationTypeBO, supportType: SupportTypeBO) {
    val details = arrayListOf(
        TicketsOrderItemDetailBO(
            key = 1,
            type = "MOBILE_DEVICE",
            value = supportType.name),
        TicketsOrderItemDetailBO(
            key = 1,
            type = "RECHARGE",
            value = if (operationType == OperationTypeBO.RECHARGE_PRODUCT) "true" else "false"))
    // With a null susNumber only the two base entries are written, and getSusNumber then returns
    // "".
    if (susNumber != null)
    {
        details.add(TicketsOrderItemDetailBO(
            key = 1,
            type = "SUS_NUMBER",
            value = susNumber))
        details.add(TicketsOrderItemDetailBO(
            key = 1,
            type = "SUS_UID",
            value = susNumber))
    }
    this.itemDetails = details
}

/**
 * The single MOBILE_DEVICE entry with an empty value is what isWusProduct looks for.
 */
fun TicketsOrderItemBO.addWusSubscriptionDetails() {
    this.itemDetails = arrayListOf(
        TicketsOrderItemDetailBO(
            key = 1,
            type = "MOBILE_DEVICE",
            value = "")
    )
}

/**
 * The value must be a String for the cast to succeed, and "" also stands for a missing tag.
 */
fun TicketsOrderItemBO.getBookingTag(): String {
    val detail = this.itemDetails?.firstOrNull { it.type.equals("BOOKING_TAG") }
    return if (detail != null) detail.value as String else ""
}

fun List<TicketsOrderItemBO>.getDiscountConcepts(parentProduct: IProductBO): List<DiscountConceptBO> {
    val discountConcepts = ArrayList<DiscountConceptBO>()
    this.forEach {
        discountConcepts.addAll(it.getDiscountConcepts(parentProduct))
    }
    return discountConcepts
}

/**
 * Groups discounts, totals each group, sorts the groups by code and attaches matching concepts. An
 * empty list gives an empty result.
 */
fun List<TicketsOrderItemBO>.getDiscountsGroupByCode(parentProduct: IProductBO): List<FinalDiscountBO> {

    var finalDiscountsList: List<FinalDiscountBO> = ArrayList()
    val ticketOrdersList = ArrayList<TicketOrderItemDiscountBO>()
    this.forEach {
        it.itemDiscounts?.forEach { child ->
            ticketOrdersList.add(child)
        }
    }
    // The grouping key is the (code, name, value) triple. For example, two discounts
    // "A"/"Promo"/10.0 with amounts 2.0 and 3.0 form one group totalling 5.0, while "A" with value
    // 20.0 forms a separate group.
    val grouped = ticketOrdersList.groupBy { listOf(it.discountCode, it.discountName, it.discountValue) }
    if (grouped.isNotEmpty()) {
        grouped.entries.forEach { parent ->
            val discountCode = parent.value[0].discountCode ?: ""
            val discountName = parent.value[0].discountName
            val discountValue = parent.value[0].discountValue
            var discountFinaleAmount: Double = 0.0
            parent.value.forEach {
                // Null amounts add 0, so a group whose amounts are all null totals 0.0.
                discountFinaleAmount += it.finalAmount ?: 0.0
            }
            val ticketOrder = FinalDiscountBO(
                discountCode = discountCode,
                discountName = discountName,
                discountValue = discountValue,
                finalAmount = discountFinaleAmount,
                discountCouponsElectronicCodes = parent.value.get(0).discountCouponsElectronicCodes
            )
            finalDiscountsList = finalDiscountsList.plus(ticketOrder)
        }
    }
    // groupBy keeps first-seen order and the sort is stable, so groups with the same code stay in
    // encounter order.
    finalDiscountsList = finalDiscountsList.sortedWith(compareBy(FinalDiscountBO::discountCode))

    val discountConcepts = this.getDiscountConcepts(parentProduct)

    // Every concept with the same code goes to the group, so two groups that share a code but
    // differ in value get the same concepts.
    finalDiscountsList.forEach {
        val listDiscountConcepts = ArrayList<DiscountConceptBO>()
        discountConcepts.forEach { item ->
            if (item.discountCode == it.discountCode) {
                listDiscountConcepts.add(item)
            }
        }
        it.discountConcepts = listDiscountConcepts
    }
    return finalDiscountsList
}

/**
 * Formats in UTC with a literal Z and whole seconds, so milliseconds are dropped.
 */
private fun Date.getLiteralString(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this)
}

fun TicketsOrderItemBO.getSusNumber(): String {
    val detail = this.itemDetails?.firstOrNull { it.type.equals("SUS_NUMBER") }
    return if (detail != null) detail.value as String else ""
}

fun TicketsOrderItemBO.getbookingArrivalDate(): String {
    val detail = this.itemDetails?.firstOrNull { it.type.equals("RETURN_BOOKING_DATE") }
    return if (detail != null) detail.value as String else ""
}

fun TicketsOrderItemBO.getbookingDate(): String {
    val detail = this.itemDetails?.firstOrNull { it.type.equals("BOOKING_DATE") }
    return if (detail != null) detail.value as String else ""
}

/**
 * Quantities are summed with null counted as 0, and a total equal to walletConfig still passes.
 */
fun List<TicketsOrderItemBO>.hasAvailableBookingInConfig(walletConfig: Int): Boolean {
    return this.sumOf { it.quantity ?: 0 } <= walletConfig
}

/**
 * True when any of the three booking types that setBooking writes is present.
 */
fun TicketsOrderItemBO.hasBooking(): Boolean {
    if (this.itemDetails.isNullOrEmpty()) {
        return false
    }
    val booking = this.itemDetails?.firstOrNull {
        it.type.equals("BOOKING_DATE") || it.type.equals("BOOKING_TAG") || it.type.equals("RETURN_BOOKING_DATE")
    }
    return booking != null
}

/**
 * The summed finalAmount is compared as a Double to the Int limit, and only a strictly greater sum
 * counts as exceeded.
 */
fun List<TicketsOrderItemBO>.hasExcededMaxAmountPerOrder(maxAmountPerOrder: Int): Boolean {
    return this.sumOf { it.finalAmount?.toDouble() ?: 0.0 } > maxAmountPerOrder
}

fun List<TicketsOrderItemBO>.hasExcededMaxUnitsPerOrder(maxUnitsPerOrder: Int): Boolean {
    return this.sumOf { it.quantity ?: 0 } > maxUnitsPerOrder
}

/**
 * Two items with no details always match. Otherwise only the booking date and tag are compared,
 * with a missing entry read as "", and the return date is ignored.
 */
fun TicketsOrderItemBO.hasSameBooking(newItem: TicketsOrderItemBO): Boolean {
    return if (this.itemDetails.isNullOrEmpty() && newItem.itemDetails.isNullOrEmpty())
    { true }
    else this.getbookingDate() == newItem.getbookingDate()
            && this.getBookingTag() == newItem.getBookingTag()
}

fun ArrayList<TicketsOrderItemBO>.insertOrderItem(
    parentProduct: IProductBO,
    product: ProductBO,
    quantity: Int,
    availableBooking: TripsAvailableBO?,
    productOrderIndex: Int
) {
    val orderItemBO = TicketsOrderItemBO.getNewTicketsOrderItem(parentProduct, product, quantity, availableBooking)
    orderItemBO.productOrderIndex = productOrderIndex
    // Every item with this product code is removed first, so the new item replaces the old
    // quantity rather than adding to it.
    this.removeIf {
        it.productCode == product.productCode
    }
    this.add(orderItemBO)
}

/**
 * Scans every detail of every item and stops at the first MOBILE_DEVICE entry.
 */
fun List<TicketsOrderItemBO>.isWusProduct(): Boolean {
    this.forEach {
        val itemDetails = it.itemDetails
        if (!itemDetails.isNullOrEmpty()) {
            itemDetails.forEach { child ->
                if (child.type.equals("MOBILE_DEVICE")) return true
            }
        }
    }
    return false
}

/**
 * Returns -1 when no item has the product code. Otherwise it returns the removed item's
 * productOrderIndex.
 */
fun ArrayList<TicketsOrderItemBO>.removeOrderItem(
    parentProduct: IProductBO,
    product: ProductBO,
    availableBooking: TripsAvailableBO?,
    productOrderIndex: Int
): Int {
    val orderItem = this.firstOrNull { it.productCode == product.productCode } ?: return -1
    // Quantity 3 becomes 2 and quantity 1 becomes 0. A null quantity also gives 0.
    val q = orderItem.quantity?.minus(1) ?: 0
    val deletedOrderIndex = orderItem.productOrderIndex
    this.remove(orderItem)
    // The item is left out only when nothing remains and productOrderIndex is negative. With a
    // non-negative index it is re-added, even with quantity 0.
    if (q <= 0 && productOrderIndex < 0) return deletedOrderIndex
    val orderItemBO = TicketsOrderItemBO.getNewTicketsOrderItem(parentProduct, product, q, availableBooking)
    orderItemBO.productOrderIndex = productOrderIndex
    this.add(orderItemBO)
    return deletedOrderIndex
}

fun TicketsOrderItemBO.setBooking(bookedTrip: TripsAvailableBO?) {

    // Old booking entries are cleared first so that repeated calls do not stack them, and a null
    // trip only clears them.
    this.itemDetails?.removeIf {
        it.type.equals("BOOKING_DATE") || it.type.equals("BOOKING_TAG") || it.type.equals("RETURN_BOOKING_DATE")
    }
    if (bookedTrip != null) {
        if (this.itemDetails == null) {
            this.itemDetails = ArrayList<TicketsOrderItemDetailBO>()
        }
        this.itemDetails!!.add(
            TicketsOrderItemDetailBO(
                key = null,
                type = "BOOKING_DATE",
                value = bookedTrip.startDatetime.getLiteralString()
            ))
        this.itemDetails!!.add(
            TicketsOrderItemDetailBO(
                key = null,
                type = "BOOKING_TAG",
                value = bookedTrip.tagCode ?: "")
        )

        // RETURN_BOOKING_DATE is added only when the trip has an arrivalDatetime.
        bookedTrip.arrivalDatetime?.
        run {
            this@setBooking.itemDetails!!.add(
                TicketsOrderItemDetailBO(
                    key = null,
                    type = "RETURN_BOOKING_DATE",
                    value = this.getLiteralString())
            )
        }
    }
    this.availableBooking = bookedTrip
    // A list left empty after clearing is set to null, so an item with no details always holds
    // null instead of an empty list.
    if (this.itemDetails != null) {
        if (this.itemDetails!!.isEmpty()) {
            this.itemDetails = null
        }
    }
}

/**
 * Works in place on the current list and returns early when that list is null or empty, so items
 * without details never receive profiles.
 */
fun TicketsOrderItemBO.addProfilesIfRequired(profiles: List<UserProfileBO>) {
    val itemDetails = this.itemDetails
    if (itemDetails.isNullOrEmpty()) {
        return
    }
    val detailsIdentifier = itemDetails.any { it.type.equals("IDENTIFIER") }
    val detailsUserTm = itemDetails.any { it.type.equals("USER_TM") }

    if (!detailsIdentifier || !detailsUserTm) {
        return // all data is needed
    }

    // if exist, not add more profiles
    if (itemDetails.any { it.type.equals("PROFILES") }) {
        return
    }
    itemDetails.add(TicketsOrderItemDetailBO(
        key = null,
        type = "PROFILES",
        value = profiles.map { it.copy(startValidity = null, endValidity = null).apply { this.translatedName = null } }
    ))
}

/**
 * Builds one concept per item discount, with nulls replaced by "", 0.0 or 0. Each concept carries
 * the item's whole quantity and the parent product's name and code.
 */
fun TicketsOrderItemBO.getDiscountConcepts(parentProduct: IProductBO): List<DiscountConceptBO> {
    val discountConcepts = ArrayList<DiscountConceptBO>()
    this.itemDiscounts?.forEach { child ->
        val discountConcept =
            DiscountConceptBO(
                discountCode = child.discountCode ?: "",
                discountValue = child.discountValue ?: 0.0,
                productParentName = parentProduct.productName,
                productName = this.product?.productName ?: "",
                productQuantity = this.quantity ?: 0,
                finalAmount = child.finalAmount ?: 0.0,
                parentProductCode = parentProduct.productCode
            )
        discountConcepts.add(discountConcept)
    }
    return discountConcepts
}
