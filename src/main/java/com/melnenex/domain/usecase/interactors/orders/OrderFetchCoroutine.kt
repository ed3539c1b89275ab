/*
 * Turns the outcome of a get-order request into an app log entry and records it. The caller's
 * Ref.ObjectRef must hold a ResultHandler; app name, version and session id come from the
 * OrdersUseCase, and the entry sent to the logs repository is the one returned.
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
 * Builds the app log entry for the get-order request from its result, sends it to the
 * logs repository and returns the entry.
 */
internal suspend fun fetchOrder(
    handler: Ref.ObjectRef<*>,
    useCase: OrdersUseCase,
    orderId: String,
    elapsedMs: Long
): AppLogBO {
    // The unchecked cast throws ClassCastException before anything is logged if the element is not
    // a ResultHandler; for orderId 42 the endpoint is
    // ecommerceresidents/v2/sell-service/order/42/.
    val ticketsOrderAppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
        result = handler.element as ResultHandler<*>,
        appName = useCase.config.NAME_APP,
        appVersion = useCase.config.APP_VERSION,
        deviceId = useCase.analyticsRepository.getSessionId(),
        operationTypeBO = TmbAppLogOperationTypeBO.GET,
        supportTypeBO = TmbAppLogSupportTypeBO.ECOMMERCE,
        urlEndpoint = "ecommerceresidents/v2/sell-service/order/" + orderId + "/",
        bodyRequest = "",
        operationName = "Obtener orden de compra",
        executionTimeMs = elapsedMs
    )
    // The entry is logged before it is returned, so an exception from logAppEvent reaches the
    // caller with no entry.
    useCase.logsRepository.logAppEvent(ticketsOrderAppLogBO.toAppLogDTO())

    return ticketsOrderAppLogBO
}
