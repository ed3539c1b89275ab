/*
 * Logs the result of fetching a purchase order by id, which the description says is done to
 * extract an electronic code. log builds an AppLogBO from the result handler, sends its DTO to the
 * logs repository and returns the record.
 */
package com.melnenex.domain.usecase.interactors.orders

import applogs.buildAppLogBOFromResult
import applogs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

class PurchaseOrderFetchLogger(private val useCase: OrdersUseCase) {

    suspend fun log(resultHandler: ResultHandler<*>, orderId: String, duration: Long): AppLogBO {
        // The endpoint embeds the id between slashes: id "42" yields
        // "ecommerceresidents/v2/sell-service/order/42/", trailing slash included.
        val appLogBO = resultHandler.buildAppLogBOFromResult(
            nameApp = useCase.config.NAME_APP,
            version = useCase.config.APP_VERSION,
            sessionId = useCase.analyticsRepository.getSessionId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order/".plus(orderId).plus("/"),
            currentUser = "",
            additionalInfo = "Obtener orden de compra para extraer el código electrónico",
            duration = duration
        )

        val response = toAppLogDTO(appLogBO)
        useCase.logsRepository.logAppEvent(response)
        return appLogBO
    }
}
