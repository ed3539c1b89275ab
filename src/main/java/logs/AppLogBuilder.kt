package logs

import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * The log entry of one remote call, built from its result (as AppLogBOMapper builds it): the app's
 * name and version, the operation and the support it concerns, the endpoint with its params, a
 * description, the session and the time the call took. No NTIU attempt count.
 */
fun ResultHandler<*>.buildAppLogBOFromResult(
    appName: String?,
    version: String?,
    operation: TmbAppLogOperationTypeBO,
    category: TmbAppLogSupportTypeBO,
    endPoint: String,
    params: String,
    description: String,
    sessionId: String?,
    timeLaps: Long,
): AppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
    this, appName, version, sessionId, operation, category, endPoint, params, description, timeLaps, null
)

/**
 * The same log entry under the names the registration service (wus2.DalbeVanRegistrationService)
 * calls it with.
 */
fun ResultHandler<*>.buildAppLogBOFromResult(
    appName: String?,
    appVersion: String?,
    sessionId: String?,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    service: String,
    body: String,
    function: String,
    durationMs: Long,
): AppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
    this, appName, appVersion, sessionId, operationType, supportType, service, body, function, durationMs, null
)

/** The log entry as the log API sends it (AppLogDTOMapper). */
fun AppLogBO.toAppLogDTO(): AppLogDTO = AppLogDTOMapper.toAppLogDTO(this)
