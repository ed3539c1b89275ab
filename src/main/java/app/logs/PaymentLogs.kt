// The log entries of the payment use case (EcommercePaymentUseCase) under the names it calls them
// with: the app log of one call (AppLogBOMapper); its DTO is LogEntries.kt's toAppLogDTO.
package app.logs

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

fun ResultHandler<*>.buildAppLogBOFromResult(
    appPackage: String?,
    appVersion: String?,
    sessionId: String?,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    servicePath: String,
    responseBody: String,
    result: String,
    execution: Long,
): AppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
    this, appPackage, appVersion, sessionId, operationType, supportType, servicePath, responseBody, result, execution, null
)
