/*
 * Wraps each DalbeVan registration call of the injected API in the same sequence. It times the
 * call, then builds an app log from the outcome with the app name, version and current session id.
 * It sends that log through the log API, and only then maps the repository result into an
 * AppResultHandler for the caller. Request business objects become DTOs before the call, and
 * response DTOs are mapped back into business objects afterwards. Between calls the class keeps no
 * state beyond its injected collaborators and one Gson instance.
 */
package wus2

import com.google.gson.Gson
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.customer.AdultCustomerRequestResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.dalbevan.customer.AdultCustomerRequestResponseBO
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import errors.toApiEcommerceErrorBO
import kotlinx.coroutines.coroutineScope
import logs.buildAppLogBOFromResult
import logs.toAppLogDTO
import mapper.toAdultCustomerRequestResponseBO
import mapper.toDocumentTypeDalbevanBOList
import mapper.toUserRegistrationRequestDTO
import mapper.toUserRegistrationResponseBO
import app.remote.LogApi
import app.remote.SessionStore
import app.remote.DalbeVanRegistrationApi as TMobilitatRegistrationApi

/**
 * Servicio que maneja las operaciones de registro de usuarios en DalbeVan
 */
class DalbeVanRegistrationService(
    private val registrationRepository: TMobilitatRegistrationApi,
    private val logsRepository: LogApi,
    private val config: ConfigBO,
    private val analyticsRepository: SessionStore,
) : DalbeVanRegistrationApi {
    
    /**
     * This instance is only used to serialize the checkDalbeVanUser arguments for the log.
     */
    private val gson = Gson()
    
    /**
     * Registers an adult customer through setAdultCostumerWithPica and returns the mapped result.
     * A Success becomes a Success holding the business object, an EcommerceError keeps its API
     * error converted to the business form, and any other result becomes GenericError.
     */
    override suspend fun sendRegistrationCode(
        userRegistrationRequestBO: UserRegistrationRequestBO
    ): AppResultHandler<AdultCustomerRequestResponseBO> {
        // Start is taken before the DTO conversion, so the logged duration covers the mapping as
        // well as the remote call; for example, start 1000 and end 1250 give a logged duration of
        // 250 ms.
        val start = System.currentTimeMillis()
        val body = userRegistrationRequestBO.toUserRegistrationRequestDTO()
        // Both this method and confirmRegistration send the same request DTO form, here to the
        // PICA variant of the registration call.
        val result = registrationRepository.setAdultCostumerWithPica(body)
        val end = System.currentTimeMillis()
        val duration = end - start

        // coroutineScope returns only after its block finishes, so the log is built and sent
        // before the when below maps the result.
        coroutineScope {
            // The log is built from the raw repository result, so successes and failures are
            // recorded with the same metadata; body is left empty for this call.
            val appLog = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.POST,
                supportType = TmbAppLogSupportTypeBO.DALBEVAN,
                service = "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer",
                body = "",
                function = "Registrar usuario en DalbeVan con PICA",
                durationMs = duration
            )
            // sendRemoteLog receives the DTO form of the log, and its return value is not
            // inspected, so a log outcome does not change what the method returns.
            logsRepository.sendRemoteLog(appLog.toAppLogDTO())
            appLog
        }
        return when (result) {
            is ResultHandler.Success -> {
                // The cast expects the Success payload of this call to be an
                // AdultCustomerRequestResponseDTO; a payload of another type would throw
                // ClassCastException rather than produce GenericError.
                val dto = result.data as AdultCustomerRequestResponseDTO
                AppResultHandler.Success(dto.toAdultCustomerRequestResponseBO())
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO())
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Follows the same measure, log and map flow as sendRegistrationCode, but sends the request to
     * registerDalbeVanUser and gives the log its own function label.
     */
    override suspend fun confirmRegistration(
        userRegistrationRequestBO: UserRegistrationRequestBO
    ): AppResultHandler<AdultCustomerRequestResponseBO> {
        val start = System.currentTimeMillis()
        val body = userRegistrationRequestBO.toUserRegistrationRequestDTO()
        val result = registrationRepository.registerDalbeVanUser(body)
        val end = System.currentTimeMillis()
        val duration = end - start

        coroutineScope {
            val appLog = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.POST,
                supportType = TmbAppLogSupportTypeBO.DALBEVAN,
                service = "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer",
                body = "",
                function = "Registrar usuario en DalbeVan",
                durationMs = duration
            )
            logsRepository.sendRemoteLog(appLog.toAppLogDTO())
            appLog
        }
        return when (result) {
            is ResultHandler.Success -> {
                val dto = result.data as AdultCustomerRequestResponseDTO
                AppResultHandler.Success(dto.toAdultCustomerRequestResponseBO())
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO())
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Asks the repository whether a person with these identity fields exists in DalbeVan and
     * returns the mapped UserRegistrationResponseBO. Unlike the other methods, its log body holds
     * the serialized arguments instead of an empty string.
     */
    override suspend fun checkDalbeVanUser(
        documentType: String,
        documentNumber: String,
        name: String,
        lastName: String,
        secondLastName: String,
        birthday: String?,
        pica: Boolean,
    ): AppResultHandler<UserRegistrationResponseBO> {
        // The arguments go into one map keyed by parameter name and are serialized by the shared
        // Gson instance. This runs before the timer starts, so the JSON step is not counted in the
        // logged duration.
        val bodyLog = gson.toJson(mapOf(
            "documentType" to documentType,
            "documentNumber" to documentNumber,
            "name" to name,
            "lastName" to lastName,
            "secondLastName" to secondLastName,
            "birthday" to birthday,
            "pica" to pica
        ))
        val start = System.currentTimeMillis()
        // Arguments are passed positionally, in the same order as this method's parameters.
        val result = registrationRepository.checkDalbeVanUser(documentType, documentNumber, name, lastName, secondLastName, birthday, pica)

        val end = System.currentTimeMillis()
        val duration = end - start

        coroutineScope {
            val appLog = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.GET,
                supportType = TmbAppLogSupportTypeBO.DALBEVAN,
                service = "ecommerceresidents/v2/dalbevan/customer/customers",
                body = bodyLog,
                function = "Comprobar si el usuario existe en DalbeVan",
                durationMs = duration
            )
            // The log sent here carries the serialized arguments as its body, with the operation
            // typed as GET.
            logsRepository.sendRemoteLog(appLog.toAppLogDTO())
            appLog
        }

        return when (result) {
            is ResultHandler.Success -> {
                val dto = result.data as UserRegistrationResponseDTO
                AppResultHandler.Success(dto.toUserRegistrationResponseBO())
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO())
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getDocumentTypes(): AppResultHandler<List<DocumentTypeDalbevanBO>> {
        // The duration here covers only the repository call, since this method has no request to
        // convert.
        val start = System.currentTimeMillis()
        val result = registrationRepository.getDocumentTypes()

        val end = System.currentTimeMillis()
        val duration = end - start

        coroutineScope {
            val appLog = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.GET,
                supportType = TmbAppLogSupportTypeBO.DALBEVAN,
                service = "ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes",
                body = "",
                function = "Obtener tipos de documento para registro de usuario",
                durationMs = duration
            )
            logsRepository.sendRemoteLog(appLog.toAppLogDTO())
            appLog
        }

        return when (result) {
            is ResultHandler.Success -> AppResultHandler.Success(
                result.data.toDocumentTypeDalbevanBOList()
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Triggers email verification with no arguments and reports only whether it worked. A Success
     * is returned as Success(Unit) without reading the payload, and EcommerceError and other
     * results are mapped as in the other methods.
     */
    override suspend fun verifyUserByEmail(): AppResultHandler<Unit> {
        val start = System.currentTimeMillis()
        val result = registrationRepository.verifyUserByEmail()

        val end = System.currentTimeMillis()
        val duration = end - start

        coroutineScope {
            val appLog = result.buildAppLogBOFromResult(
                appName = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.POST,
                supportType = TmbAppLogSupportTypeBO.DALBEVAN,
                service = "ecommerceresidents/v2/tmobilitat/customer/verifyByMail",
                body = "",
                function = "Verificar usuario por email",
                durationMs = duration
            )
            logsRepository.sendRemoteLog(appLog.toAppLogDTO())
            appLog
        }

        return when (result) {
            is ResultHandler.Success -> {
                // Verificación exitosa, no necesitamos extraer datos del cuerpo
                val response = result.data
                AppResultHandler.Success(Unit)
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(result.apiEcommerceError.toApiEcommerceErrorBO())
            else -> AppResultHandler.GenericError()
        }
    }
}
