/*
 * Turns the outcome of a product availability request into an app log entry and records it. It
 * reads the result from the caller's Ref.ObjectRef, takes app and session data from the
 * OrdersUseCase, sends the DTO form to the logs repository, and then returns the entry.
 */
package com.melnenex.domain.usecase.interactors.orders

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref
import applogs.AppLogBOMapper
import logs.toAppLogDTO

/**
 * Builds the app log entry for the product availability request from its result, sends it to
 * the logs repository and returns the entry.
 */
internal suspend fun fetchProductAvailability(
    handler: Ref.ObjectRef<*>,
    useCase: OrdersUseCase,
    productId: String,
    productLabel: String,
    elapsedMs: Long
): AppLogBO {
    // Both productId and productLabel go into the operation name, joined by a space; productId
    // also forms the reservationInfo path. A label of "" leaves a trailing space.
    val ticketsOrderAppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
        result = handler.element as ResultHandler<*>,
        appName = useCase.config.NAME_APP,
        appVersion = useCase.config.APP_VERSION,
        deviceId = useCase.analyticsRepository.getSessionId(),
        operationTypeBO = TmbAppLogOperationTypeBO.GET,
        supportTypeBO = TmbAppLogSupportTypeBO.ECOMMERCE,
        urlEndpoint = "ecommerceresidents/v2/bookingService/product/" + productId + "/reservationInfo/",
        bodyRequest = "",
        operationName = "Obtener disponibilidad de producto. Producto: " + productId + " " + productLabel,
        executionTimeMs = elapsedMs
    )
    // The log call must finish before the entry is returned; if it throws, the caller gets no
    // entry.
    useCase.logsRepository.logAppEvent(ticketsOrderAppLogBO.toAppLogDTO())

    return ticketsOrderAppLogBO
}
