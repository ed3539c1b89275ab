/*
 * Logs a sync call that carries no request data. execute builds an AppLogBO from the result
 * currently held in resultHandler, using the service's app name, version and user id, a GET tag
 * and the given time. It then sends the log remotely and returns it.
 */
package wus2

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref
import logs.buildAppLogBOFromResult
import logs.toAppLogDTO

/**
 * Internal job that builds the log of the "Sync Wus" operation and sends it remotely.
 */
internal class SyncWusLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "content://provider.example/virtual-cards/sync"
        // The empty description separates this entry from the list-based sync, which shares the
        // endpoint but records its supports.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = "",
            nameService = "Sincronizar Wus",
            time = time
        )
        // A send failure propagates out of execute; there is no retry or fallback here.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
