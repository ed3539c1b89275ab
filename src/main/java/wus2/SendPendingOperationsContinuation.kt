/*
 * Logs the broadcast of pending WUS operations: the finished result becomes a SEND log entry that
 * details the operation as JSON, which is sent to the remote log and then returned. Its operation
 * id names a broadcast action instead of a service path.
 */
package wus2

import app.logs.buildAppLogBO
import app.logs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO

/**
 * Función que registra en el log remoto el envío de la broadcast de operaciones pendientes de WUS.
 */
suspend operator fun WusRepositoryImpl.invoke(
    result: ResultHandler<*>,
    operation: WusPendingOperationBO,
    timeStart: Long
): AppLogBO {
    return result.buildAppLogBO(
        nameApp = config.NAME_APP,
        versionApp = config.APP_VERSION,
        requestId = analyticsRepository.getRequestId(),
        operationType = TmbAppLogOperationTypeBO.SEND,
        supportType = TmbAppLogSupportTypeBO.WUS,
        operationId = "example.wus.OPERATIONS_EXECUTED",
        details = gson.toJson(operation),
        description = "Enviar broadcast de operaciones Wus pendientes",
        startTime = timeStart
    ).apply {
        // Sent inside apply, so the entry reaches the logs repository before it is returned.
        logsRepository.sendRemoteLog(toAppLogDTO())
    }
}
