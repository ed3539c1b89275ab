/*
 * Turns cart, order, discount, refund, booking and order-history requests into calls on
 * ordersRepository, and converts the returned ResultHandler values into AppResultHandler values
 * for the layers above. Each method that sends an order first sets the configured equipment code
 * and the current language on it. It then wraps the order's DTO in a CreateOrderRequestDTO with
 * device info, times the repository call, passes the result and the duration to a logger inside
 * coroutineScope, and records an ecommerce log through logsRepository before mapping the outcome.
 * Successful order responses are mapped back to ProductOrderBO, and their items are linked again
 * to catalog products from the caller's list. The saved cart is stored as a Gson string, which
 * saveProductList writes and getSavedProductList reads.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.json2.ProductBOAdapter
import android.os.Build
import androidx.annotation.Keep
import app.catalog.mapper.CatalogAvailabilityMapper
import app.catalog.mapper.toReservationInfoBO
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DeviceInfoOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderListBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.getProductsLogDescriptions
import com.melnenex.domain.usecase.models.orders.createRefund as createRefundFromHistory
import com.melnenex.domain.usecase.models.orders.createTmobillitatRefund
import ecommercelogs.createLog
import errors.toApiEcommerceErrorBO
import kotlinx.coroutines.coroutineScope
import language.LanguageUseCase
import app.orders.mapper.getProductsLogDescription
import app.orders.mapper.hasBookingsAvailable
import app.orders.mapper.hasReservationLabels
import app.orders.mapper.toDeliveryAddressBo
import app.orders.mapper.toDeliveryAddressDto
import app.orders.mapper.OrderMapper
import app.orders.mapper.toProductOrderBO
import app.orders.mapper.toProductOrderDto
import app.remote.SessionStore as AnalyticsRepository
import app.remote.ECommerceOrdersApi as ECommerceOrdersRepository
import app.remote.ServiceAlertPrefs as GeneralRepository
import app.remote.LogApi as LogsRepository
import supporttypes.toSupportType
import java.lang.reflect.Type

@Keep
class OrdersUseCase(
    private val ordersRepository: ECommerceOrdersRepository,
    val config: ConfigBO,
    private val languageUseCase: LanguageUseCase,
    val logsRepository: LogsRepository,
    private val generalRepository: GeneralRepository,
    val analyticsRepository: AnalyticsRepository
) : OrdersInteractor {

    /**
     * Builds the device block attached to every CreateOrderRequestDTO sent from this class. Most
     * values come from ConfigBO, the language comes from LanguageUseCase at call time, and the OS
     * version comes from Build.VERSION.RELEASE.
     */
    private fun getDeviceInfoOrder(): DeviceInfoOrderDTO {
        return DeviceInfoOrderDTO(
            config.APP_VERSION,
            config.NAME_APP,
            languageUseCase.getLanguage(),
            config.SO_APP,
            Build.VERSION.RELEASE,
            "${config.SO_APP} / ${Build.VERSION.RELEASE} (${config.BRAND_APP} ${config.MODEL_APP})"
        )
    }

    /**
     * This shared instance is used only by checkInitialDiscounts. The other methods build their
     * own Gson, and the cart methods need one with ProductBOAdapter registered.
     */
    private val gson = Gson()

    /**
     * Obtiene el nombre del producto seleccionado de una orden
     */
    private fun getProductNameFromSingleOrder(productOrderBO: ProductOrderBO): String {
        // Returns an empty string when items is null or empty. The name is passed to
        // toApiEcommerceErrorBO so that error values can mention the product.
        if (productOrderBO.items.isNullOrEmpty()) {
            return ""
        }

        // Only the first item counts. If that item has no product or no name, the result is still
        // an empty string rather than null.
        return productOrderBO.items?.get(0)?.product?.productName.orEmpty()
    }

    /**
     * Mutates the given list in place and returns the same instance. Each item of each order gets
     * a status from the order's vouchers and a catalog product, and each order gets a parent
     * product.
     */
    private fun linkInfoToOrderItems(
        historyOrderListBO: HistoryOrderListBO,
        productsList: List<IProductBO>
    ): HistoryOrderListBO {
        historyOrderListBO.orders?.forEach {
            it.items?.forEach { historyOrderItemBO ->
                if (!it.vouchers.isNullOrEmpty()) {
                    // The status of the first voucher is copied to every item of that order.
                    // Orders with null or empty vouchers leave the item status untouched.
                    historyOrderItemBO.orderStatus = it.vouchers!![0].voucherStatus
                }
                productsList.forEach { catalogProduct ->
                    if (it.orderProduct == null) {
                        // The order's parent product is set only while it is still null. The first
                        // catalog entry whose getParentProduct returns non-null wins, and later
                        // items of the same order cannot replace it.
                        catalogProduct.getParentProduct(historyOrderItemBO.productCode)?.let { opt ->
                            it.orderProduct = opt
                        }
                    }
                    // The item's product is reassigned on every match, so if several catalog
                    // entries resolve the same code, the last one in productsList wins.
                    catalogProduct.getCatalogProductByCode(historyOrderItemBO.productCode)?.let { opt ->
                        historyOrderItemBO.product = opt
                    }
                }
            }
        }
        return historyOrderListBO
    }

    /**
     * Saves the address and maps the addresses the repository returns. A successful but empty list
     * is reported as SuccessEmpty, like a SuccessEmpty from the repository. Any result other than
     * Success, SuccessEmpty or EcommerceError becomes GenericError.
     */
    suspend fun addressLocatorCheckout(address: DeliveryAddressBO): AppResultHandler<List<DeliveryAddressBO>> {
        when (val result = ordersRepository.saveDeliveryAddress(address.toDeliveryAddressDto())) {
            is ResultHandler.Success -> {
                // This local result shadows the when subject; it holds the mapped BO list, not the
                // repository result.
                val result =
                    result.data.map { it.toDeliveryAddressBo() }

                return if (result.isEmpty()) {
                    AppResultHandler.SuccessEmpty
                } else {
                    AppResultHandler.Success(result)
                }
            }
            is ResultHandler.SuccessEmpty -> {
                return AppResultHandler.SuccessEmpty
            }
            is ResultHandler.EcommerceError -> {
                return AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO())
            }
            else -> {
                return AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Sends the order together with the discount codes the user entered and returns the repriced
     * order only if the last entered code comes back among the response's discountCoupons. Every
     * other success case becomes DISCOUNT_NOT_APPLIED.
     */
    suspend fun checkDiscounts(
        productOrder: ProductOrderBO,
        productsList: List<IProductBO>,
        discountsArray: List<String>
    ): AppResultHandler<ProductOrderBO> {
        // These two fields are written onto the caller's object before it is converted, so the
        // caller's ProductOrderBO keeps them after the call.
        productOrder.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        productOrder.orderLanguage = languageUseCase.getLanguage()

        val productOrderDTO = productOrder.toProductOrderDto()
        val createOrderRequestDTO = CreateOrderRequestDTO(order = productOrderDTO)
        createOrderRequestDTO.deviceInfoOrder = getDeviceInfoOrder()
        // The request is serialized only as a text body for the ecommerce log entry; applyDiscount
        // receives the DTO itself.
        val gson: Gson = GsonBuilder().create()
        val json = gson.toJson(createOrderRequestDTO)

        // The timing covers only the applyDiscount call, not serialization or logging.
        val startTime = System.currentTimeMillis()
        val discountResult = ordersRepository.applyDiscount(
            DiscountRequestDTO(
                discountsArray,
                createOrderRequestDTO
            )
        )
        val endTime = System.currentTimeMillis()
        // coroutineScope suspends until any coroutines started inside it finish, so this method
        // waits for the logger before continuing.
        coroutineScope {
            saveDiscountsLogger(discountResult, productOrder, endTime - startTime)
        }

        val ecommerceLog = createLog(
            result = discountResult,
            identifier = "Guardar descuentos",
            type = EcommerceLogOperationTypeDTO.PUT,
            productsLogDescription = productOrder.getProductsLogDescriptions(),
            url = "ecommerceresidents/v2/sell-service/check-discounts/",
            requestBody = json,
            dateLimit = null,
            supportType = productOrder.toSupportType()
        )
        // The log entry is written before the result is inspected, so successes and failures are
        // both recorded.
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (discountResult) {
            is ResultHandler.Success<DiscountResponseDTO> -> {
                // The response order is mapped with the returned coupons attached. The catalog
                // links and analytics below are then restored on this new object, because the
                // mapping does not carry them over.
                val productOrderBO = discountResult.data.order.toProductOrderBO(discountResult.data.discountCoupons)
                // A non-null empty coupon list, or a call with no codes, counts as not applied. A
                // null coupon list passes this check but skips the loop below, so it also ends in
                // DISCOUNT_NOT_APPLIED.
                return if (discountResult.data.discountCoupons?.isEmpty() == true || discountsArray.isEmpty()) {
                    AppResultHandler.GenericError(ResultErrorEnum.DISCOUNT_NOT_APPLIED)
                } else {
                    // Only the most recently entered code decides success. For example, with codes
                    // ["A","B"], coupons ["B"] succeed and coupons ["A"] fall through to
                    // DISCOUNT_NOT_APPLIED.
                    discountResult.data.discountCoupons?.forEach { discount ->
                        if (discount == discountsArray.last()) {
                            // For each item, every child product of every parent in productsList
                            // is checked against the item's code. The matching child becomes the
                            // product and its parent becomes parentProduct, and later matches
                            // overwrite earlier ones.
                            productOrderBO.items?.forEach { orderItens ->
                                orderItens.productCode?.let { code ->
                                    productsList.forEach {
                                        it.productsList.forEach { products ->
                                            if (products.productCode == code) {
                                                orderItens.product = products
                                                orderItens.parentProduct = it
                                            }
                                        }
                                    }
                                }
                                // Analytics come from the caller's original items with the same
                                // product code. They are written onto the shared catalog product
                                // object that was just linked, not onto a copy made here.
                                orderItens.product?.let { updatedProduct ->
                                    productOrder.items?.forEach { productOrderBo ->
                                        if (productOrderBo.productCode == updatedProduct.productCode) {
                                            updatedProduct.analytics =
                                                productOrderBo.product?.analytics
                                        }
                                    }
                                }
                            }

                            // This return leaves checkDiscounts itself from inside the forEach
                            // lambda, so remaining coupons are not examined.
                            return AppResultHandler.Success(productOrderBO)
                        }
                    }
                    return AppResultHandler.GenericError(ResultErrorEnum.DISCOUNT_NOT_APPLIED)
                }
            }

            is ResultHandler.EcommerceError -> {
                // The product name of the first item of the submitted order is attached to the
                // error.
                AppResultHandler.EcommerceError(
                    apiEcommerceError = discountResult.apiEcommerceError.toApiEcommerceErrorBO(
                        getProductNameFromSingleOrder(productOrder)
                    )
                )
            }

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Same request as checkDiscounts but with an empty code list, so the response reflects only
     * discounts the server applies on its own. Any successful response is accepted, and there is
     * no DISCOUNT_NOT_APPLIED case.
     */
    suspend fun checkInitialDiscounts(
        productOrder: ProductOrderBO,
        productsList: List<IProductBO>
    ): AppResultHandler<ProductOrderBO> {
        productOrder.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        productOrder.orderLanguage = languageUseCase.getLanguage()

        val productOrderDTO = productOrder.toProductOrderDto()
        val createOrderRequestDTO = CreateOrderRequestDTO(order = productOrderDTO)
        createOrderRequestDTO.deviceInfoOrder = getDeviceInfoOrder()
        // Here the class-level gson is used for the log body instead of a new builder. The JSON is
        // the same because neither instance registers adapters.
        val json: String = gson.toJson(createOrderRequestDTO)

        val startTime = System.currentTimeMillis()
        val discountResult = ordersRepository.applyDiscount(
            DiscountRequestDTO(
                emptyList(),
                createOrderRequestDTO
            )
        )
        val endTime = System.currentTimeMillis()
        coroutineScope {
            initialDiscountsLogger(discountResult, productOrder, endTime - startTime)
        }

        val ecommerceLog = createLog(
            result = discountResult,
            identifier = "Obtener descuentos iniciales",
            type = EcommerceLogOperationTypeDTO.GET,
            productsLogDescription = productOrder.getProductsLogDescriptions(),
            url = "ecommerceresidents/v2/sell-service/check-discounts/",
            requestBody = json,
            dateLimit = null,
            supportType = productOrder.toSupportType()
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (discountResult) {
            is ResultHandler.Success<DiscountResponseDTO> -> {
                val productOrderBO = discountResult.data.order.toProductOrderBO(discountResult.data.discountCoupons)
                // Items are linked by child product code in the same way as in checkDiscounts.
                // Items without a productCode keep whatever the mapper produced.
                productOrderBO.items?.forEach { orderItems ->
                    orderItems.productCode?.let { code ->
                        productsList.forEach { parent ->
                            parent.productsList.forEach { productBO ->
                                if (productBO.productCode == code) {
                                    orderItems.product = productBO
                                    orderItems.parentProduct = parent
                                }
                            }
                        }
                    }

                    // Restores analytics from the caller's matching items onto the linked catalog
                    // product. Items with no linked product are skipped.
                    orderItems.product?.let { updatedProduct ->
                        productOrder.items?.forEach { productOrderBo ->
                            if (productOrderBo.productCode == updatedProduct.productCode) {
                                updatedProduct.analytics = productOrderBo.product?.analytics
                            }
                        }
                    }
                }
                return AppResultHandler.Success(productOrderBO)
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    apiEcommerceError = discountResult.apiEcommerceError.toApiEcommerceErrorBO(
                        getProductNameFromSingleOrder(productOrder)
                    )
                )
            }

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Stores an empty string through the same setOrderStatus call that saveProductList uses to
     * persist the cart JSON.
     */
    fun clearSavedProductList() {
        ordersRepository.setOrderStatus("")
    }

    /**
     * Submits the order for real and returns the server's version of it with catalog products
     * attached. Coupons are taken from the caller's order, not from the response.
     */
    override suspend fun createOrder(productOrder: ProductOrderBO, productsList: List<IProductBO>): AppResultHandler<ProductOrderBO> {
        productOrder.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        productOrder.orderLanguage = languageUseCase.getLanguage()

        val productOrderDTO = productOrder.toProductOrderDto()
        val createOrderRequestDTO = CreateOrderRequestDTO(order = productOrderDTO)
        createOrderRequestDTO.deviceInfoOrder = getDeviceInfoOrder()
        // Only the createOrder call is timed. The log entry below is recorded with an empty
        // request body.
        val start = System.currentTimeMillis()

        val productResult = ordersRepository.createOrder(createOrderRequestDTO)
        val end = System.currentTimeMillis()
        coroutineScope {
            createOrderLogger(
                productResult,
                productOrder,
                end - start
            )
        }

        val ecommerceLog = createLog(
            result = productResult,
            identifier = "Crear orden de compra",
            type = EcommerceLogOperationTypeDTO.PUT,
            productsLogDescription = productOrder.getProductsLogDescriptions(),
            url = "ecommerceresidents/v2/sell-service/order",
            requestBody = "",
            dateLimit = null,
            supportType = productOrder.toSupportType()
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        when (productResult) {
            is ResultHandler.Success -> {
                // The caller's discountCoupons are passed into the mapper so the returned order
                // keeps the coupons applied during checkout.
                val productOrderBO = productResult.data.toProductOrderBO(productOrder.discountCoupons)
                productOrderBO.items?.forEach { orderItens ->
                    orderItens.productCode?.let { code ->
                        productsList.forEach {
                            // This loop matches the item code against top-level entries of
                            // productsList and then resolves the product through
                            // getCatalogProductByCode. The discount methods instead match against
                            // each parent's productsList.
                            if (it.productCode == code) {
                                orderItens.product = it.getCatalogProductByCode(code)
                            }
                        }
                    }
                }

                return AppResultHandler.Success(productOrderBO)
            }
            is ResultHandler.EcommerceError -> {
                return AppResultHandler.EcommerceError(
                    apiEcommerceError = productResult.apiEcommerceError.toApiEcommerceErrorBO(
                        getProductNameFromSingleOrder(productOrder)
                    )
                )
            }
            else -> {
                return AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Builds a return order from a history order and submits it through the same createOrder call
     * used for purchases. The response is mapped without coupons or catalog links.
     */
    suspend fun createRefund(selectedHistoryOrderBO: HistoryOrderBO): AppResultHandler<ProductOrderBO> {
        val productOrder = selectedHistoryOrderBO.createRefundFromHistory()

        productOrder.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        productOrder.orderLanguage = languageUseCase.getLanguage()

        val productOrderDTO = productOrder.toProductOrderDto()
        val createOrderRequestDTO = CreateOrderRequestDTO(order = productOrderDTO)
        createOrderRequestDTO.deviceInfoOrder = getDeviceInfoOrder()
        val start = System.currentTimeMillis()

        val createOrderResult = ordersRepository.createOrder(createOrderRequestDTO)
        val end = System.currentTimeMillis()
        coroutineScope {
            createReturnOrderWithDescriptionLogger(
                createOrderResult,
                productOrder,
                end - start
            )
        }

        // The body is serialized only for the log entry, after the logger has run.
        val json: String = GsonBuilder().create().toJson(createOrderRequestDTO)
        val ecommerceLog = createLog(
            result = createOrderResult,
            identifier = "Crear orden de devolución",
            type = EcommerceLogOperationTypeDTO.PUT,
            productsLogDescription = productOrder.getProductsLogDescriptions(),
            url = "ecommerceresidents/v2/sell-service/order",
            requestBody = json,
            dateLimit = null,
            supportType = productOrder.toSupportType()
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        when (createOrderResult) {
            is ResultHandler.Success -> {
                // Passing null for coupons means the returned order carries no discount coupons.
                return AppResultHandler.Success(createOrderResult.data.toProductOrderBO(null))
            }
            is ResultHandler.EcommerceError -> {
                return AppResultHandler.EcommerceError(
                    apiEcommerceError = createOrderResult.apiEcommerceError.toApiEcommerceErrorBO(
                        getProductNameFromSingleOrder(productOrder)
                    )
                )
            }
            else -> {
                return AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Same flow as createRefund, but the refund order comes from createTmobillitatRefund. When
     * that returns null, GenericError is returned at once, with no request, logger call or log
     * entry.
     */
    override suspend fun createDalbevanRefund(selectedHistoryOrderBO: HistoryOrderBO): AppResultHandler<ProductOrderBO> {
        val productOrder = selectedHistoryOrderBO.createTmobillitatRefund()
            ?: return AppResultHandler.GenericError()

        productOrder.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        productOrder.orderLanguage = languageUseCase.getLanguage()

        val productOrderDTO = productOrder.toProductOrderDto()
        val createOrderRequestDTO = CreateOrderRequestDTO(order = productOrderDTO)
        createOrderRequestDTO.deviceInfoOrder = getDeviceInfoOrder()
        val start = System.currentTimeMillis()

        val createOrderResult = ordersRepository.createOrder(createOrderRequestDTO)
        val end = System.currentTimeMillis()
        coroutineScope {
            // Unlike createRefund, only the result and the duration are passed to this logger; the
            // refund order itself is not.
            createReturnOrderLogger(
                createOrderResult,
                end - start
            )
        }

        val json: String = GsonBuilder().create().toJson(createOrderRequestDTO)
        val ecommerceLog = createLog(
            result = createOrderResult,
            identifier = "Crear orden de devolución",
            type = EcommerceLogOperationTypeDTO.PUT,
            productsLogDescription = productOrder.getProductsLogDescriptions(),
            url = "ecommerceresidents/v2/sell-service/order",
            requestBody = json,
            dateLimit = null,
            supportType = productOrder.toSupportType()

        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        when (createOrderResult) {
            is ResultHandler.Success -> {
                return AppResultHandler.Success(createOrderResult.data.toProductOrderBO(null))
            }
            is ResultHandler.EcommerceError -> {
                return AppResultHandler.EcommerceError(
                    apiEcommerceError = createOrderResult.apiEcommerceError.toApiEcommerceErrorBO(
                        getProductNameFromSingleOrder(productOrder)
                    )
                )
            }
            else -> {
                return AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Fetches booking availability for a tag. The logs get a suffix that says whether bookings
     * were found, and the available bookings are returned as BO values.
     */
    suspend fun getBookingInfo(tagName: String, tagState: String): AppResultHandler<List<BookingsAvailableBO>> {
        val start = System.currentTimeMillis()
        val productResult = ordersRepository.getBookingInfo(tagName, tagState)
        val end = System.currentTimeMillis()

        // The suffix is appended to the tag in both logs. For example, tag "X" with bookings
        // becomes "X (Con reserva)", otherwise "X (Sin reserva)".
        val isReserved = if (productResult.hasBookingsAvailable()) " (Con reserva)" else " (Sin reserva)"

        coroutineScope {
            productAvailabilityLogger(
                productResult,
                tagName,
                isReserved,
                end - start
            )
        }

        val ecommerceLog = createLog(
            result = productResult,
            identifier = "Obtener disponibilidad de producto por tag",
            type = EcommerceLogOperationTypeDTO.GET,
            productsLogDescription = "$tagName$isReserved",
            url = "ecommerceresidents/v2/bookingService/product/$tagName",
            requestBody = ""
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (productResult) {
            is ResultHandler.Success<BookingInfoDTO> -> {
                // A null bookingsAvailables is still a success, returned as an empty list, so
                // callers cannot tell "none available" from "field missing".
                val list = productResult.data.bookingsAvailables?.let { CatalogAvailabilityMapper.toBookingsAvailableBOList(it) } ?: arrayListOf()
                AppResultHandler.Success(list)
            }
            is ResultHandler.EcommerceError -> {
                val apiEcommerceErrorBO: ApiEcommerceErrorBO = productResult.apiEcommerceError.toApiEcommerceErrorBO("")
                // Se devuelve un error genérico en lugar del error de ecommerce
                AppResultHandler.EcommerceError(apiEcommerceError = apiEcommerceErrorBO)
                // Only this last expression is the branch value, so the EcommerceError built on
                // the line above is discarded.
                AppResultHandler.GenericError()
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Fetches an order through ordersRepository.getDeliveryAddress, whose result is handled as a
     * ProductOrderDTO, and returns the electronic code of its first voucher.
     */
    suspend fun getElectronicCodeFromOrder(orderId: String): AppResultHandler<String> {
        val start = System.currentTimeMillis()
        val productResult = ordersRepository.getDeliveryAddress(orderId)
        val end = System.currentTimeMillis()

        coroutineScope {
            purchaseOrderFetchLogger(
                productResult,
                orderId,
                end - start
            )
        }

        val ecommerceLog = createLog(
            result = productResult,
            identifier = "Obtener orden de compra para extraer el código electrónico",
            type = EcommerceLogOperationTypeDTO.GET,
            productsLogDescription = productResult.getProductsLogDescription(),
            url = "ecommerceresidents/v2/sell-service/order/$orderId/",
            requestBody = ""
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (productResult) {
            is ResultHandler.Success<ProductOrderDTO> -> {
                val orderBO = productResult.data.toProductOrderBO(null)
                val ticketsOrderItems = orderBO.vouchers
                // Null or empty vouchers give GenericError, and so does a first voucher with a
                // null electronicCode. Codes on later vouchers are never read.
                return if (ticketsOrderItems.isNullOrEmpty()) {
                    AppResultHandler.GenericError()
                } else {
                    val electronicCode = ticketsOrderItems[0].electronicCode
                        ?: return AppResultHandler.GenericError()
                    AppResultHandler.Success(electronicCode)
                }
            }
            is ResultHandler.EcommerceError -> {
                // Se devuelve un error genérico en lugar del error de ecommerce
                AppResultHandler.EcommerceError(apiEcommerceError = productResult.apiEcommerceError.toApiEcommerceErrorBO(""))
                // As in getBookingInfo, the EcommerceError expression above is discarded and the
                // caller receives GenericError.
                AppResultHandler.GenericError()
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Returns ordersRepository.getOrderCount() unchanged.
     */
    fun getMaxAmountPerOrder(): Int = ordersRepository.getOrderCount()

    /**
     * Returns ordersRepository.getCartSize() unchanged.
     */
    fun getMaxUnitsPerOrder(): Int = ordersRepository.getCartSize()

    /**
     * Loads an order by number through the same getDeliveryAddress call as
     * getElectronicCodeFromOrder and links catalog products to it. Here an ecommerce error is
     * passed through to the caller rather than replaced by GenericError.
     */
    suspend fun getOrder(orderNumber: String, productsList: List<IProductBO>): AppResultHandler<ProductOrderBO> {
        val start = System.currentTimeMillis()
        val productResult = ordersRepository.getDeliveryAddress(orderNumber)
        val end = System.currentTimeMillis()

        coroutineScope {
            orderFetchCoroutine(
                productResult,
                orderNumber,
                end - start
            )
        }

        val ecommerceLog = createLog(
            result = productResult,
            identifier = "Obtener orden de compra",
            type = EcommerceLogOperationTypeDTO.GET,
            productsLogDescription = productResult.getProductsLogDescription(),
            url = "ecommerceresidents/v2/sell-service/order/$orderNumber/",
            requestBody = "body"
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (productResult) {
            is ResultHandler.Success<ProductOrderDTO> -> {
                // The order is mapped without coupons, so any discount coupon data is not carried
                // into the BO.
                val orderBO = productResult.data.toProductOrderBO(null)
                orderBO.items?.forEach { orderItens ->
                    orderItens.productCode?.let { code ->
                        productsList.forEach {
                            // Matching is done on top-level catalog codes, as in createOrder. An
                            // item keeps no product if no top-level entry has its code.
                            if (it.productCode == code) {
                                orderItens.product = it.getCatalogProductByCode(code)
                            }
                        }
                    }
                }
                AppResultHandler.Success(orderBO)
            }
            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(apiEcommerceError = productResult.apiEcommerceError.toApiEcommerceErrorBO(""))
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Loads the page at the given path, maps it to history orders and links vouchers and catalog
     * products through linkInfoToOrderItems. Any non-success result, including an ecommerce error,
     * becomes GenericError.
     */
    override suspend fun getOrdersByUrl(nextPage: String, productList: List<IProductBO>): AppResultHandler<HistoryOrderListBO> {
        return when (val orders = ordersRepository.getOrdersByPath(nextPage)) {
            is ResultHandler.Success<OrderListDTO> -> {
                AppResultHandler.Success(
                    linkInfoToOrderItems(
                        OrderMapper.toHistoryOrderList(orders.data),
                        productList
                    )
                )
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The page size is fixed at 10 here. Results are mapped and linked exactly as in
     * getOrdersByUrl, and failures also collapse to GenericError.
     */
    override suspend fun getOrdersHistoric(page: Int, productList: List<IProductBO>): AppResultHandler<HistoryOrderListBO> {
        return when (val orders = ordersRepository.getOrdersPage(page, 10)) {
            is ResultHandler.Success<OrderListDTO> -> {
                AppResultHandler.Success(
                    linkInfoToOrderItems(
                        OrderMapper.toHistoryOrderList(orders.data),
                        productList
                    )
                )
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Reads reservation info for a tag through ordersRepository.cancelOrder, whose result is
     * handled as a ReservationInfoDTO. The call is logged with the same reserved or not-reserved
     * suffix used by getBookingInfo.
     */
    suspend fun getReservationInfo(tagName: String): AppResultHandler<ReservationInfoBO> {
        val start = System.currentTimeMillis()
        val productResult = ordersRepository.cancelOrder(tagName)
        val end = System.currentTimeMillis()

        // The suffix is derived with hasReservationLabels instead of hasBookingsAvailable, but it
        // reads the same in the log description.
        val isReserved = if (productResult.hasReservationLabels()) " (Con reserva)" else " (Sin reserva)"

        coroutineScope {
            productAvailabilityCoroutine(
                productResult,
                tagName,
                isReserved,
                end - start
            )
        }

        val ecommerceLog = createLog(
            result = productResult,
            identifier = "Obtener disponibilidad de producto",
            type = EcommerceLogOperationTypeDTO.GET,
            productsLogDescription = "$tagName$isReserved",
            url = "ecommerceresidents/v2/bookingService/product/$tagName/reservationInfo/",
            requestBody = ""
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (productResult) {
            is ResultHandler.Success<ReservationInfoDTO> -> {
                AppResultHandler.Success(productResult.data.toReservationInfoBO())
            }
            is ResultHandler.EcommerceError -> {
                // Se devuelve un error genérico en lugar del error de ecommerce
                AppResultHandler.EcommerceError(apiEcommerceError = productResult.apiEcommerceError.toApiEcommerceErrorBO(""))
                // The ecommerce error built above is discarded, and GenericError is what the
                // caller receives.
                AppResultHandler.GenericError()
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Reads the stored cart string and deserializes it into TicketsOrderItemBO values. A null or
     * empty string gives null, a parse failure gives null, and a JSON null gives an empty list.
     */
    suspend fun getSavedProductList(): ArrayList<TicketsOrderItemBO>? {
        val response = ordersRepository.clearCart()

        return if (response.isNullOrEmpty()) {
            null
        } else {
            try {
                // The TypeToken keeps the generic ArrayList<TicketsOrderItemBO> type, which a
                // plain class literal would lose.
                val productsListType: Type = object : TypeToken<ArrayList<TicketsOrderItemBO>>() {}.type
                val gson = GsonBuilder().apply {
                    // Gson cannot instantiate an interface by itself, so IProductBO fields must go
                    // through ProductBOAdapter. saveProductList registers the same adapter, and
                    // the two must change together.
                    registerTypeAdapter(IProductBO::class.java, ProductBOAdapter())
                }.create()

                gson.fromJson<ArrayList<TicketsOrderItemBO>>(response, productsListType) ?: arrayListOf()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun hasPreviousPurchases(): AppResultHandler<Boolean> {
        // Requesting page 1 with size 1 is enough to answer yes or no. Null or empty orders give
        // false, and any failure gives GenericError rather than false.
        return when (val orders = ordersRepository.getOrdersPage(1, 1)) {
            is ResultHandler.Success<OrderListDTO> -> {
                orders.data.orders.isNullOrEmpty().not().let { AppResultHandler.Success(it) }
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Serializes the cart with the same ProductBOAdapter registration that getSavedProductList
     * reads with, then stores the JSON through setOrderStatus, the same call clearSavedProductList
     * makes with an empty string.
     */
    fun saveProductList(productList: List<TicketsOrderItemBO>) {
        val gson = GsonBuilder().apply {
            registerTypeAdapter(IProductBO::class.java, ProductBOAdapter())
        }.create()
        val productsListJson = gson.toJson(productList)
        ordersRepository.setOrderStatus(productsListJson)
    }

    /**
     * Returns generalRepository.isActive() unchanged.
     */
    fun showSynchronizeWalletEnabled() = generalRepository.isActive()
}
