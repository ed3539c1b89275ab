/*
 * Logs the result of a save-discounts request for an order. log builds an AppLogBO from the result
 * handler, converts it to a DTO, passes it to the logs repository and returns the record.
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

class SaveDiscountsLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO {
        // Operation type GET and the check-discounts endpoint match InitialDiscountsLogger, so in
        // the log only the description text, with the order's product descriptions appended,
        // separates a save from an initial fetch.
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/check-discounts/",
            currentUser = "",
            additionalInfo = "Guardar descuentos. Orden: " + order.getProductsLogDescriptions(),
            duration = duration
        )

        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
