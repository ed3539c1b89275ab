/*
 * Wraps each call on the remote support API in the same three steps. First it reads the wall clock
 * before and after the call. Then it builds a log entry from the raw result, with the app name,
 * version, session id, endpoint text and elapsed milliseconds, and sends it through the log API.
 * Last it turns the raw ResultHandler into an AppResultHandler for the domain layer. The log is
 * sent before the result is mapped, so a caller gets its answer only after the logging block has
 * finished. Success payloads are cast to the expected DTO type and mapped, ecommerce errors are
 * mapped to their BO form, and every other outcome becomes a GenericError with no detail.
 */
package wus2

import com.google.gson.Gson
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerPendingRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerDalbeVanDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.DefaultMediumDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumHistoricItemDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestStatusDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPendingRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinEmailDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerPendingRequestBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.PendingRequestBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinEmailBO
import app.mapper.CustomerPendingRequestMapper
import app.mapper.DalbevanDtoToBoMapper
import ecommerce.ApiEcommerceErrorMapper
import kotlinx.coroutines.coroutineScope
import app.logs.AppLogDTOMapper
import logs.buildAppLogBOFromResult
import app.remote.AuthTokenStore
import app.remote.LogApi
import app.remote.SessionStore
import app.remote.DalbeVanSupportApi as TMobilitatSupportApi
import app.support.SupportRequestMapper

/**
 * Implements DalbeVanSupportApi over the aliased remote API tmRepository. logsRepository receives
 * the remote logs and config supplies the app name and version stamped on each log.
 * analyticsRepository supplies the session id, and languageRepository supplies the token whose
 * upper-cased value becomes the locale in getSupportDocument.
 */
class DalbevanSupportRepository(
    private val tmRepository: TMobilitatSupportApi,
    private val logsRepository: LogApi,
    private val config: ConfigBO,
    private val analyticsRepository: SessionStore,
    private val languageRepository: AuthTokenStore
) : DalbeVanSupportApi {

    /**
     * One Gson instance serves every call and only turns request inputs into JSON text for the log
     * params of updateSupportLocale and getSupportStatus; Gson instances can be shared across
     * coroutines.
     */
    private val gson = Gson()

    /**
     * Resolves the default medium product code: on success the payload must be a DefaultMediumDTO,
     * and its productCode, which may be null, is the returned value.
     */
    override suspend fun getSupportInfo(): AppResultHandler<String?> {
        // Timing brackets only the remote call, so building and sending the log are not counted;
        // for example a start of 1000 ms and an end of 1240 ms gives a timeLaps of 240.
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getSupportInfo()
        val endRequest = System.currentTimeMillis()

        // coroutineScope returns only after everything started in its block completes, so the log
        // is sent before the when below produces the result.
        coroutineScope {
            // The log is built from the unmapped result, so the logged outcome reflects the remote
            // response rather than the AppResultHandler returned to the caller.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/tmobilitat/mediums/defaultMediumProductCode",
                params = "",
                description = "Obtener código  de soporte de Ntiu por defecto",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            // The log BO is converted to its DTO form before sending; every method in this class
            // repeats this step.
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }

        // A Success whose data is not a DefaultMediumDTO throws ClassCastException here rather
        // than falling into GenericError. Any ResultHandler case other than Success and
        // EcommerceError drops its details and becomes GenericError.
        return when (result) {
            is ResultHandler.Success -> AppResultHandler.Success((result.data as DefaultMediumDTO).productCode)
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Calls getSupportHistoric with id and the locale request in DTO form, and on success returns
     * the mapped PendingRequestBO.
     */
    override suspend fun saveSupportLocale(id: String?, localeHistoricRequest: LocaleHistoricRequestBO?):
            AppResultHandler<PendingRequestBO?> {
        val startRequest = System.currentTimeMillis()
        // The BO is converted with SupportRequestMapper before the call; a null
        // localeHistoricRequest is handed to the mapper as it is.
        val result = tmRepository.getSupportHistoric(id, SupportRequestMapper.toLocaleHistoricRequestDTO(localeHistoricRequest))
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // The endpoint text embeds id through a string template, so a null id is logged as the
            // literal text null at the end of the path.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/mediums/mediumRequest/$id",
                params = "",
                description = "Obtener estado de solicitud de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }


        return when (result) {
            is ResultHandler.Success -> {
                // Success data must be a PendingRequestDTO or the cast throws.
                AppResultHandler.Success(SupportRequestMapper.toPendingRequestBO(result.data as PendingRequestDTO))
            }

            is ResultHandler.EcommerceError -> {
                val error = ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                AppResultHandler.EcommerceError(error)
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Passes serialNumber, dateBegin and dateEnd unchanged to getMediumHistoric together with the
     * locale request in DTO form, and returns the mapped list of MediumHistoricItemBO.
     */
    override suspend fun updateSupportLocale(
        localeHistoricRequest: LocaleHistoricRequestBO?,
        serialNumber: String?,
        dateBegin: String?,
        dateEnd: String?
    ): AppResultHandler<List<MediumHistoricItemBO>?> {
        // The raw inputs, including the locale as a BO rather than its DTO, are gathered in this
        // map only to be serialised into the log params; they do not feed the remote call.
        val dataInput = mapOf<String, Any?>(
            "locale" to localeHistoricRequest,
            "serialNumber" to serialNumber,
            "dateBegin" to dateBegin,
            "dateEnd" to dateEnd
        )
        // Serialising happens before the timer starts, so JSON rendering is not counted in
        // timeLaps.
        val jsonInputString = gson.toJson(dataInput)
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getMediumHistoric(
            SupportRequestMapper.toLocaleHistoricRequestDTO(localeHistoricRequest),
            serialNumber,
            dateBegin,
            dateEnd
        )
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/publisher/report/mediumOperations/",
                params = jsonInputString,
                description = "Obtener histórico de movimientos de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        // The cast to List<MediumHistoricItemDTO> is unchecked because of type erasure, so a list
        // holding other element types passes here and fails only when the mapper reads an element.
        return when (result) {
            is ResultHandler.Success -> AppResultHandler.Success(
                SupportRequestMapper.toMediumHistoricItemBOList(result.data as List<MediumHistoricItemDTO>)
            )

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Sends id and a locale to sendFailedPinActivationNotification, logs it as a POST, and on
     * success returns its Unit data.
     */
    override suspend fun getSupportDocument(id: String?): AppResultHandler<Unit> {
        // The locale is the upper-cased token from languageRepository, so "es" becomes "ES"; a
        // null token falls back to "CA".
        val locale = languageRepository.getToken()?.uppercase() ?: "CA"
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.sendFailedPinActivationNotification(id, locale)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // The endpoint repeats the locale query parameter built above; for example, id 123
            // with locale ES logs a path ending in 123/failedPinActivationNotification?locale=ES.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.POST,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/mediums/medium/${id}/failedPinActivationNotification?locale=$locale",
                params = "",
                description = "Notificar error validando pin de soporte",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> AppResultHandler.Success(result.data)

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Reports whether support id has a blocking operation: it fetches the pending requests through
     * getSupportStatus and searches them locally instead of returning them.
     */
    override suspend fun getSupportTicket(id: String?): AppResultHandler<Boolean> {
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getSupportStatus(id)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/tmobilitat/supports/pendingRequests",
                params = "",
                description = "Obtener movimientos pendientes de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                // This is also an unchecked cast. An empty list makes any return false, so
                // Success(false) means no matching ticket rather than an error.
                val list = result.data as List<SupportPendingRequestDTO>
                // True when this support has a charge, recharge, block or unblock request still pending or executing
                AppResultHandler.Success(list.any {
                        // All three conditions must hold for the same ticket. For example,
                        // serialNumber equal to id with type BLOCK_MEDIUM and status EXECUTING
                        // gives true, while the same ticket with any other status is skipped. A
                        // null id matches only tickets whose serialNumber is null.
                        ticket ->
                    ticket.serialNumber == id
                    && (ticket.requestType == PendingRequestTypeDTO.CHARGE || ticket.requestType == PendingRequestTypeDTO.RECHARGE || ticket.requestType == PendingRequestTypeDTO.BLOCK_MEDIUM || ticket.requestType == PendingRequestTypeDTO.UNBLOCK_MEDIUM)
                    && (ticket.requestStatus == PendingRequestStatusDTO.PENDING||ticket.requestStatus ==PendingRequestStatusDTO.EXECUTING)
                })
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Asks whether a complete invoice exists for orderCode and customerId, and on success returns
     * the remote value unchanged.
     */
    override suspend fun existDalbeVanCompleteInvoice(
        orderCode: String?,
        customerId: String?
    ): AppResultHandler<Boolean> {
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.existDalbeVanCompleteInvoice(orderCode, customerId)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // The log endpoint and params mention orderCode only; customerId reaches the remote
            // call but is not written to the log.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/sell-service/order/$orderCode/existDalbeVanCompleteInvoice?orderCode=$orderCode",
                params = "Order code: $orderCode",
                description = "Comprobar si existe factura completa de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                // Data is passed through with no cast or mapping.
                AppResultHandler.Success(result.data)
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Asks resendSupportPin to send the pin for id, with both email and pdf set to true, and
     * returns the mapped SupportPinEmailBO.
     */
    override suspend fun getSupportStatus(id: String?): AppResultHandler<SupportPinEmailBO> {
        // The request body is fixed here, so callers cannot choose the delivery channels.
        val data = SupportPinRequestDTO(
            email = true,
            pdf = true
        )
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.resendSupportPin(id, data)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // params logs the JSON form of the fixed request body, so every log of this call
            // carries the same two true flags.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.POST,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/mediums/medium/${id}/sendPin",
                params = gson.toJson(data),
                description = "Reenviar pin de activación de soporte Ntiu de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                // Success data must be a SupportPinEmailDTO or the cast throws.
                AppResultHandler.Success(SupportRequestMapper.toSupportPinEmailBO(result.data as SupportPinEmailDTO))
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Fetches customer requests through getMediumHistoricByDate with id and the locale request in
     * DTO form, and maps each element with CustomerPendingRequestMapper. The logged endpoint marks
     * them as onlyPending=true.
     */
    override suspend fun sendSupportLocale(
        id: String?,
        localeHistoricRequest: LocaleHistoricRequestBO?
    ): AppResultHandler<List<CustomerPendingRequestBO>?> {
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getMediumHistoricByDate(id, SupportRequestMapper.toLocaleHistoricRequestDTO(localeHistoricRequest))
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/customerRequest/byCustomer/$id?onlyPending=true",
                params = "",
                description = "Obtener solicitudes pendientes del usuario T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                // map keeps the order and size of the list, so an empty remote list yields Success
                // with an empty list; each element's type is checked only when the mapper reads
                // it.
                AppResultHandler.Success((result.data as List<CustomerPendingRequestDTO>).map {
                    CustomerPendingRequestMapper.toCustomerPendingRequestBO(
                        it
                    )
                })
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Fetches the owner customer of support id and maps it with DalbevanDtoToBoMapper.
     */
    override suspend fun getSupportOwner(id: String?): AppResultHandler<CustomerDalbeVanBO?> {
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getSupportOwner(id)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // Unlike most methods here, params repeats the support id besides embedding it in the
            // endpoint.
            val log = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/customer/medium/${id}",
                params = "Support id: $id",
                description = "Obtener propietario de soporte Ntiu de  T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                // The cast to CustomerDalbeVanDTO throws if the data has any other type.
                AppResultHandler.Success(DalbevanDtoToBoMapper.toCustomerDalbeVanBO(result.data as CustomerDalbeVanDTO))
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

    /**
     * Fetches the activation pin of support id and maps it to SupportPinBO.
     */
    override suspend fun getSupportPin(id: String?): AppResultHandler<SupportPinBO> {
        val startRequest = System.currentTimeMillis()
        val result = tmRepository.getSupportPin(id)
        val endRequest = System.currentTimeMillis()
        coroutineScope {
            // On success the log is built from ResultHandler.SuccessEmpty rather than from result,
            // so the log builder never receives the pin payload. Errors are still logged from
            // their own result.
            val log = (if (result is ResultHandler.Success) ResultHandler.SuccessEmpty else result).buildAppLogBOFromResult(
                appName = config.NAME_APP,
                version = config.APP_VERSION,
                operation = TmbAppLogOperationTypeBO.GET,
                category = TmbAppLogSupportTypeBO.DALBEVAN,
                endPoint = "ecommerceresidents/v2/dalbevan/mediums/medium/${id}/pin",
                params = "Support id: $id",
                description = "Obtener pin de activación de soporte Ntiu de T-Mobilitat",
                sessionId = analyticsRepository.getSessionId(),
                timeLaps = endRequest - startRequest
            )
            logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(log))
        }
        return when (result) {
            is ResultHandler.Success -> {
                AppResultHandler.Success(SupportRequestMapper.toSupportPinBO(result.data as SupportPinDTO))
            }

            is ResultHandler.EcommerceError -> {
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            }

            else -> AppResultHandler.GenericError()
        }

    }

}
