/*
 * Logs a sync call made with a list of supports. execute serializes the list and builds an
 * AppLogBO from the result held in resultHandler when it runs, tagged GET with the WUS support
 * type. It then sends the log remotely and returns it. It uses the same endpoint as SyncWusLogJob
 * and differs only by recording the list.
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
 * Internal job that builds the log of the "Sync Support List" operation and sends it remotely.
 */
internal class SyncSupportListLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val supports: List<*>,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "content://provider.example/virtual-cards/sync"
        // supports is List<*>, so any element type is accepted; the whole list goes into the
        // description, and an empty list gives [].
        val information = wusRemoteService.gson.toJson(supports)
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = information,
            nameService = "Sincronizar Wus con lista de soportes",
            time = time
        )
        // Built first, then sent: the returned log matches what the remote side received.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
