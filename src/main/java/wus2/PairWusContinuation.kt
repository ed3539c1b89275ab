/*
 * Records a WUS pairing as a PUT log entry whose details hold the WusBO serialized to JSON by the
 * repository's gson, sends it to the remote log and returns the same entry.
 */
package wus2

import app.logs.buildAppLogBO
import app.logs.toAppLogDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO

/**
 * Función que registra en el log remoto el emparejamiento de WUS.
 */
suspend operator fun WusRepositoryImpl.invoke(
    result: ResultHandler<*>,
    wus: WusBO,
    timeStart: Long
): AppLogBO {
    return result.buildAppLogBO(
        nameApp = config.NAME_APP,
        versionApp = config.APP_VERSION,
        requestId = analyticsRepository.getRequestId(),
        operationType = TmbAppLogOperationTypeBO.PUT,
        supportType = TmbAppLogSupportTypeBO.WUS,
        operationId = "ecommerceresidents/v2/wus/pairWus",
        details = gson.toJson(wus),
        description = "Emparejar Wus",
        startTime = timeStart
    ).apply {
        // Converting with toAppLogDTO here means the caller gets the business object while the
        // remote log receives its transfer form.
        logsRepository.sendRemoteLog(toAppLogDTO())
    }
}
