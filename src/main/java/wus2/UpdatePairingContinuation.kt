/*
 * Logs an update of the WUS pairing in a content provider as an UPDATE log entry, sends it to the
 * remote log and returns it. It is the only invoke overload here that takes two strings, so that
 * parameter list selects it over the others.
 */
package wus2

import app.logs.buildAppLogBO
import app.logs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO

/**
 * Función que registra en el log remoto la actualización del emparejamiento de WUS en el content provider.
 */
suspend operator fun WusRepositoryImpl.invoke(
    result: ResultHandler<*>,
    userId: String,
    wusPairing: String,
    timeStart: Long
): AppLogBO {
    // Details are plain text rather than JSON, so userId "u1" and pairing "p1" give "UserId: u1,
    // WusPairing: p1".
    return result.buildAppLogBO(
        nameApp = config.NAME_APP,
        versionApp = config.APP_VERSION,
        requestId = analyticsRepository.getRequestId(),
        operationType = TmbAppLogOperationTypeBO.UPDATE,
        supportType = TmbAppLogSupportTypeBO.WUS,
        operationId = "content://wus.provider.example//wus-pairing",
        details = "UserId: $userId, WusPairing: $wusPairing",
        description = "Actualizar emparejamiento de Wus en content provider",
        startTime = timeStart
    ).apply {
        logsRepository.sendRemoteLog(toAppLogDTO())
    }
}
