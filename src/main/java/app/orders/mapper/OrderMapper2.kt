/*
 * Converts order-related DTOs into business objects and adds a few checks that read ResultHandler
 * values directly. ProductOrderDTO.toProductOrderBO is the root: it copies scalar fields and hands
 * each nested structure (items, vouchers, digital vouchers, payment transactions, invoices,
 * bookings, delivery address) to the smaller converters below. Those converters in turn call the
 * catalog mapper for products. The list helpers map element by element, so order and size are kept
 * and an empty list gives an empty list. Nullable nested inputs mostly stay null, but some fields
 * get an empty string, empty list, false or current-time default instead.
 */
@file:JvmName("OrderMapper2")

package app.orders.mapper

import app.catalog.mapper.CatalogMappersKt.toProductBO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.BookingDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingTicketCodeDTO
import com.melnenex.domain.repositories.models.ecommerce.CustomerInformationDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DigitalVoucherDataDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderStatusDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketOrderItemDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderPaymentTransactionDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderVouchersItemDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherDataDTO
import com.melnenex.domain.usecase.models.orders.BookingBO
import com.melnenex.domain.usecase.models.orders.BookingTicketCodeBO
import com.melnenex.domain.usecase.models.orders.CustomerInformationBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.DigitalVoucherDataBO
import com.melnenex.domain.usecase.models.orders.PaymentGatewayTypeBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO
import com.melnenex.domain.usecase.models.orders.RechargeRequestBO
import com.melnenex.domain.usecase.models.orders.RechargeRequestedTypeBO
import com.melnenex.domain.usecase.models.orders.TicketOrderItemDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceAddressBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderPaymentTransactionBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderVouchersItemBO
import com.melnenex.domain.usecase.models.orders.VoucherDataBO
import com.melnenex.domain.usecase.models.orders.getProductsLogDescriptions
import java.util.ArrayList
import java.util.Date

/**
 * A missing catalog product stays null; a present one goes through the catalog mapper's
 * toProductBO.
 */
fun TicketsOrderVouchersItemDTO.toTicketsOrderVouchersItemBO() = TicketsOrderVouchersItemBO(
    productCode = productCode,
    productZoneNumber = productZoneNumber,
    ticketCode = ticketCode,
    quantity = quantity,
    catalogProduct = catalogProduct?.let { toProductBO(it) }
)

fun List<TicketsOrderVouchersItemDTO>.toTicketsOrderVouchersItemBOList() = map {
    it.toTicketsOrderVouchersItemBO()
}

/**
 * Status and voucher items are converted only when present, so a null in the DTO gives a null in
 * the BO rather than a default.
 */
fun VoucherDataDTO.toVoucherDataBO() = VoucherDataBO(
    electronicCode = electronicCode,
    voucherStatus = voucherStatus?.toProductOrderStatusBO(),
    productName = productName,
    orderCode = orderCode,
    validityEndDatetime = validityEndDatetime,
    voucherItems = voucherItems?.let {
        it.toTicketsOrderVouchersItemBOList()
    }
)

fun List<VoucherDataDTO>.toVoucherDataBOList() =
    map {
        it.toVoucherDataBO()
    }


/**
 * Builds the full order BO only to ask it for its log text, passing null so no discount coupons
 * are set; any non-Success result yields an empty string instead of an error.
 */
fun ResultHandler<ProductOrderDTO>.getProductsLogDescription(): String {
    return if (this is ResultHandler.Success) {
        (
            data.toProductOrderBO(null)
        ).getProductsLogDescriptions()
    } else {
        ""
    }
}

/**
 * Any non-Success result counts as no bookings available, so callers see the same false for an
 * error and for an empty list.
 */
fun ResultHandler<BookingInfoDTO>.hasBookingsAvailable(): Boolean {
    return if (this is ResultHandler.Success) {
        data.hasBookingsAvailables()
    } else false
}

/**
 * True only when the list is non-null and has at least one entry; null and empty both give false.
 */
fun BookingInfoDTO.hasBookingsAvailables(): Boolean =
    !bookingsAvailables.isNullOrEmpty()

/**
 * The == true comparison turns a null labels list into false, so only a Success carrying at least
 * one label returns true.
 */
fun ResultHandler<ReservationInfoDTO>.hasReservationLabels(): Boolean {
    return if (this is ResultHandler.Success &&
        data.labels?.isNotEmpty() == true
    ) {
        true
    } else false
}


/**
 * A null payment status becomes an empty string and a null ticket code list an empty list, so the
 * BO never holds null for these two.
 */
fun BookingDTO.toBookingBO() =
    BookingBO(
        bookingCode = bookingCode,
        routeCode = routeCode,
        serviceCode = serviceCode,
        bookingDate = bookingDate,
        paymentStatus = paymentStatus.orEmpty(),
        ticketCodeList = ticketCodeList?.map { it.toBookingTicketCodeBO() } ?: emptyList()
    )

/**
 * Missing departure or return times are replaced by the current time at the moment of mapping, so
 * a ticket with no dates reads as departing and returning now.
 */
fun BookingTicketCodeDTO.toBookingTicketCodeBO() = BookingTicketCodeBO(
    productCode = productCode,
    ticketCode = ticketCode,
    ticketReservation = ticketReservation.orEmpty(),
    urlDocument = urlDocument.orEmpty(),
    departureDateTime = departureDatetime ?: Date(),
    returnDateTime = returnDatetime ?: Date()
)


fun CustomerInformationDTO.toCustomerInformationBO() = CustomerInformationBO(
    email = email
)

/**
 * The three trailing positional arguments are always empty strings and bind by position to the
 * parameters after receiverSurname, so the named arguments above must stay in constructor order.
 */
fun DeliveryAddressDTO.toDeliveryAddressBO() = DeliveryAddressBO(
    address = address,
    street = street,
    roadType = roadType,
    number = number,
    city = city,
    postalCode = postalCode,
    province = province,
    country = country,
    email = email,
    receiverName = receiverName,
    receiverSurname = receiverSurname,
    "",
    "",
    ""
)

/**
 * Copies every field as is; only the nested product is converted, and only when present.
 */
fun DigitalVoucherDataDTO.toDigitalVoucherDataBO() = DigitalVoucherDataBO(
    ticketElectronicCode = ticketElectronicCode,
    productCode = productCode,
    productName = productName,
    orderCode = orderCode,
    activationDate = activationDate,
    expirationDate = expirationDate,
    ticketCode = ticketCode,
    creationDate = creationDate,
    ticketStatus = ticketStatus,
    activationStatus = activationStatus,
    lineCode = lineCode,
    turnCode = turnCode,
    codeQR = codeQR,
    validityEndDatetime = validityEndDatetime,
    product = product?.let { toProductBO(it) }
)

fun List<DigitalVoucherDataDTO>.toDigitalVoucherDataBOList() =
    map { it.toDigitalVoucherDataBO() }


/**
 * Fills a new mutable ProductOrderBO through apply; every source read is qualified with
 * this@toProductOrderBO because inside apply the unqualified names resolve to the BO's own
 * same-named properties. With the default null for discountCoupons, the BO keeps the coupon value
 * it was constructed with.
 */
internal fun ProductOrderDTO.toProductOrderBO(
    discountCoupons: List<String>? = null
): ProductOrderBO = ProductOrderBO().apply {

    orderCode = this@toProductOrderBO.orderCode
    originalOrderCode = this@toProductOrderBO.originalOrderCode
    orderDatetime = this@toProductOrderBO.orderDatetime
    accountingDate = this@toProductOrderBO.accountingDate
    paymentModeCode = this@toProductOrderBO.paymentModeCode
    orderType = this@toProductOrderBO.orderType
    productAmount = this@toProductOrderBO.productAmount
    discountAmount = this@toProductOrderBO.discountAmount
    finalAmount = this@toProductOrderBO.finalAmount
    paymentStatus = this@toProductOrderBO.paymentStatus
    productDescription = this@toProductOrderBO.productsDescription
    refunded = this@toProductOrderBO.refunded
    orderLanguage = this@toProductOrderBO.orderLanguage
    invoiceRequested = this@toProductOrderBO.invoiceRequested
    invoiceRequest = this@toProductOrderBO.invoiceRequest?.toTicketsInvoiceBO()
    customerInformation = this@toProductOrderBO.customerInformation?.toCustomerInformationBO()
    // Items are assigned only when present, otherwise the BO keeps its constructed default. The
    // cast relies on map returning an ArrayList at runtime; any other list type would throw
    // ClassCastException here.
    this@toProductOrderBO.items?.let { items = it.toTicketsOrderItemBOList() as ArrayList<TicketsOrderItemBO> }
    // Vouchers, digital vouchers, payment transactions and customer invoices stay null when
    // missing in the DTO, unlike bookings below.
    vouchers = this@toProductOrderBO.vouchers?.let { vouchers -> vouchers.toVoucherDataBOList() }
    digitalVoucherDataList = this@toProductOrderBO.digitalVoucherDataList?.let { it.toDigitalVoucherDataBOList() }
    paymentTransactions = this@toProductOrderBO.paymentTransactions?.let { it.toTicketsOrderPaymentTransactionBOList() }
    customerInvoices = this@toProductOrderBO.customerInvoices?.let { it.toTicketsInvoiceBOList() }
    coordinates = this@toProductOrderBO.coordinates
    equipmentCode = this@toProductOrderBO.equipmentCode
    // Here discountCoupons is the function parameter, which shadows the BO property inside apply,
    // so this.discountCoupons is needed to reach the target; a null argument leaves the BO value
    // untouched.
    discountCoupons?.let { this.discountCoupons = it }
    isDalbeVan = this@toProductOrderBO.isDalbeVan
    dalbevanSupport = this@toProductOrderBO.dalbevanSupport
    refunded = this@toProductOrderBO.refunded
    // Bookings fall back to an empty list rather than null.
    bookings = this@toProductOrderBO.bookings?.map { it.toBookingBO() } ?: emptyList()
    deliveryAddress = this@toProductOrderBO.deliveryAddress?.toDeliveryAddressBO()

    // BBVA_2023 maps to LORLAVAN_PAYMENTS. Every other value, including null or an unknown string,
    // falls back to ADDON_PAYMENTS, so this field is never left null.
    paymentGatewayType = when (this@toProductOrderBO.paymentGatewayType) {
        "ADDON_PAYMENTS_2018" -> PaymentGatewayTypeBO.ADDON_PAYMENTS
        "BBVA_2023" -> PaymentGatewayTypeBO.LORLAVAN_PAYMENTS
        else -> PaymentGatewayTypeBO.ADDON_PAYMENTS
    }

}

/**
 * The when is an expression over the enum with no else branch, so it must be exhaustive: a new DTO
 * constant fails compilation until it is mapped here.
 */
fun ProductOrderStatusDTO.toProductOrderStatusBO() = when (this) {
    ProductOrderStatusDTO.PENDENT_BESCANVI -> ProductOrderStatusBO.PENDENT_BESCANVI
    ProductOrderStatusDTO.BESCANVIAT -> ProductOrderStatusBO.BESCANVIAT
    ProductOrderStatusDTO.ANULLAT -> ProductOrderStatusBO.ANULLAT
    ProductOrderStatusDTO.REGULARITZAT -> ProductOrderStatusBO.REGULARITZAT
    ProductOrderStatusDTO.NULL -> ProductOrderStatusBO.NULL
}


/**
 * rechargeRequested is read without a safe call, which the compiler only allows for a non-null
 * property, and it goes through the exhaustive mapping below.
 */
fun RechargeRequestDTO.toRechargeRequestBO() = RechargeRequestBO(
    productCode = productCode,
    itemNumber = itemNumber,
    mobile = mobile,
    rechargeRequested = rechargeRequested.toRechargeRequestedTypeBO()

)

/**
 * Exhaustive like the status mapping above, so any new DTO constant must be added here before the
 * code compiles.
 */
fun RechargeRequestedTypeDTO.toRechargeRequestedTypeBO(): RechargeRequestedTypeBO =
    when (this) {
        RechargeRequestedTypeDTO.COMUNICAT -> RechargeRequestedTypeBO.COMUNICAT
        RechargeRequestedTypeDTO.COMUNICAT_I_FALLIT -> RechargeRequestedTypeBO.COMUNICAT_I_FALLIT
        RechargeRequestedTypeDTO.NO_COMUNICAT -> RechargeRequestedTypeBO.NO_COMUNICAT
    }


/**
 * Only discountName gets a default, an empty string for null; the coupon codes list is passed
 * through unchanged.
 */
fun TicketOrderItemDiscountDTO.toTicketOrderItemDiscountBO() = TicketOrderItemDiscountBO(
    quantity = quantity,
    discountCode = discountCode,
    finalAmount = finalAmount,
    discountValue = discountValue,
    discountAmount = discountAmount,
    discountCouponsElectronicCodes = discountCouponsElectronicCodes,
    discountName = discountName.orEmpty()
)

fun List<TicketOrderItemDiscountDTO>.toTicketOrderItemDiscountBOList() =
    map { it.toTicketOrderItemDiscountBO() }


fun TicketsInvoiceAddressDTO.toTicketsInvoiceAddressBO() = TicketsInvoiceAddressBO(
    address = address,
    cityName = cityName,
    provinceName = provinceName,
    zipCode = zipCode,
    countryCode = countryCode,
    countryName = countryName,
    optionalInformation = optionalInformation
)

/**
 * Uses the same apply pattern with qualified reads as toProductOrderBO; only the fiscal address is
 * converted, and only when present.
 */
fun TicketsInvoiceDTO.toTicketsInvoiceBO() = TicketsInvoiceBO().apply {
    invoiceNumber = this@toTicketsInvoiceBO.invoiceNumber
    identificationType = this@toTicketsInvoiceBO.identificationType
    identificationNumber = this@toTicketsInvoiceBO.identificationNumber
    registeredName = this@toTicketsInvoiceBO.registeredName
    invoiceType = this@toTicketsInvoiceBO.invoiceType
    fiscalAddress = this@toTicketsInvoiceBO.fiscalAddress?.toTicketsInvoiceAddressBO()
    contactEmail = this@toTicketsInvoiceBO.contactEmail
    contactData = this@toTicketsInvoiceBO.contactData
    customerCode = this@toTicketsInvoiceBO.customerCode
    customerRequestsInvoice = this@toTicketsInvoiceBO.customerRequestsInvoice
    invoiceDocumentGenerated = this@toTicketsInvoiceBO.invoiceDocumentGenerated
    originalInvoice = this@toTicketsInvoiceBO.originalInvoice
}

internal fun List<TicketsInvoiceDTO>.toTicketsInvoiceBOList() =
    map { it.toTicketsInvoiceBO() }





/**
 * Same apply pattern as toProductOrderBO. Discounts, product and recharge request stay null when
 * absent, while a null isSupport becomes false.
 */
internal fun TicketsOrderItemDTO.toTicketsOrderItemBO(): TicketsOrderItemBO =
    TicketsOrderItemBO().apply {
        productCode = this@toTicketsOrderItemBO.productCode
        productPrice = this@toTicketsOrderItemBO.productPrice
        quantity = this@toTicketsOrderItemBO.quantity
        numOfZones = this@toTicketsOrderItemBO.numOfZones
        productAmount = this@toTicketsOrderItemBO.productAmount
        discountAmount = this@toTicketsOrderItemBO.discountAmount
        taxAmount = this@toTicketsOrderItemBO.taxAmount
        finalAmount = this@toTicketsOrderItemBO.finalAmount
        taxTypeCode = this@toTicketsOrderItemBO.taxTypeCode
        fabricationTitleDeviceCode = this@toTicketsOrderItemBO.fabricationTitleDeviceCode
        physicalTitleSupportCode = this@toTicketsOrderItemBO.physicalTitleSupportCode
        invoiceNumber = this@toTicketsOrderItemBO.invoiceNumber
        itemDiscounts = this@toTicketsOrderItemBO.itemDiscounts?.toTicketOrderItemDiscountBOList()
        // The safe call makes the whole expression null when details are missing, and the nullable
        // cast passes that null through; a non-null list must be an ArrayList at runtime or the
        // cast throws.
        itemDetails = this@toTicketsOrderItemBO.itemDetails?.toTicketsOrderItemDetailBOList() as ArrayList<TicketsOrderItemDetailBO>?
        product = this@toTicketsOrderItemBO.product?.let { toProductBO(it) }
        rechargeRequest = this@toTicketsOrderItemBO.rechargeRequest?.toRechargeRequestBO()
        susOperationId = this@toTicketsOrderItemBO.susOperationId
        isSupport = this@toTicketsOrderItemBO.isSupport ?: false
    }


internal fun List<TicketsOrderItemDTO>.toTicketsOrderItemBOList() =
    map { it.toTicketsOrderItemBO() }


/**
 * The BO key is taken from the DTO's itemNumber and a null value becomes an empty string; type is
 * copied unchanged.
 */
internal fun TicketsOrderItemDetailDTO.toTicketsOrderItemDetailBO() =
    TicketsOrderItemDetailBO(
        key = this.itemNumber,
        type = this.type,
        value = this.value ?: ""
    )

internal fun List<TicketsOrderItemDetailDTO>.toTicketsOrderItemDetailBOList() =
    map { it.toTicketsOrderItemDetailBO() }



// Convertir DTO a BO

internal fun TicketsOrderPaymentTransactionDTO.toTicketsOrderPaymentTransactionBO() =
    TicketsOrderPaymentTransactionBO(
        amount = this.amount,
        acceptanceCode = this.acceptanceCode,
        acceptanceCodeDescription = this.acceptanceCodeDescription,
        onlineCenterId = this.onlineCenterId,
        displayMessage = this.displayMessage,
        printedMessage = this.printedMessage,
        authorizationCode = this.authorizationCode,
        operationNumber = this.operationNumber,
        operationDatetime = this.operationDatetime,
        creditCardPANCode = this.creditCardPANCode,
        transactionOperationType = this.transactionOperationType,
        deviceId = this.deviceId,
        merchantCode = this.merchantCode,
        equipmentSerialNumber = this.equipmentSerialNumber,
        result = this.result
    )

// Extensión para una lista de TicketsOrderPaymentTransactionDTO
internal fun List<TicketsOrderPaymentTransactionDTO>.toTicketsOrderPaymentTransactionBOList() =
    map { it.toTicketsOrderPaymentTransactionBO() }
