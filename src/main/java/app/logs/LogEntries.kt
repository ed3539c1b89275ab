package app.logs

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * The log entry of one call to the WUS app or the WUS endpoints (AppLogBOMapper's), under the names
 * the WUS service's continuations (the wus2 Continuation files) call it with: the time it took counted
 * from its start.
 */
fun ResultHandler<*>.buildAppLogBO(
    nameApp: String?,
    versionApp: String?,
    requestId: String?,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    operationId: String,
    details: String,
    description: String,
    startTime: Long,
): AppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
    this, nameApp, versionApp, requestId, operationType, supportType, operationId, details, description,
    System.currentTimeMillis() - startTime, null
)

/** The log entry as the log API sends it. */
fun AppLogBO.toAppLogDTO(): AppLogDTO = AppLogDTOMapper.toAppLogDTO(this)
