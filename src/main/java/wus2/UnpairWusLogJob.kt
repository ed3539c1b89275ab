/*
 * Logs one unpair call. execute serializes the unpair request and builds an AppLogBO from the
 * result held in resultHandler, tagged PUT with the WUS support type. Unlike the other jobs, it
 * takes the time through a shared mutable LongRef. It then sends the log remotely and returns it.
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
 * Internal job that builds the log of the "Unpair Wus" operation and sends it remotely.
 */
internal class UnpairWusLogJob(
    private val resultHandler: Ref.ObjectRef<ResultHandler<*>>,
    private val wusRemoteService: WusRemoteService,
    private val request: WusUnpairRequestDTO,
    private val timeRef: Ref.LongRef
) {
    /**
     * Both references are read only inside execute, so values written to them after construction
     * but before this call are the ones logged.
     */
    suspend fun execute(): AppLogBO {
        val url = "ecommerceresidents/v2/wus/unpairWus"
        // The full request is kept in the log as toJson text.
        val information = wusRemoteService.gson.toJson(request)
        val log = resultHandler.element.buildAppLogBOFromResult(
            nameApp = wusRemoteService.config.NAME_APP,
            versionApp = wusRemoteService.config.APP_VERSION,
            idUser = wusRemoteService.analyticsRepository.getUserId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.WUS,
            url = url,
            descriptionRequest = information,
            nameService = "Desemparejar Wus",
            time = timeRef.element
        )
        wusRemoteService.logsRepository.sendRemoteLog(toAppLogDTO(log))
        return log
    }
}
