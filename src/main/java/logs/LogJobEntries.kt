package logs

import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * The log entry of one remote call (AppLogBOMapper's) under the names the WUS service's log jobs
 * (the wus2 LogJob files) call it with.
 */
fun ResultHandler<*>.buildAppLogBOFromResult(
    nameApp: String?,
    versionApp: String?,
    idUser: String?,
    operationType: TmbAppLogOperationTypeBO,
    supportType: TmbAppLogSupportTypeBO,
    url: String,
    descriptionRequest: String,
    nameService: String,
    time: Long,
    tiuIntents: Int? = null,
): AppLogBO = AppLogBOMapper.buildAppLogBOFromResult(
    this, nameApp, versionApp, idUser, operationType, supportType, url, descriptionRequest, nameService, time, tiuIntents
)

/** The log entry as the log API sends it. */
fun toAppLogDTO(log: AppLogBO): AppLogDTO = AppLogDTOMapper.toAppLogDTO(log)
