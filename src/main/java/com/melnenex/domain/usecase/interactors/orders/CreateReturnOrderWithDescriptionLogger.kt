/*
 * Logs the result of a create-return-order request together with the products of the order
 * involved. The log method builds an AppLogBO from the result handler, converts it with
 * toAppLogDTO, sends that to the logs repository and returns the built record to the caller.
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

class CreateReturnOrderWithDescriptionLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, order: ProductOrderBO, duration: Long): AppLogBO {
        // The description joins the fixed return text, " Orden: " and the order's product
        // descriptions; the leading space in the second literal keeps the first two parts from
        // running together.
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order",
            currentUser = "",
            additionalInfo = "Crear orden de devolución" + " Orden: " + order.getProductsLogDescriptions(),
            duration = duration
        )

        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
