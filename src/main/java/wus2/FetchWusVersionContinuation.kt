/*
 * Turns a finished WUS version request result into a GET log entry with empty details, sends it to
 * the remote log, and returns it. It is an invoke overload that callers reach by its parameter
 * list.
 */
package wus2

import app.logs.buildAppLogBO
import app.logs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * Función que registra en el log remoto la obtención de la versión de WUS.
 */
suspend operator fun WusRepositoryImpl.invoke(
    result: ResultHandler<*>,
    timeStart: Long
): AppLogBO {

    val callId = analyticsRepository.getRequestId()

    return result.buildAppLogBO(
        nameApp = config.NAME_APP,
        versionApp = config.APP_VERSION,
        requestId = callId,
        operationType = TmbAppLogOperationTypeBO.GET,
        supportType = TmbAppLogSupportTypeBO.WUS,
        operationId = "ecommerceresidents/v2/wus/versions",
        details = "",
        description = "Obtener versión de Wus",
        startTime = timeStart
    ).apply {
        // Runs inside apply, so the entry is sent before it is returned to the caller.
        logsRepository.sendRemoteLog(toAppLogDTO())
    }
}
