/*
 * Extension functions on OrdersUseCase, one per logged call, that forward the call's result, its
 * duration and the order or ids it concerned. Each returns the AppLogBO built from them. Most
 * build a fresh logger bound to the use case; the two Coroutine variants pass the use case to a
 * fetch function instead.
 */
package com.melnenex.domain.usecase.interactors.orders

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import kotlin.jvm.internal.Ref

/*
 * The app-log steps OrdersUseCase runs after each remote call, under the names it calls them by:
 * each hands the result to the logger of that call (the *Logger classes and the fetch
 * coroutines beside them), which sends the entry to the log API.
 */

internal suspend fun OrdersUseCase.saveDiscountsLogger(result: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO =
    SaveDiscountsLogger(this).log(result, order, duration)

/**
 * Same shape as saveDiscountsLogger, but it goes to the logger for the initial discounts call.
 */
internal suspend fun OrdersUseCase.initialDiscountsLogger(result: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO =
    InitialDiscountsLogger(this).log(result, order, duration)

/**
 * Logs order creation with the order that was sent.
 */
internal suspend fun OrdersUseCase.createOrderLogger(result: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO =
    CreateOrderLogger(this).log(result, order, duration)

/**
 * Logs a return order that carries a description, with the order it concerns.
 */
internal suspend fun OrdersUseCase.createReturnOrderWithDescriptionLogger(result: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO =
    CreateReturnOrderWithDescriptionLogger(this).log(result, order, duration)

/**
 * Unlike the other order loggers, it takes no order; only the result and duration are logged.
 */
internal suspend fun OrdersUseCase.createReturnOrderLogger(result: ResultHandler<*>, duration: Long): AppLogBO =
    CreateReturnOrderLogger(this).log(result, duration)

/**
 * tag and reserved reach the logger unchanged, in that order.
 */
internal suspend fun OrdersUseCase.productAvailabilityLogger(result: ResultHandler<*>, tag: String, reserved: String, duration: Long): AppLogBO =
    ProductAvailabilityLogger(this).log(result, tag, reserved, duration)

/**
 * Logs the purchase-order fetch through a logger object, while orderFetchCoroutine logs the same
 * inputs through fetchOrder.
 */
internal suspend fun OrdersUseCase.purchaseOrderFetchLogger(result: ResultHandler<*>, orderId: String, duration: Long): AppLogBO =
    PurchaseOrderFetchLogger(this).log(result, orderId, duration)

/**
 * fetchOrder takes the result in a Ref.ObjectRef holder and the use case as a plain argument, so a
 * fresh holder is filled here; anything fetchOrder writes into element stays in that holder and
 * never reaches the caller.
 */
internal suspend fun OrdersUseCase.orderFetchCoroutine(result: ResultHandler<*>, orderId: String, duration: Long): AppLogBO =
    fetchOrder(Ref.ObjectRef<ResultHandler<*>>().apply { element = result }, this, orderId, duration)

/**
 * Wraps the result in a fresh Ref.ObjectRef for fetchProductAvailability, the same way
 * orderFetchCoroutine does.
 */
internal suspend fun OrdersUseCase.productAvailabilityCoroutine(result: ResultHandler<*>, tag: String, reserved: String, duration: Long): AppLogBO =
    fetchProductAvailability(Ref.ObjectRef<ResultHandler<*>>().apply { element = result }, this, tag, reserved, duration)
