package wus2

import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class WusRemoteService {
    /**
     * savedLog.element goes in the slot the other log builders fill with a duration.
     */
    private suspend fun unpairWusFromUserLog(
        logResult: ObjectRef<*>,
        request: WusUnpairfromUserRequestDTO,
        savedLog: LongRef
    ): AppLogBO {
        // The cast fails at runtime unless the caller has already stored a ResultHandler in
        // logResult, so the result must be set before this runs.
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val put = TmbAppLogOperationTypeBO.PUT
        val wus = TmbAppLogSupportTypeBO.WUS
        val endPoint = "ecommerceresidents/v2/wus/unpairWusFromUser"
        // The whole request is serialised as the log body, so every field of the DTO ends up in
        // the remote log.
        val fromJson = getGson.toJson(request)
        // The built log is handed to sendRemoteLog and then returned unchanged, so callers get the
        // same AppLogBO that was sent.
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            put,
            wus,
            endPoint,
            fromJson,
            "Desemparejar Wus de usuario en ecommerce",
            savedLog.element
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }

    /**
     * This logs a content-provider URI as the endpoint with an empty body, because the call is
     * local rather than HTTP.
     */
    private suspend fun getWusLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val get = TmbAppLogOperationTypeBO.GET
        val wus = TmbAppLogSupportTypeBO.WUS
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            get,
            wus,
            "content://cat.tmob.wus.provider/wus-id",
            "",
            "Obtener información de Wus",
            duration
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }

    private suspend fun runSecondJob() = getWusRepository.getWusHistory()

    // Starts both repository calls concurrently and stores their handles
    private fun CoroutineScope.launchLogJobs(
        firstJob: ObjectRef<Job?>,
        secondJob: ObjectRef<Job?>,
    ) {
        // Both async blocks start at once in the receiver scope and nothing here awaits them, so
        // the caller must join or await the stored handles to see completion or failure.
        firstJob.element = async { runFirstJob() }
        secondJob.element = async { runSecondJob() }
    }

    private suspend fun runFirstJob() = getWusRepository.disconnectWus()

    /**
     * This is a PUT log with an empty body, unlike the unpair-from-user log, which carries the
     * serialised request.
     */
    private suspend fun unpairWusPushLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val put = TmbAppLogOperationTypeBO.PUT
        val wus = TmbAppLogSupportTypeBO.WUS
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            put,
            wus,
            "ecommerceresidents/v2/wus/unpairWusPush",
            "",
            "Desemparejar Wus push en Ecommerce",
            duration
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }

    private suspend fun getWusProductCodeLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val get = TmbAppLogOperationTypeBO.GET
        val wus = TmbAppLogSupportTypeBO.WUS
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            get,
            wus,
            "ecommerceresidents/v2/wus/wusRegistrationProduct",
            "",
            "Obtener código de producto de suscripción a Wus",
            duration
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }

    /**
     * operationId goes into both the endpoint path and the body, e.g. "42" gives
     * ".../operation/42/status/" and "OperationId: 42".
     */
    private suspend fun getOperationStatusLog(
        logResult: ObjectRef<*>,
        operationId: String, duration:
        Long
    ): AppLogBO {
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val get = TmbAppLogOperationTypeBO.GET
        val wus = TmbAppLogSupportTypeBO.WUS
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            get,
            wus,
            "ecommerceresidents/v2/wus/operation/$operationId/status/",
            "OperationId: $operationId",
            "Obtener estado de operación de Wus",
            duration
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }

    /**
     * susUid is logged as the body so the log records which virtual card was set active.
     */
    private suspend fun updateActiveVirtualCardLog(
        logResult: ObjectRef<*>,
        susUid: Long,
        duration: Long
    ): AppLogBO {
        val result = logResult.element as ResultHandler
        val nameApp = getConfig.NAME_APP
        val appVersion = getConfig.APP_VERSION
        val trackingId = getAnalyticsRepository.getTrackingId()
        val update = TmbAppLogOperationTypeBO.UPDATE
        val wus = TmbAppLogSupportTypeBO.WUS
        return AppLogBOMapper.buildAppLogBOFromResult(
            result,
            nameApp,
            appVersion,
            trackingId,
            update,
            wus,
            "content://cat.tmob.wus.provider//virtual-cards/active",
            "SusUid: $susUid",
            "Actualizar tarjeta virtual activa contenida en Wus",
            duration
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> getLogsRepository.sendRemoteLog(dto) } }
    }
}
