/*
 * Logs a lookup of the user's pairing info. execute builds an AppLogBO from the result held in
 * resultHandler when it runs, tagged GET with the WUS support type, with no request description.
 * It then sends the log remotely and returns it.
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
 * Internal job that builds the log of the "User Wus pairing info" operation and sends it remotely.
 */
internal class UserPairingLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "ecommerceresidents/v2/wus/getUserPairing"
        // The user is identified only through idUser from the analytics repository; no user id is
        // passed to this job.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = "",
            nameService = "Obtener información de emparejamiento de Wus del usuario",
            time = time
        )
        // The same log object is sent and returned, so callers can inspect what was reported.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
