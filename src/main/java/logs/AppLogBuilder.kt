package logs

import app.logs.AppLogBOMapper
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
