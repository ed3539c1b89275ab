/*
 * Records the outcome of a create-order request as an application log event. The single log method
 * builds an AppLogBO from the result handler plus app, session and endpoint data, converts it to a
 * DTO, hands the DTO to the logs repository and returns the built record.
 */
package com.melnenex.domain.usecase.interactors.orders

import applogs.buildAppLogBOFromResult
import applogs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.getProductsLogDescriptions
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

class CreateOrderLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO {
        // additionalInfo appends the order's product descriptions, so the log entry shows which
        // products the order held.
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order",
            currentUser = "",
            additionalInfo = "Crear orden de compra. Orden: " + order.getProductsLogDescriptions(),
            duration = duration
        )

        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
