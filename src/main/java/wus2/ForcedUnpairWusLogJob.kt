/*
 * Records one forced unpair call as a log entry. execute reads whatever result is held in the
 * shared resultHandler reference at that moment and builds an AppLogBO with the service's app
 * name, version and user id, the serialized unpair request and the given time. It then sends the
 * log remotely and returns it. The call's result must already be stored in resultHandler before
 * execute runs, because element is read only then.
 */
package wus2

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref
import logs.buildAppLogBOFromResult
import logs.toAppLogDTO

/**
 * Internal job that builds the log of the "Forced unpair Wus" operation and sends it remotely.
 */
internal class ForcedUnpairWusLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val request: WusUnpairRequestDTO,
    private val time: Long
) {
    suspend fun execute(): AppLogBO {
        val url = "ecommerceresidents/v2/wus-unpair"
        // The whole unpair request is logged in the form toJson produces, so the entry shows which
        // request was sent and not just its outcome.
        val information = wusRemoteService.gson.toJson(request)
        // Tagged PUT with the WUS support type; time is passed through exactly as given at
        // construction.
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = information,
            nameService = "Desemparejar Wus forzado",
            time = time
        )
        // The log is sent only after it is fully built; if sending throws, execute throws too and
        // nothing is returned.
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
