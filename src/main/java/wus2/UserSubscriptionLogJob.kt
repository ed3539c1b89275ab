/*
 * Logs a lookup of the user's subscription info. execute builds an AppLogBO from whatever result
 * is in resultHandler at that moment, with the service's app data and user id, a GET tag and an
 * empty description. It then sends the log remotely and returns it.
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
 * Internal job that builds the log of the "User Wus subscription info" operation and sends it remotely.
 */
internal class UserSubscriptionLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "ecommerceresidents/v2/wus/getUserInfo"
        // The result is read from the shared reference here, so the call being logged must have
        // stored its result first.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = "",
            nameService = "Obtener información de suscripción a Wus del usuario",
            time = time
        )
        // If sending fails, the exception leaves execute before the log is returned.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
