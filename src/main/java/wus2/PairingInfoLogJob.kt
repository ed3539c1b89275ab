/*
 * Logs one pairing-info lookup. execute builds an AppLogBO from the result held in resultHandler
 * when it runs, tags it GET with the WUS support type, and describes it by the user id the lookup
 * was made for. It then sends the log remotely and returns that same log.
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
 * Internal job that builds the log of the "Wus pairing info" operation and sends it remotely.
 */
internal class PairingInfoLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val userId: String,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "content://provider.example/wus-pairing"
        // idUser comes from the analytics repository, while the description embeds the userId
        // given to this job; the two come from separate sources and are both kept.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = "UserId: ${userId}",
            nameService = "Obtener información de emparejamiento de Wus",
            time = time
        )
        // The returned object is the one that was converted and sent, so callers get exactly what
        // was reported.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
