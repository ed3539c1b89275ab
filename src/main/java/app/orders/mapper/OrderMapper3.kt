/*
 * Converts order business objects (BO) into their data-transfer objects (DTO), plus one reverse
 * mapping for delivery addresses. ProductOrderBO.toProductOrderDto is the entry point: it calls
 * the nested mappers for invoices, items, vouchers, digital vouchers, payment transactions,
 * bookings and addresses. Each list mapper here just applies its element mapper with map. Nullable
 * nested objects and lists stay null through safe calls, but bookings and each booking's ticket
 * codes are always mapped. Product data inside items, vouchers and digital vouchers goes through
 * the catalog's toProductDto. The functions keep no state, so the order of calls does not matter.
 */
package app.orders.mapper

import app.catalog.mapper.toProductDto
import com.melnenex.domain.repositories.models.ecommerce.BookingDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingTicketCodeDTO
import com.melnenex.domain.repositories.models.ecommerce.CustomerInformationDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DigitalVoucherDataDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderStatusDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO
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
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO

/**
 * Fields pass by position in constructor order, so reordering BookingDTO's parameters could swap
 * values of the same type without a compile error. ticketCodeList is mapped with no null check,
 * each entry through toBookingTicketCodeDto.
 */
fun BookingBO.toBookingDto() =
    BookingDTO(
        bookingCode,
        routeCode,
        serviceCode,
        bookingDate,
        paymentStatus,
        ticketCodeList.map { it.toBookingTicketCodeDto() }
    )

fun BookingTicketCodeBO.toBookingTicketCodeDto() =
    BookingTicketCodeDTO(
        productCode,
        ticketCode,
        ticketReservation,
        urlDocument,
        departureDateTime,
        returnDateTime
    )

/**
 * Only the email is carried over to the DTO.
 */
fun CustomerInformationBO.toCustomerInformationDto() = CustomerInformationDTO(email)

/**
 * Fourteen address fields are passed by position. toDeliveryAddressBo uses the same order, so an
 * address round-trips only while both lists stay aligned.
 */
fun DeliveryAddressBO.toDeliveryAddressDto() =
    DeliveryAddressDTO(
        address,
        street,
        roadType,
        number,
        city,
        postalCode,
        province,
        country,
        email,
        receiverName,
        receiverSurname,
        flat,
        door,
        telephone
    )

/**
 * Reverse direction, DTO back to BO. Its argument order must track toDeliveryAddressDto.
 */
fun DeliveryAddressDTO.toDeliveryAddressBo() =
    DeliveryAddressBO(address, street, roadType, number, city, postalCode, province, country , email, receiverName, receiverSurname, flat, door, telephone)

/**
 * product is optional and goes through the catalog mapper only when present. The other fields are
 * copied by position.
 */
fun DigitalVoucherDataBO.toDigitalVoucherDataDto() =
    DigitalVoucherDataDTO(
        ticketElectronicCode,
        productCode,
        productName,
        orderCode,
        activationDate,
        expirationDate,
        ticketCode,
        creationDate,
        ticketStatus,
        activationStatus,
        lineCode,
        turnCode,
        codeQR,
        validityEndDatetime,
        product?.toProductDto()
    )

fun List<DigitalVoucherDataBO>.toDigitalVoucherDataDtoList() = map { it.toDigitalVoucherDataDto() }

/**
 * Creates the DTO with its no-arg constructor and assigns each property inside with. let names the
 * receiver bo, so the BO's fields are not shadowed by the DTO's properties of the same name.
 */
fun ProductOrderBO.toProductOrderDto(): ProductOrderDTO = let { bo ->
    with(ProductOrderDTO()) {
        orderCode = bo.orderCode
        originalOrderCode = bo.originalOrderCode
        orderDatetime = bo.getOrderDatetime()
        accountingDate = bo.getAccountingDate()
        paymentModeCode = bo.getPaymentModeCode()
        orderType = bo.getOrderType()
        productAmount = bo.productAmount
        discountAmount = bo.discountAmount
        finalAmount = bo.finalAmount
        paymentStatus = bo.paymentStatus
        productsDescription = bo.productDescription
        refunded = bo.refunded
        orderLanguage = bo.orderLanguage
        invoiceRequested = bo.invoiceRequested
        invoiceRequest = bo.invoiceRequest?.toTicketsInvoiceDto()
        customerInformation = bo.customerInformation?.toCustomerInformationDto()
        // Items are only set when present; the mapped list is already an ArrayList
        bo.items?.let { items = it.toTicketsOrderItemDtoList() as ArrayList<TicketsOrderItemDTO> }
        // Unlike items above, the remaining nullable collections are assigned null outright when
        // absent. This overwrites whatever default the DTO constructor set.
        vouchers = bo.vouchers?.toVoucherDataDtoList()
        digitalVoucherDataList = bo.digitalVoucherDataList?.toDigitalVoucherDataDtoList()
        paymentTransactions = bo.paymentTransactions?.toTicketsOrderPaymentTransactionDtoList()
        customerInvoices = bo.customerInvoices?.toTicketsInvoiceDtoList()
        coordinates = bo.coordinates
        equipmentCode = bo.equipmentCode
        isDalbeVan = bo.isDalbeVan
        dalbevanSupport = bo.dalbevanSupport
        // bookings is mapped without a safe call. An empty BO list gives an empty DTO list, never
        // null.
        bookings = bo.bookings.map { it.toBookingDto() }
        deliveryAddress = bo.deliveryAddress?.toDeliveryAddressDto()
        // Returning this makes the filled DTO the value of with, and so the function's result.
        this
    }
}

/**
 * The four named statuses map one to one. The else branch sends any other BO constant to NULL, so
 * a status added to ProductOrderStatusBO still compiles and quietly becomes NULL.
 */
fun ProductOrderStatusBO.toProductOrderStatusDto(): ProductOrderStatusDTO =
    when (this) {
        ProductOrderStatusBO.PENDENT_BESCANVI -> ProductOrderStatusDTO.PENDENT_BESCANVI
        ProductOrderStatusBO.BESCANVIAT -> ProductOrderStatusDTO.BESCANVIAT
        ProductOrderStatusBO.ANULLAT -> ProductOrderStatusDTO.ANULLAT
        ProductOrderStatusBO.REGULARITZAT -> ProductOrderStatusDTO.REGULARITZAT
        else -> ProductOrderStatusDTO.NULL
    }

/**
 * rechargeRequested is converted without a safe call, through the exhaustive enum mapper below.
 */
fun RechargeRequestBO.toRechargeRequestDto() =
    RechargeRequestDTO(
        productCode,
        itemNumber,
        mobile,
        rechargeRequested.toRechargeRequestedTypeDto()
    )

/**
 * There is no else branch, so this when must cover every RechargeRequestedTypeBO constant. Adding
 * a constant makes this stop compiling until it gets a branch.
 */
fun RechargeRequestedTypeBO.toRechargeRequestedTypeDto(): RechargeRequestedTypeDTO =
    when (this) {
        RechargeRequestedTypeBO.COMUNICAT -> RechargeRequestedTypeDTO.COMUNICAT
        RechargeRequestedTypeBO.COMUNICAT_I_FALLIT -> RechargeRequestedTypeDTO.COMUNICAT_I_FALLIT
        RechargeRequestedTypeBO.NO_COMUNICAT -> RechargeRequestedTypeDTO.NO_COMUNICAT
    }

fun TicketOrderItemDiscountBO.toTicketOrderItemDiscountDto() =
    TicketOrderItemDiscountDTO(
        quantity,
        discountCode,
        finalAmount,
        discountValue,
        discountAmount,
        discountCouponsElectronicCodes,
        discountName
    )

/**
 * Used by toTicketsOrderItemDto for itemDiscounts.
 */
fun List<TicketOrderItemDiscountBO>.toTicketOrderItemDiscountDtoList() = map {
    it.toTicketOrderItemDiscountDto()
}

fun TicketsInvoiceAddressBO.toTicketsInvoiceAddressDto() =
    TicketsInvoiceAddressDTO(
        address,
        cityName,
        provinceName,
        zipCode,
        countryCode,
        countryName,
        optionalInformation
    )

/**
 * Uses the same let and with build pattern as toProductOrderDto. fiscalAddress is the only nested
 * object and stays null when the BO has none.
 */
fun TicketsInvoiceBO.toTicketsInvoiceDto() = let { bo ->
    with(TicketsInvoiceDTO()) {
        invoiceNumber = bo.invoiceNumber
        identificationType = bo.identificationType
        identificationNumber = bo.identificationNumber
        registeredName = bo.registeredName
        invoiceType = bo.invoiceType
        fiscalAddress = bo.fiscalAddress?.toTicketsInvoiceAddressDto()
        contactEmail = bo.contactEmail
        contactData = bo.contactData
        customerCode = bo.customerCode
        customerRequestsInvoice = bo.customerRequestsInvoice
        invoiceDocumentGenerated = bo.invoiceDocumentGenerated
        originalInvoice = bo.originalInvoice
        companyOrProfessional = bo.companyOrProfessional
        this
    }
}

/**
 * Used for customerInvoices in toProductOrderDto. A single invoice request goes through
 * toTicketsInvoiceDto directly.
 */
fun List<TicketsInvoiceBO>.toTicketsInvoiceDtoList() = map { it.toTicketsInvoiceDto() }

/**
 * Same let and with build pattern. itemDiscounts, itemDetails, product and rechargeRequest are
 * optional, and each becomes null when the BO lacks it.
 */
fun TicketsOrderItemBO.toTicketsOrderItemDto() = let { bo ->
    with(TicketsOrderItemDTO()) {
        productCode = bo.productCode
        productPrice = bo.productPrice
        quantity = bo.quantity
        numOfZones = bo.numOfZones
        productAmount = bo.productAmount
        discountAmount = bo.discountAmount
        taxAmount = bo.taxAmount
        finalAmount = bo.finalAmount
        taxTypeCode = bo.taxTypeCode
        fabricationTitleDeviceCode = bo.fabricationTitleDeviceCode
        physicalTitleSupportCode = bo.physicalTitleSupportCode
        invoiceNumber = bo.invoiceNumber
        itemDiscounts = bo.itemDiscounts?.toTicketOrderItemDiscountDtoList()
        itemDetails = bo.itemDetails?.toTicketsOrderItemDetailDtoList()
        product = bo.product?.toProductDto()
        rechargeRequest = bo.rechargeRequest?.toRechargeRequestDto()
        isSupport = bo.isSupport
        this
    }
}

/**
 * Called from toProductOrderDto, which casts the result to ArrayList before assigning items.
 */
fun List<TicketsOrderItemBO>.toTicketsOrderItemDtoList() = map { it.toTicketsOrderItemDto() }

/**
 * value reaches the DTO as the same reference in every case. A List passes the cast unchanged.
 * Anything else, including null, makes the cast yield null, and the elvis then falls back to value
 * itself.
 */
fun TicketsOrderItemDetailBO.toTicketsOrderItemDetailDto() =
    TicketsOrderItemDetailDTO(
        itemNumber,
        type,
        (value as? List<UserProfileBO>) ?: value
    )

/**
 * The receiver is ArrayList, so itemDetails on TicketsOrderItemBO must be an ArrayList for the
 * safe call in toTicketsOrderItemDto to resolve. The result is a plain List.
 */
fun ArrayList<TicketsOrderItemDetailBO>.toTicketsOrderItemDetailDtoList() =
    map { it.toTicketsOrderItemDetailDto() }

/**
 * Fifteen payment fields are copied by position. Their order must match the DTO constructor
 * exactly.
 */
fun TicketsOrderPaymentTransactionBO.toTicketsOrderPaymentTransactionDto() =
    TicketsOrderPaymentTransactionDTO(
        amount,
        acceptanceCode,
        acceptanceCodeDescription,
        onlineCenterId,
        displayMessage,
        printedMessage,
        authorizationCode,
        operationNumber,
        operationDatetime,
        creditCardPANCode,
        transactionOperationType,
        deviceId,
        merchantCode,
        equipmentSerialNumber,
        result
    )

fun List<TicketsOrderPaymentTransactionBO>.toTicketsOrderPaymentTransactionDtoList() =
    map { it.toTicketsOrderPaymentTransactionDto() }

/**
 * catalogProduct is optional and is mapped through the catalog's toProductDto only when set.
 */
fun TicketsOrderVouchersItemBO.toTicketsOrderVouchersItemDto(): TicketsOrderVouchersItemDTO =
    TicketsOrderVouchersItemDTO(
        productCode,
        productZoneNumber,
        ticketCode,
        quantity,
        catalogProduct?.toProductDto()
    )

fun List<TicketsOrderVouchersItemBO>.toTicketsOrderVouchersItemDtoList() = map {
    it.toTicketsOrderVouchersItemDto()
}

/**
 * A missing voucherStatus stays Kotlin null. A present one goes through toProductOrderStatusDto,
 * so any status outside the four named ones becomes NULL. voucherItems is likewise optional.
 */
fun VoucherDataBO.toVoucherDataDto() =
    VoucherDataDTO(
        electronicCode,
        voucherStatus?.toProductOrderStatusDto(),
        productName,
        orderCode,
        validityEndDatetime,
        voucherItems?.toTicketsOrderVouchersItemDtoList()
    )

/**
 * Used by toProductOrderDto to fill vouchers when the BO has them.
 */
fun List<VoucherDataBO>.toVoucherDataDtoList() = map { it.toVoucherDataDto() }
