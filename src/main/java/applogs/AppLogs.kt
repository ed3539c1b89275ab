package applogs

import app.logs.AppLogDTOMapper
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * The app log entry of one remote call under the names the order loggers
 * (com.melnenex.domain.usecase.interactors.orders) call it with: built by app.logs.AppLogBOMapper
 * (the session id in its context, the current user as the request body, no NTIU attempt count).
 */
fun ResultHandler<*>.buildAppLogBOFromResult(
    nameApp: String?,
    version: String?,
    sessionId: String?,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    endpoint: String,
    currentUser: String,
    additionalInfo: String,
    duration: Long,
): AppLogBO = app.logs.AppLogBOMapper.buildAppLogBOFromResult(
    this, nameApp, version, sessionId, operationType, supportType, endpoint, currentUser, additionalInfo, duration, null
)

/** The log entry as the log API sends it (AppLogDTOMapper). */
fun toAppLogDTO(appLogBO: AppLogBO): AppLogDTO = AppLogDTOMapper.toAppLogDTO(appLogBO)

/** app.logs.AppLogBOMapper under the parameter names the order fetch loggers call it with. */
object AppLogBOMapper {
    fun buildAppLogBOFromResult(
        result: ResultHandler<*>,
        appName: String?,
        appVersion: String?,
        deviceId: String?,
        operationTypeBO: TmbAppLogOperationTypeBO,
        supportTypeBO: TmbAppLogSupportTypeBO,
        urlEndpoint: String,
        bodyRequest: String,
        operationName: String,
        executionTimeMs: Long,
    ): AppLogBO = app.logs.AppLogBOMapper.buildAppLogBOFromResult(
        result, appName, appVersion, deviceId, operationTypeBO, supportTypeBO, urlEndpoint, bodyRequest, operationName, executionTimeMs, null
    )
}
