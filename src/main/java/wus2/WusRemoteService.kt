/*
 * Adapts the WUS API in wusRepository to the WusRepository interface, turning each ResultHandler
 * into an AppResultHandler and mapping DTOs with WusMapper, SupportMapper and
 * ApiEcommerceErrorMapper. Most methods work the same way: they time one repository call, build an
 * AppLogBO from config and analyticsRepository, set its statusDetail from the result type and send
 * it through logsRepository, and only then return. activateWus, getWusBalance, startWusPairing and
 * checkWusEligibility chain several of these calls. They unpair or re-register only when every
 * earlier step succeeded. confirmWusOperation and savePendingOperation manage the queued pending
 * operation and write no log.
 */
package wus2

import android.content.Context
import com.belsanex.tmbmobile.BuildConfig
import app.Constants
import ecommerce.ApiEcommerceErrorMapper
import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import app.mapping.SupportMapper
import app.orders.mapper.toProductOrderBO
import app.remote.ApiCode
import app.remote.AuthSessionApi
import app.remote.ECommerceOrdersApi
import app.remote.LogApi
import app.remote.SessionStore
import app.remote.DalbeVanAccountApi
import app.remote.WusApi
import app.wus.mapper.WusDTOMapper
import app.wus.mapper.WusMapper
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.wus.WusCheckPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusNotificationModeEnumDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusOperationStatusDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.orders.getOperationsIdList
import com.melnenex.domain.usecase.models.orders.getSusNumber
import com.melnenex.domain.usecase.models.orders.isRechargue
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.WusCardContentBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPairingBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusSubscriptionProductCodeBO
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser as WusUserBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusUserPairingBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusVersionStateBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.melnenex.domain.usecase.models.dalbevan.logs.AppLogBO
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Job
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.dalbevan.supports.WusCardContentDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusSubscriptionProductCodeResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUserPairingDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusVersionDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerDalbeVanDTO

/**
 * Holds no mutable state of its own besides the Gson instance, and every call goes straight to the
 * injected APIs. customerRepository is used only by activateWus. ordersRepository and
 * authRepository are used only by confirmWusOperation.
 */
class WusRemoteService(
    private val wusRepository: WusApi,
    private val customerRepository: DalbeVanAccountApi,
    internal val logsRepository: LogApi,
    internal val config: ConfigBO,
    internal val analyticsRepository: SessionStore,
    private val ordersRepository: ECommerceOrdersApi,
    private val authRepository: AuthSessionApi
) :WusRepository{



    /**
     * One shared Gson instance: getWusCardMock parses the bundled JSON with it, and
     * unpairWusFromUserLog serialises its request into the log body.
     */
    internal val gson = Gson()

    override fun initWus(
        context: Context
    ){
        // Only forwards the context to the SDK initialiser; nothing is returned, timed or logged.
        wusRepository.initWusSdk(context)
    }

    /**
     * Pairs through wusRepository.pairWusDevice and returns its Int data. activateWus and
     * getWusBalance treat a value of 1 as a completed registration and anything else as a failure.
     * Every error type, an EcommerceError included, comes back as GenericError, so callers cannot
     * tell a 401 from a timeout; only the log entry keeps that distinction.
     */
    override suspend fun registerWusUser(
        externalId: String,
        pairingCode: String
    ): AppResultHandler<Int> {

        // The clock is read around the repository call alone, so the logged duration does not
        // include the logging that follows.
        val startTime = System.currentTimeMillis()

        val resultHandler = wusRepository.pairWusDevice(externalId,pairingCode)
        val duration = System.currentTimeMillis() - startTime

        // sendRemoteLog is called inline inside coroutineScope, so the caller gets its result only
        // after the log send has finished; the same ordering holds in every method that logs this
        // way.
        coroutineScope {

            // The entry carries the app name, version and session id, the GET and WUS types, the
            // BuildConfig route constant, an empty body, a Constants category and the method name.
            // Only statusDetail is filled in afterwards, by mutating the same object through
            // apply.
            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_PAIR,
                    "",
                    Constants.WUS_UPDATE,
                    "registerWusUser", duration, null
                )

            // statusDetail by result type: Success gives OK; an EcommerceError gives UNAUTHORIZED
            // when its code equals ApiCode.ERROR_401 and ERROR otherwise; GenericError gives
            // ERROR; any other subtype, such as Timeout or HttpError, gives TIMEOUT. Most methods
            // below repeat this table.
            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                }

                else -> {
                        logBO.apply {
                            statusDetail = Constants.TIMEOUT
                        }
                }
            }
            // The BO is converted to its DTO form only for sending; the entry is neither kept nor
            // returned.
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        // Only Success carries data. If pairWusDevice ever returned something other than an Int,
        // the cast would throw ClassCastException, and that would reach the caller after the log
        // had already been sent.
        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data= resultHandler.data as Int
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Reads the pairing status as card content, a WusCardContentDTO mapped by SupportMapper.
     * startWusPairing calls this first and takes the susUid list from its supportList. All errors
     * collapse into GenericError.
     */
    override suspend fun getWusUserStatus(): AppResultHandler<WusCardContentBO> {


        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getWusPairingStatus()
        val duration = System.currentTimeMillis() - startTime
        // Same logging table as registerWusUser, under the pairing-status route and category.
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_PAIRING_STATUS,
                    "",
                    Constants.WUS_PAIRING_STATUS,
                    "getWusUserStatus", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        // The EcommerceError detail is dropped here, whereas getUserPairing passes it on.
        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = SupportMapper.toWusCardContentBO(resultHandler.data as WusCardContentDTO)
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Sends operationId to wusRepository.setWusLastSeen, the same call updateActiveVirtualCard
     * makes with a susUid, and returns its Int data. The two differ only in what they log: this
     * one writes a GET entry through the explicit table, and the other an UPDATE entry through
     * buildAppLogBOFromResult.
     */
    override suspend fun cancelWusOperation(operationId: Long): AppResultHandler<Int> {


        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.setWusLastSeen(operationId)
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            // The body text records the id; for example, 42 gives "OperationId: 42", so a given
            // call can be found in the remote log.
            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_CANCEL_ROUTE,
                    "OperationId: $operationId",
                    Constants.WUS_CANCEL,
                    "cancelWusOperation",
                    duration,
                    null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data= resultHandler.data as Int
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Calls wusRepository.disconnectWus and maps the WusDTO it returns to a WusBO. activateWus,
     * getWusBalance and runFirstJob make the same call but read only its wusId.
     */
    override suspend fun syncWusData(): AppResultHandler<WusBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.disconnectWus()
        val duration = System.currentTimeMillis() - startTime
        // Logged under the disconnect route with method name syncWusData.
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_DISCONNECT,
                    "",
                    Constants.WUS_UPDATE,
                    "syncWusData", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        // A data type other than WusDTO throws on the cast after logging; every error becomes
        // GenericError.
        return when (resultHandler) {
            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = WusMapper.toWusBO(resultHandler.data as WusDTO)
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Not an override, so it is reachable only through this class and not through the
     * WusRepository interface. It calls startWusScan and maps the card content. Nothing is timed
     * or logged, and any non-Success result gives GenericError.
     */
    suspend fun getWusCardContent(): AppResultHandler<WusCardContentBO> {

        val resultHandler = wusRepository.startWusScan()

        if (resultHandler is ResultHandler.Success<*>) {
            return AppResultHandler.Success(
                data = SupportMapper.toWusCardContentBO(resultHandler.data as WusCardContentDTO)
            )
        }

        return AppResultHandler.GenericError()
    }

    /** The WUS app is told which of its virtual cards is the active one (logged as an update). */
    override suspend fun updateActiveVirtualCard(susUid: Long): AppResultHandler<Any> {
        // Duration is taken inline right after the call, so it covers setWusLastSeen alone and not
        // the log send.
        val startTime = System.currentTimeMillis()
        // The result is boxed in an ObjectRef because updateActiveVirtualCardLog reads it through
        // a ref and casts element to ResultHandler<*>. The box holds the same object that is
        // tested on the return line.
        val result = ObjectRef<Any?>()
        result.element = wusRepository.setWusLastSeen(susUid)
        updateActiveVirtualCardLog(result, susUid, System.currentTimeMillis() - startTime)
        // Any Success data is ignored; the caller only ever gets SuccessEmpty or GenericError.
        return if (result.element is ResultHandler.Success<*>) AppResultHandler.SuccessEmpty else AppResultHandler.GenericError()
    }

    /**
     * Calls wusRepository.stopWusScan and returns the card content it gives. The log entry names
     * the method fetchWusCardContent, so it appears in the remote log under that name. Every
     * non-Success result, an EcommerceError included, is GenericError.
     */
    override suspend fun getWusPendingOperations(): AppResultHandler<WusCardContentBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.stopWusScan()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_UPDATE,
                    "",
                    Constants.WUS_UPDATE,
                    "fetchWusCardContent", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = SupportMapper.toWusCardContentBO(resultHandler.data as WusCardContentDTO)
                )
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Reads the user pairing and maps it with WusMapper. Unlike most reads here, an EcommerceError
     * is passed through as AppResultHandler.EcommerceError in its BO form, so callers can handle a
     * 401 themselves.
     */
    override suspend fun getUserPairing(): AppResultHandler<WusUserPairingBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getUserPairing()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_USER_PAIRING,
                    "",
                    Constants.WUS_UPDATE,
                    "getUserPairing", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = WusMapper.toWusUserPairingBO(resultHandler.data as WusUserPairingDTO)
                )
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(resultHandler.apiEcommerceError)
                )

            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> AppResultHandler.GenericError()
        }
    }


    /**
     * Reads the user's WUS subscription; checkWusEligibility builds on it. Both an EcommerceError
     * and an HttpError come back as AppResultHandler.WusError carrying the numeric code, with 0
     * when the code is null. For example, an HttpError with code 404 gives WusError(404).
     */
    override suspend fun getUserWusSuscriptionInfo(): AppResultHandler<WusUserBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getUserWusSuscriptionInfo()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_USER_SUBSCRIPTION,
                    "",
                    Constants.WUS_UPDATE,
                    "getUserWusSuscriptionInfo", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    // Only this method logs the fallback case as NO_RESPONSE instead of TIMEOUT.
                    // The table has no HttpError branch, so an HttpError is logged as NO_RESPONSE
                    // even though it is returned as a WusError with its code.
                    logBO.apply {
                        statusDetail = Constants.NO_RESPONSE
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = WusMapper.toWusUserBO(resultHandler.data as WusUserDTO)
                )
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.WusError(
                    resultHandler.apiEcommerceError.code ?: 0
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            is ResultHandler.HttpError -> {
                // HttpError is matched only in this method's return; in every other method it
                // falls into the generic else.
                AppResultHandler.WusError(
                  resultHandler.code ?: 0
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Returns the operation status code from the pending-operation response. A successful call
     * whose response status is not WusOperationStatusDTO.OK still returns Success, with -1 as
     * data, so callers must treat -1 as its own case. For example, status OK with operationStatus
     * 2 gives Success(2), and any other status gives Success(-1).
     */
    override suspend fun getWusOperationStatus(operationId: String): AppResultHandler<Int> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getWusOperationStatus(operationId)
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_SUBSCRIPTION_STATUS,
                    "OperationId: $operationId",
                    Constants.WUS_UPDATE,
                    "getWusOperationStatus", duration,
                    null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                // The data is cast to the same DTO twice; a different type throws
                // ClassCastException after the log has been sent.
                if((resultHandler.data as WusPendingOperationResponseDTO).status == WusOperationStatusDTO.OK){
                    AppResultHandler.Success(
                        data = (resultHandler.data as WusPendingOperationResponseDTO).result.operationStatus
                    )
                }
                else{
                    AppResultHandler.Success(
                        data = -1
                    )
                }
            }
            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Reads the subscription product code. As in getUserPairing, an EcommerceError is forwarded in
     * BO form, and anything else that is not Success is GenericError.
     */
    override suspend fun getWusSubscriptionProductCode(): AppResultHandler<WusSubscriptionProductCodeBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getWusSubscriptionProductCode()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_PRODUCT_CODE,
                    "",
                    Constants.WUS_UPDATE,
                    "getWusSubscriptionProductCode", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }

            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = WusMapper.toSubscriptionProductCodeBO(resultHandler.data as WusSubscriptionProductCodeResponseDTO)
                )
            }

            is ResultHandler.EcommerceError -> {

                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(resultHandler.apiEcommerceError)
                )

            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * From here to isWusEnabled the methods are plain pass-throughs to wusRepository: nothing is
     * timed, logged or mapped, and each returns whatever the API method declares.
     */
    override fun getWusLastUpdate() = wusRepository.getWusTimestamp()

    override suspend fun fetchWusSubscription() {
        wusRepository.syncWus()
    }

    override suspend fun deleteWusUser(userId: String) {
        // Calls getWusDeviceInfo with the user id and returns Unit; whatever that call yields is
        // not read.
        wusRepository.getWusDeviceInfo(userId)
    }

    override fun resetWus() {
        wusRepository.releaseWus()
    }

    override fun isWusAvailable(context: Context) = wusRepository.isWusAvailable(
        context
    )

    /**
     * Forwards to isWusPaired; activateWus checks isWusAvailable instead.
     */
    override fun isWusEnabled() = wusRepository.isWusPaired()

    /**
     * Runs in two steps. First getWusUserStatus, which writes its own log entry, supplies the
     * card's support list. Then each support's susUid goes, in list order, to
     * wusRepository.sendWusCommands. If the first step fails, no commands are sent and only the
     * first log entry exists. An empty support list still sends an empty list and is logged.
     */
    override suspend fun startWusPairing(): AppResultHandler<WusCardContentBO> {

        val resultHandler = getWusUserStatus()

        if (resultHandler !is AppResultHandler.Success) {
            return AppResultHandler.GenericError()
        }

        val content = resultHandler.data

        // For example, supports with susUid 10 and 11 give [10, 11]; only the ids are sent, not
        // the support objects.
        val supportsList = content.supportList.map { it.susUid }

        // Timing starts after the status read, so the duration covers sendWusCommands alone.
        val startTime = System.currentTimeMillis()
        val response = wusRepository.sendWusCommands(supportsList)
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_UPDATE_SUPPORT_LIST,
                    "",
                    Constants.WUS_SYNCHRONIZATION,
                    "startWusPairing", duration, null
                )

            when (response) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (response.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }

            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        // The card content returned is what sendWusCommands answered, not the status read from the
        // first step.
        if (response is ResultHandler.Success<*>) {
            return AppResultHandler.Success(
                SupportMapper.toWusCardContentBO(response.data as WusCardContentDTO)
            )
        }



        return AppResultHandler.GenericError()
    }

    /**
     * Calls fetchWusInfo first and only then enqueues the operation in DTO form.
     * confirmWusOperation uses the reverse order for a newly built operation. Nothing is returned
     * or logged.
     */
    override suspend fun savePendingOperation(operation: WusPendingOperationBO) {
        wusRepository.fetchWusInfo()
        val dto = WusDTOMapper.toWusPendingOperationDTO(operation)
        wusRepository.enqueueWusOperation(
            dto
        )
    }

    /**
     * Looks up card content for supportNumber through getWusResultHandler and maps it. There is no
     * timing and no remote log entry, only a println of the raw result to standard output.
     */
    override suspend fun cancelWusPairing(supportNumber: String): AppResultHandler<WusCardContentBO> {

        val resultHandler = wusRepository.getWusResultHandler(supportNumber)

        println(resultHandler)

        if (resultHandler is ResultHandler.Success<*>){
            return AppResultHandler.Success(
                data = SupportMapper.toWusCardContentBO(resultHandler.data as WusCardContentDTO)
            )
        }

        return AppResultHandler.GenericError()

    }

    /**
     * Runs the full re-pairing flow. If WUS is not available it sends a fixed log entry and
     * returns SuccessEmpty. Otherwise it reads the WUS id (disconnectWus) and the customer (the
     * customerRepository call) concurrently, unpairs with that id, and registers the customer id
     * with the returned pairing code through registerWusUser. It returns SuccessEmpty only when
     * registration yields 1, a forwarded EcommerceError only when unpairWus fails that way, and
     * GenericError otherwise.
     */
    override suspend fun activateWus(context: Context, scope: CoroutineScope): AppResultHandler<Any> {

                if(!isWusAvailable(context)){


                    // The unavailable case is still logged, with a zero duration and no
                    // statusDetail assigned, so it appears in the remote log.
                    coroutineScope {

                        var logBO =
                            AppLogBOMapper.buildAppLogBO(
                                config.NAME_APP,
                                config.APP_VERSION,
                                analyticsRepository.sessionId,
                                TmbAppLogOperationTypeBO.GET,
                                TmbAppLogSupportTypeBO.WUS,
                                "ecommerceresidents/v2/wus/unpairWus",
                                "",
                                "Wus no instalado",
                                "Desemparejar Wus", 0L, null
                            )

                        val dto = AppLogDTOMapper.toAppLogDTO(logBO)
                        logsRepository.sendRemoteLog(dto)
                    }

                    // Callers get the same SuccessEmpty here as from a completed re-pairing, so
                    // they cannot tell the two outcomes apart.
                    return AppResultHandler.SuccessEmpty
                }

                val start = System.currentTimeMillis()

                // Both async calls run as children of the caller's scope, not of this function, so
                // cancelling that scope cancels them and makes await throw.
                val disconnect = scope.async { wusRepository.disconnectWus() }
                val logout = scope.async { customerRepository.setDalbeVanPromotions(false) }

                // Both calls are awaited before either result is checked, so the unpair step waits
                // for the slower one. For example, 300 ms and 500 ms give a durationUnpair of
                // about 500 ms.
                val disconnectResponse = disconnect.await()
                val logoutResponse = logout.await()

                var durationUnpair = System.currentTimeMillis() - start

                // If either call fails, the flow stops with GenericError before unpairWus, and no
                // unpair log entry is written.
                if (disconnectResponse is ResultHandler.Success<*> &&
                    logoutResponse is ResultHandler.Success<*>
                ) {

                    //unpair Wus
                    val unpair = WusUnpairRequestDTO(
                        (disconnectResponse.data as WusDTO).wusId ?: "",
                        false,
                        WusNotificationModeEnumDTO.AppToApp
                    )
                    // The unpair time is added on top, so the logged duration covers the
                    // concurrent reads plus the unpair; for example, 500 + 200 gives 700 ms.
                    val unpairStart = System.currentTimeMillis()
                    // A null wusId was sent as an empty string rather than stopping the flow.
                    val resultUnpair = wusRepository.unpairWus(unpair)
                    durationUnpair += System.currentTimeMillis() - unpairStart

                    coroutineScope {

                        var logBO = AppLogBOMapper.buildAppLogBO(
                            config.NAME_APP,
                            config.APP_VERSION,
                            analyticsRepository.sessionId,
                            TmbAppLogOperationTypeBO.GET,
                            TmbAppLogSupportTypeBO.WUS,
                            BuildConfig.WUS_UNPAIR,
                            "",
                            Constants.WUS_UPDATE,
                            "Desemparejar WUS", durationUnpair, null
                        )


                        // This entry records only OK or ERROR, with no 401 or timeout distinction
                        // as in the shared table.
                        logBO.apply {
                            statusDetail =
                                if(resultUnpair is ResultHandler.Success<*>) Constants.OK else Constants.ERROR
                        }

                        val dto = AppLogDTOMapper.toAppLogDTO(logBO)
                        logsRepository.sendRemoteLog(dto)
                    }


                    println("unpairWus: request completed")

                    when (resultUnpair) {
                        is ResultHandler.Success<*> -> {

                            // wusPairing is the pairing code handed to registerWusUser, which
                            // writes its own log entry. A null or empty code stops the flow with
                            // GenericError.
                            val response = (resultUnpair.data as WusUnpairResponseDTO).wusPairing

                            if (response != null && !response.isEmpty()) {
                                //RegisterWusUser
                                val registerWus = registerWusUser(
                                    ((logoutResponse.data as CustomerDalbeVanDTO).customerId ?: ""),
                                    response
                                )

                                // The registration outcome decides the returned result
                                return when(registerWus){
                                    is AppResultHandler.Success -> {
                                        // Only data equal to 1 counts as registered; for example,
                                        // 0 or 2 gives GenericError even though the call itself
                                        // returned Success.
                                        if(registerWus.data == 1){
                                            AppResultHandler.SuccessEmpty
                                        }
                                        else{
                                           AppResultHandler.GenericError()
                                        }
                                    }

                                    else -> AppResultHandler.GenericError()
                                }

                            } else {
                                return AppResultHandler.GenericError()
                            }

                        }

                        is ResultHandler.EcommerceError -> {
                            // Only the unpair call's EcommerceError is forwarded; errors from the
                            // two earlier reads have already become GenericError.
                            return AppResultHandler.EcommerceError(
                                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(
                                    resultUnpair.apiEcommerceError
                                )
                            )
                        }

                        else -> return AppResultHandler.GenericError()
                    }
                } else {
                    return AppResultHandler.GenericError()
                }
                // Every path has already returned above, so this return is not reached.
                return AppResultHandler.SuccessEmpty
    }

    /**
     * Compares the Int that wusRepository.getWusErrorCode(context) returns with the remote
     * mandatory and recommended versions. The remote read is logged as fetchWusVersion before the
     * local value is read, so a null local value still leaves an OK log entry while the method
     * returns GenericError.
     */
    override suspend fun loadWusPlan(context: Context): AppResultHandler<WusVersionStateBO> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getRemoteWusVersion()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_VERSION,
                    "",
                    Constants.WUS_UPDATE,
                    "fetchWusVersion", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {
            is ResultHandler.Success<*> -> {

                val remote = resultHandler.data as WusVersionDTO
               // This value is used as the local version; null gives GenericError.
               val localVersion : Int?= wusRepository.getWusErrorCode(context)
                if (localVersion != null){

                AppResultHandler.Success(
                    data = when{
                        // The branches are tried in order and the first match wins. With mandatory
                        // 5 and recommended 8, local 4 is OUTDATED_VERSION, 6 is
                        // MANDATORY_VERSION, and 8 or 9 is RECOMMENDED_VERSION. If the remote
                        // values are swapped, say mandatory 8 and recommended 5, local 6 is
                        // OUTDATED_VERSION because the first test matches.
                        localVersion < remote.mandatoryVersion -> WusVersionStateBO.OUTDATED_VERSION
                        localVersion >= remote.recomendedVersion -> WusVersionStateBO.RECOMMENDED_VERSION
                        localVersion >= remote.mandatoryVersion && localVersion < remote.recomendedVersion -> WusVersionStateBO.MANDATORY_VERSION
                            else -> WusVersionStateBO.RECOMMENDED_VERSION
                    }
                )
                }
                else {
                    AppResultHandler.GenericError()
                }

            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.GenericError()
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Sends a forced unpair request for wusId, which may be null. Both Success and SuccessEmpty
     * count as done and return SuccessEmpty, so the result never carries data. An EcommerceError
     * is forwarded in BO form.
     */
    override suspend fun updateWusPlan(wusId: String?): AppResultHandler<Int> {

        val dto = WusUnpairRequestDTO(
            wusId,
            true,
            WusNotificationModeEnumDTO.AppToApp
        )
        val startTime = System.currentTimeMillis()
        // The flag true separates this request from those of activateWus and getWusHistory, which
        // send false.
        val resultHandler = wusRepository.unpairWusForced(
            dto
        )
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_UNPAIR_FORCED,
                    "",
                    Constants.WUS_PAIRING_STATUS,
                    "updateWusPlan", duration, null
                )

            // SuccessEmpty needs its own OK branch here because this call can answer without data;
            // without the branch, that case would fall into else and be logged as TIMEOUT.
            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.SuccessEmpty -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }


        return when (resultHandler) {

            is ResultHandler.Success<*> -> {

                AppResultHandler.SuccessEmpty
            }
            is ResultHandler.SuccessEmpty -> {

                AppResultHandler.SuccessEmpty
            }

            is ResultHandler.EcommerceError -> {
            AppResultHandler.EcommerceError(
                        ApiEcommerceErrorMapper.toApiEcommerceErrorBO(resultHandler.apiEcommerceError)
                    )
            }
            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }
            else -> AppResultHandler.GenericError()

        }
    }

    /**
     * Checks the user that wusRepository.getWusHistory reports in its WusCheckPairingResponseDTO
     * against userId. A match returns SuccessEmpty whatever the resultCode. Otherwise resultCode 1
     * becomes WusError(401) and any other code is passed on; for example, code 3 gives
     * WusError(3). Non-Success results are GenericError. checkWusEligibility calls this with the
     * subscription's registered user id.
     */
    override suspend fun removeWusDevice(userId: String): AppResultHandler<Int> {

        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.getWusHistory()
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_PAIRING_INFO,
                    "",
                    Constants.WUS_PAIRING_INFO,
                    "removeWusDevice", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }



        return when (resultHandler) {

            is ResultHandler.Success<*> -> {
                println("getWusPairingInfo userId = ${(resultHandler.data as WusCheckPairingResponseDTO).userId}")
                // The id match is tested first, so a matching user wins over any resultCode; the
                // comparison is plain String equality.
                if ((resultHandler.data as WusCheckPairingResponseDTO).userId == userId){
                    AppResultHandler.SuccessEmpty
                }
                else if( (resultHandler.data as WusCheckPairingResponseDTO).resultCode == 1){
                        AppResultHandler.WusError(
                            401
                        )
                    }
                    else {
                        AppResultHandler.WusError(
                            (resultHandler.data as WusCheckPairingResponseDTO).resultCode
                        )
                    }
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Finds the pending operation to run. A stored operation from wusRepository.resetWus wins and
     * is returned after fetchWusInfo. Otherwise the order id stored under getWusStatus is used to
     * fetch the order. If its payment succeeded, a new pending operation for supportId is built
     * from the order, enqueued and returned. It returns null when there is no order id, when the
     * order fetch fails, or when the payment did not succeed.
     */
    override suspend fun confirmWusOperation(supportId: String): WusPendingOperationBO? {

        // The stored value is cast to a nullable DTO: null means nothing is stored, and a non-null
        // value of another type throws ClassCastException.
        val savedOperation = wusRepository.resetWus() as WusPendingOperationDTO?
            if (savedOperation != null){
                wusRepository.fetchWusInfo()
                return   WusMapper.toWusPendingOperationBO(savedOperation)
            } else{

                // The same cast rule applies; null or an empty string ends the lookup with null
                // before any order request.
                val orderId  = wusRepository.getWusStatus() as String?

                if (orderId.isNullOrEmpty()) return null

               // The order is fetched by id through ordersRepository.getDeliveryAddress. Only a
               // Success goes on; any error returns null without calling fetchWusInfo.
               val ecommerceResponse = ordersRepository.getDeliveryAddress(orderId)

                if (ecommerceResponse is ResultHandler.Success<*>){
                    val response = ecommerceResponse.data

                    val orderBO = (response as ProductOrderDTO).toProductOrderBO()

                    // A failed payment still calls fetchWusInfo before returning null, whereas a
                    // failed order fetch does not.
                    if (orderBO.isOrderPaymentSucceful()) {

                        val susNumber = orderBO.getSusNumber()

                        // commerceLanguage is filled with whatever
                        // authRepository.isRemoteLoggingEnabled() returns.
                        val language = authRepository.isRemoteLoggingEnabled()

                        val operationsId = orderBO.getOperationsIdList()

                        val isRecharge = orderBO.isRechargue()

                        val queue = WusPendingOperationDTO(
                            supportId = supportId,
                            susNumber = susNumber,
                            commerceLanguage = language,
                            operationIds = operationsId,
                            isRecharge = isRecharge
                        )
                        // The operation is enqueued first and fetchWusInfo runs after, the reverse
                        // of savePendingOperation. The returned BO is mapped from the same DTO
                        // that was queued.
                        wusRepository.enqueueWusOperation(
                            queue
                        )
                        wusRepository.fetchWusInfo()

                        return   WusMapper.toWusPendingOperationBO(queue)
                    } else{
                        wusRepository.fetchWusInfo()
                        return null
                    }
                }
                else {
                    return null
            }
            }
    }

    /**
     * Stores pairing data: the WusBO goes through WusDTOMapper to setWusPairing, and the answer is
     * mapped to a WusPairingBO. It logs under the same route constant as registerWusUser but with
     * method name saveWusData. An EcommerceError is forwarded in BO form.
     */
    override suspend fun saveWusData(data: WusBO): AppResultHandler<WusPairingBO> {

        val startTime = System.currentTimeMillis()

        val resultHandler = wusRepository.setWusPairing(
            WusDTOMapper.toWusDTO(
                data
            )
        )
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_PAIR,
                    "",
                    Constants.WUS_UPDATE,
                    "saveWusData", duration, null
                )

            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when (resultHandler) {
            is ResultHandler.Success<*> -> {
                AppResultHandler.Success(
                    data = WusMapper.toWusPairingBO(resultHandler.data as WusPairingResponseDTO)
                )
            }

            is ResultHandler.EcommerceError -> {

                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(resultHandler.apiEcommerceError)
                )

            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> AppResultHandler.GenericError()
        }


    }

    /**
     * Re-pairs to the user that the WUS app reports. It reads the WUS id (disconnectWus) and the
     * pairing check (getWusHistory) concurrently, unpairs that user through unpairWusFromUser,
     * then registers the returned pairing code for the same user with registerWusUser. It returns
     * SuccessEmpty only when registration returns 1, a forwarded EcommerceError only from the
     * unpair call, and GenericError otherwise, including when either first read fails.
     */
    override suspend fun getWusBalance(): AppResultHandler<Any> {

        val startTime = System.currentTimeMillis()

        // lateinit lets the Deferreds be assigned inside the coroutineScope block and read after
        // it.
        lateinit var hiriReq: Deferred<ResultHandler<WusDTO>>
        lateinit var infoReq: Deferred<ResultHandler<WusCheckPairingResponseDTO>>

        // coroutineScope does not return until both async children finish, so the awaits that
        // follow do not suspend. If either child throws, the other is cancelled and the exception
        // leaves this method.
        coroutineScope {
            // The casts only fix the generic type and are unchecked, so a wrong data type shows up
            // later as a ClassCastException when data is read.
            hiriReq = async { wusRepository.disconnectWus() as ResultHandler<WusDTO> }

            infoReq = async {
                wusRepository.getWusHistory() as ResultHandler<WusCheckPairingResponseDTO>
            }
        }

        val resultHandleHiri = hiriReq.await()
        val resultHandlerInfo = infoReq.await()

        // Measured after both awaits, so it covers the longer of the two concurrent reads.
        var durationRequest = java.lang.System.currentTimeMillis() - startTime

        if (resultHandleHiri is ResultHandler.Success<WusDTO> && resultHandlerInfo is ResultHandler.Success<WusCheckPairingResponseDTO>) {
            println("getWusPairingInfo userId = ${resultHandlerInfo.data.userId}")

            // A null wusId is sent as an empty string, and the user id comes from the pairing
            // check, not from any caller input.
            val unpairReq = WusUnpairfromUserRequestDTO(
                resultHandleHiri.data.wusId ?: "",
                resultHandlerInfo.data.userId,
                false,
                WusNotificationModeEnumDTO.AppToApp
            )

            val nowUnpairFromUser = java.lang.System.currentTimeMillis()

            val resultHandlerUnpairFromUser = wusRepository.unpairWusFromUser(unpairReq)

            durationRequest += java.lang.System.currentTimeMillis() - nowUnpairFromUser

            coroutineScope {

                // This entry passes the OK or ERROR outcome as the eighth argument, where the
                // shared table passes a Constants category, and it never assigns statusDetail.
                var logBO =
                    AppLogBOMapper.buildAppLogBO(
                        config.NAME_APP,
                        config.APP_VERSION,
                        analyticsRepository.sessionId,
                        TmbAppLogOperationTypeBO.GET,
                        TmbAppLogSupportTypeBO.WUS,
                        "WUS CHECK ELIGIBILITY",
                        "",
                        if (resultHandlerUnpairFromUser is ResultHandler.Success<*>) Constants.OK else Constants.ERROR,
                        "unpairWusFromUser",
                        durationRequest, null
                    )

                val dto = AppLogDTOMapper.toAppLogDTO(logBO)
                logsRepository.sendRemoteLog(dto)
            }

            println("unpairWusFromUser: request completed")

            return when (resultHandlerUnpairFromUser) {
                is ResultHandler.Success<*> -> {

                    val response = (resultHandlerUnpairFromUser.data as WusUnpairResponseDTO).wusPairing

                    // registerWusUser writes its own log entry; a null or empty code returns
                    // GenericError without registering.
                    if (response != null && !response.isEmpty()) {
                        //registerWusUser
                        when(val resultRegister = registerWusUser(
                            resultHandlerInfo.data.userId,
                            response
                        ))
                        {
                            is AppResultHandler.Success -> {
                                if(resultRegister.data == 1){

                                    return AppResultHandler.SuccessEmpty
                                }
                                else{
                                    return AppResultHandler.GenericError()
                                }
                            }
                            is AppResultHandler.GenericError -> {
                                return AppResultHandler.GenericError()
                            }

                            else -> return AppResultHandler.GenericError()
                        }
                    }
                    else{
                        return AppResultHandler.GenericError()
                    }

                }
                is ResultHandler.EcommerceError -> {
                   return AppResultHandler.EcommerceError(
                        ApiEcommerceErrorMapper.toApiEcommerceErrorBO(
                            resultHandlerUnpairFromUser.apiEcommerceError
                        )
                    )
                }

                else ->  return AppResultHandler.GenericError()
            }

        }
        else{
            return AppResultHandler.GenericError()
        }

    }

    /**
     * Sends an unpair push request through unpairWusPush with no WUS id, flag false and AppToApp.
     * Success and SuccessEmpty both return SuccessEmpty, an EcommerceError is forwarded in BO
     * form, and everything else is GenericError.
     */
    override suspend fun getWusHistory(): AppResultHandler<Any> {


        // The push request names no WUS id, unlike activateWus, which sends the one read from
        // disconnectWus.
        val request = WusUnpairRequestDTO(null, false, WusNotificationModeEnumDTO.AppToApp)
        val startTime = System.currentTimeMillis()
        val resultHandler = wusRepository.unpairWusPush(request)
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_UPDATE,
                    "",
                    Constants.WUS_UPDATE,
                    "getWusHistory", duration, null
                )

            // SuccessEmpty gets its own OK branch here; without it, an answer with no data would
            // be logged as TIMEOUT.
            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.SuccessEmpty -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.EcommerceError -> {
                    if (resultHandler.apiEcommerceError.code == ApiCode.ERROR_401) {
                        logBO.apply {
                            statusDetail = Constants.UNAUTHORIZED
                        }
                    }
                    else{
                        logBO.apply {
                            statusDetail = Constants.ERROR
                        }
                    }
                }

                is ResultHandler.GenericError -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.TIMEOUT
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }



        return  when (resultHandler) {
            is ResultHandler.Success<*> -> {

                AppResultHandler.SuccessEmpty
            }
            is ResultHandler.SuccessEmpty -> AppResultHandler.SuccessEmpty

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(resultHandler.apiEcommerceError)
                )
            }

            is ResultHandler.GenericError -> {
                AppResultHandler.GenericError()
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Passes the pending operation in DTO form to retryWusOperation, with the context, timestamp
     * and apis string unchanged. Success or SuccessEmpty becomes SuccessEmpty, Timeout becomes
     * AppResultHandler.Timeout with the same message, and everything else becomes GenericError.
     */
    override suspend fun executeWusOperation(
        context: Context,
        operation: WusPendingOperationBO,
        timestamp: Long,
        apis: String,
    ): AppResultHandler<Any> {


        val startTime = System.currentTimeMillis()
        val resultHandler  = wusRepository.retryWusOperation(
            context
            ,WusDTOMapper.toWusPendingOperationDTO(operation)
            ,timestamp
            ,apis
        )
        val duration = System.currentTimeMillis() - startTime
        coroutineScope {

            var logBO =
                AppLogBOMapper.buildAppLogBO(
                    config.NAME_APP,
                    config.APP_VERSION,
                    analyticsRepository.sessionId,
                    TmbAppLogOperationTypeBO.GET,
                    TmbAppLogSupportTypeBO.WUS,
                    BuildConfig.WUS_UPDATE,
                    "",
                    Constants.WUS_UPDATE,
                    "sendWusPendingOperations", duration, null
                )

            // This table differs from the shared one: Timeout is matched explicitly and the
            // fallback is ERROR, so an EcommerceError, a 401 included, is logged as ERROR rather
            // than UNAUTHORIZED.
            when (resultHandler) {
                is ResultHandler.Success<*> -> logBO.apply {
                    statusDetail = Constants.OK
                }
                is ResultHandler.SuccessEmpty -> logBO.apply {
                    statusDetail = Constants.OK
                }

                is ResultHandler.Timeout -> logBO.apply {
                    statusDetail = Constants.TIMEOUT
                }

                else -> {
                    logBO.apply {
                        statusDetail = Constants.ERROR
                    }
                }
            }
            val dto = AppLogDTOMapper.toAppLogDTO(logBO)
            logsRepository.sendRemoteLog(dto)
        }

        return when(resultHandler){
            is ResultHandler.Success<*> ->AppResultHandler.SuccessEmpty
            is ResultHandler.SuccessEmpty ->AppResultHandler.SuccessEmpty

            is ResultHandler.Timeout ->AppResultHandler.Timeout(resultHandler.message)

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Chains getUserWusSuscriptionInfo and removeWusDevice, so up to two log entries are written.
     * On success, removeWusDevice checks the subscription's registration userId, falling back to
     * an empty string when registration or its userId is null, and its result is returned as it
     * is. Any other subscription result, including a WusError with its code, is replaced by
     * GenericError.
     */
    override suspend fun checkWusEligibility(): AppResultHandler<Any> {

        val getWusSubscriptionResponse = getUserWusSuscriptionInfo()

        return if(getWusSubscriptionResponse is AppResultHandler.Success<*>) {

            // The cast targets the aliased WusUserBO import, the same type that
            // getUserWusSuscriptionInfo puts into Success.
            val subscriptionInfo = getWusSubscriptionResponse.data as WusUserBO

            removeWusDevice(
                subscriptionInfo.registration?.userId ?: ""
            )
        }
        else{
            AppResultHandler.GenericError()
        }

    }


    /**
     * The card as getWusPendingOperations gives it, read from the named JSON file bundled with the
     * app (the debug card source) instead of the WUS app; no log entry. A file that is missing
     * gives GenericError.
     */
    override suspend fun getWusCardMock(fileName: String): AppResultHandler<WusCardContentBO> {
        // The name is resolved through this class's class loader, so it is a classpath resource
        // path. A null loader also returns early, use closes the reader after readText, and
        // malformed JSON makes gson.fromJson throw JsonSyntaxException.
        val json = javaClass.classLoader?.getResourceAsStream(fileName)?.bufferedReader()?.use { it.readText() }
            ?: return AppResultHandler.GenericError()
        return AppResultHandler.Success(
            SupportMapper.toWusCardContentBO(gson.fromJson(json, WusCardContentDTO::class.java))
        )
    }

    /**
     * The WUS app's pairing check (the user it is paired with and its result code), as
     * removeWusDevice and getWusBalance read it; no log entry.
     */
    override suspend fun getWusPairingInfo(): AppResultHandler<WusCheckPairingResponseDTO> {
        val resultHandler = wusRepository.getWusHistory()
        if (resultHandler is ResultHandler.Success<*>) {
            // The DTO is returned unmapped; any non-Success result, an EcommerceError included, is
            // GenericError.
            return AppResultHandler.Success(resultHandler.data as WusCheckPairingResponseDTO)
        }
        return AppResultHandler.GenericError()
    }

    /**
     * Builds a PUT log entry for the unpair-from-user request, with the request serialised to JSON
     * by gson as the body, and sends it before returning the entry. The result comes from
     * logResult.element and the duration from savedLog.element, so both refs must be filled before
     * the call. An element that is not a ResultHandler fails the cast. The status comes from
     * buildAppLogBOFromResult, not from the explicit table the public methods use.
     */
    private suspend fun unpairWusFromUserLog(
        logResult: ObjectRef<*>,
        request: WusUnpairfromUserRequestDTO,
        savedLog: LongRef
    ): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
        val put = TmbAppLogOperationTypeBO.PUT
        val wus = TmbAppLogSupportTypeBO.WUS
        val endPoint = "ecommerceresidents/v2/wus/unpairWusFromUser"
        val fromJson = gson.toJson(request)
        // also sends the DTO form as a side effect, and the BO returned is the same one that was
        // sent.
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
            savedLog.element, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    /**
     * Same shape as the other helpers: a GET entry under the provider route with an empty body,
     * built from the boxed result and sent before it is returned.
     */
    private suspend fun getWusLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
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
            duration, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    /**
     * Returns getWusHistory's ResultHandler; launchLogJobs starts it alongside runFirstJob.
     */
    private suspend fun runSecondJob() = wusRepository.getWusHistory()

    // Starts both repository calls concurrently and stores their handles
    private fun CoroutineScope.launchLogJobs(
        firstJob: ObjectRef<Job?>,
        secondJob: ObjectRef<Job?>,
    ) {
        // async returns a Deferred, which is a Job, so it fits the ref; its result can be read
        // back only by casting element to Deferred. Both coroutines are children of the receiver
        // scope.
        firstJob.element = async { runFirstJob() }
        secondJob.element = async { runSecondJob() }
    }

    /**
     * Returns disconnectWus's ResultHandler, the same call that getWusBalance and activateWus make
     * for the WUS id.
     */
    private suspend fun runFirstJob() = wusRepository.disconnectWus()

    /**
     * A PUT entry for the unpair-push route with an empty body. Like the other helpers, it casts
     * the boxed result, sends the DTO and returns the BO.
     */
    private suspend fun unpairWusPushLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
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
            duration, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    /**
     * A GET entry for the registration product route, built the same way; the duration is passed
     * directly, not through a LongRef.
     */
    private suspend fun getWusProductCodeLog(logResult: ObjectRef<*>, duration: Long): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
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
            duration, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    /**
     * A GET entry whose route embeds operationId, with the same id repeated in the body text; for
     * example, id 7 gives a route ending in operation/7/status/.
     */
    private suspend fun getOperationStatusLog(
        logResult: ObjectRef<*>,
        operationId: String, duration:
        Long
    ): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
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
            duration, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    /**
     * An UPDATE entry for the active virtual card, with the susUid in the body; for example, 1234
     * gives "SusUid: 1234". updateActiveVirtualCard calls it and ignores the returned BO.
     */
    private suspend fun updateActiveVirtualCardLog(
        logResult: ObjectRef<*>,
        susUid: Long,
        duration: Long
    ): AppLogBO {
        val result = logResult.element as ResultHandler<*>
        val nameApp = config.NAME_APP
        val appVersion = config.APP_VERSION
        val trackingId = analyticsRepository.sessionId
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
            duration, null
        ).also { AppLogDTOMapper.toAppLogDTO(it).let { dto -> logsRepository.sendRemoteLog(dto) } }
    }

    companion object

}
