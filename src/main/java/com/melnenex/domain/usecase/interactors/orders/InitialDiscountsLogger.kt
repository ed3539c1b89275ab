/*
 * Logs the result of fetching the initial discounts for an order. log builds an AppLogBO marked
 * GET and ECOMMERCE against the check-discounts endpoint, converts it to a DTO for the logs
 * repository and returns the record, so the caller can keep or inspect what was logged.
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

class InitialDiscountsLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO {
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/check-discounts/",
            currentUser = "",
            additionalInfo = "Obtener descuentos iniciales. Orden: " + order.getProductsLogDescriptions(),
            duration = duration
        )

        // Build, convert and send run in sequence within the suspend call; if sending throws, the
        // exception propagates and no record is returned.
        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
