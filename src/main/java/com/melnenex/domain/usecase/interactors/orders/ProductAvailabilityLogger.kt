/*
 * Logs the result of a product availability lookup by tag. log fills an AppLogBO from the result
 * handler, converts it to a DTO, passes it to the logs repository and returns the record.
 */
package com.melnenex.domain.usecase.interactors.orders

import applogs.buildAppLogBOFromResult
import applogs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

class ProductAvailabilityLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, productTag: String, action: String, duration: Long): AppLogBO {
        // The tag is appended to the endpoint path and, with the action, to the description: tag
        // "abc" and action "x" give an endpoint ending "product/abc" and a description ending
        // "Producto: abc x".
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/bookingService/product/".plus(productTag),
            currentUser = "",
            additionalInfo = "Obtener disponibilidad de producto por tag. Producto: " + productTag + " " + action,
            duration = duration
        )

        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
