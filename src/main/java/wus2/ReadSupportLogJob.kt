/*
 * Logs one read-support call. execute builds an AppLogBO from the result held in resultHandler at
 * that moment, using the service's app data and user id, a GET tag and no request details. It then
 * sends the log remotely and returns it.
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
 * Internal job that builds the log of the "Read Support" operation and sends it remotely.
 */
internal class ReadSupportLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "content://provider.example//virtual-cards"
        // The description is an empty string because this call carries no request data to record.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = "",
            nameService = "Read support",
            time = time
        )
        // Any exception from sendRemoteLog propagates out of execute, and the built log is then
        // lost to the caller.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
