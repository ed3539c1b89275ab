/*
 * Implements DalbeVanCustomerApi on top of DalbeVanAccountApi. It turns each ResultHandler outcome
 * into an AppResultHandler and maps DTOs to business objects. Most operations follow one sequence:
 * note the start time, make the remote call and compute the elapsed milliseconds. They then build
 * an app log from the raw result, app name, version and session id, send it through LogApi, and
 * only then map the result for the caller. Lists of authorized users pass through
 * translateProfileNames, which fetches balances and writes a language-specific name into each
 * matching profile in place. updateCustomer runs two requests concurrently and joins them by
 * customer id.
 */
package wus2

import app.logs.AppLogBOMapper
import app.logs.AppLogDTOMapper
import app.mapper.PaymentMethodItemMapper
import app.mapper.DalbevanBoToDtoMapper
import app.mapper.DalbevanDtoToBoMapper
import app.remote.AuthTokenStore
import app.remote.LogApi
import app.remote.SessionStore
import app.remote.DalbeVanAccountApi
import app.support.SupportRequestMapper
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemBO
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemTypeBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import com.melnenex.domain.usecase.models.dalbevan.customer.AdultCustomerRequestResponseBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ecommerce.ApiEcommerceErrorMapper

/**
 * config supplies the app name and version stamped on every log entry, and analyticsRepository
 * supplies the session id. languageRepository is read only by translateProfileNames.
 */
class CustomerDalbeVanRepositoryImpl(
    private val customerRepository: DalbeVanAccountApi,
    private val languageRepository: AuthTokenStore,
    private val logsRepository: LogApi,
    private val config: ConfigBO,
    private val analyticsRepository: SessionStore
) : DalbeVanCustomerApi {

    /**
     * Returns the authorized users with translated profile names. An EcommerceError, like any
     * other non-success outcome, becomes GenericError, so the backend error detail is not passed
     * to the caller.
     */
    override suspend fun getDalbeVanCustomerStatus(): AppResultHandler<List<UserAuthorizedBO>> {
        // The timer brackets only the remote call, so the logged elapsed time does not include
        // mapping or translation.
        val startTime = System.currentTimeMillis()
        val result = customerRepository.getDalbeVanProfile()
        val elapsed = System.currentTimeMillis() - startTime

        // The log is built and sent before the result is examined, so an entry is produced for
        // failures as well as successes.
        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.GET,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer/authorized&includeSelf=false&includeMediums=false&includeProfiles=true",
                "",
                "Obtener usuarios dependientes de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> {
                val list = DalbevanDtoToBoMapper.toUserAuthorizedBOList(result.data)
                if (list.isEmpty()) {
                    // Returning early on an empty list skips translateProfileNames and therefore
                    // the extra balance request it makes.
                    return  AppResultHandler.Success(emptyList())
                } else {
                    AppResultHandler.Success(translateProfileNames(list))
                }

            }
            else ->  AppResultHandler.GenericError()
        }
    }


    /**
     * The async blocks are launched in the caller's scope, not in a scope owned by this function.
     * The user lookup and the terms request therefore run concurrently, and both are awaited
     * before any result is built.
     */
    override suspend fun updateCustomer(scope: CoroutineScope): AppResultHandler<List<UserProfileBO>> = with(scope) {
        val userResult = async {
            // Passing false for isProfileUpdate makes getCustomerDalbeVan call
            // setDalbeVanPromotions(false) instead of getDalbeVanStatus. This call also writes its
            // own log entry.
            getCustomerDalbeVan(false, false)
        }
        val startTime = System.currentTimeMillis()
        val authorizedUsersResult = async { customerRepository.getDalbeVanTerms() }
        // Measured right after launching the async request, so this elapsed value does not cover
        // the terms call's completion.
        val elapsed = System.currentTimeMillis() - startTime

        val userResultRequest = userResult.await()
        val result = authorizedUsersResult.await()

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.GET,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer/authorized&includeSelf=true&includeMediums=false&includeProfiles=true",
                "",
                "Obtener perfiles bonificados del usuario de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        // Only the terms outcome decides between success and GenericError. A failed user lookup
        // still yields Success with an empty list.
        when (result) {
            is ResultHandler.Success -> {
                // For example, if the customer's customerId is "123" and the list holds users with
                // customerIds 123 and 456, only the first survives the filter.
                val list = DalbevanDtoToBoMapper.toUserAuthorizedBOList(result.data)
                when (userResultRequest) {
                    is AppResultHandler.Success -> {
                        // Obtener el customerId del usuario
                        val customerId = userResultRequest.data.customerId
                        
                        // Filtrar usuarios donde el customerId coincida con at.customerId.toString()
                        val userProfiles = list.filter { at ->
                            at.customerId.toString() == customerId
                        }
                        
                        // Only the filtered users are translated, so balances are fetched even
                        // when the filter left nothing, and the result is then empty.
                        val translatedList = translateProfileNames(userProfiles)
                        
                        if (translatedList.isNotEmpty()) {
                            // Only the first matching user's profiles are returned. A null
                            // profiles list becomes an empty success instead of an error.
                            val profiles = translatedList.first().profiles ?: emptyList()
                            AppResultHandler.Success(profiles)
                        } else {
                            AppResultHandler.Success(emptyList())
                        }
                    }
                    else -> {
                        AppResultHandler.Success(emptyList())
                    }
                }
            }
            else ->  AppResultHandler.GenericError()
        }
    }

    /**
     * Has no timing or log entry. Unlike most methods here, it keeps an EcommerceError as
     * EcommerceError with the converted error body.
     */
    override suspend fun saveLocaleHistoric(request: LocaleHistoricRequestBO): AppResultHandler<List<UserHistoricBonusBO>> {
        val dto = SupportRequestMapper.toLocaleHistoricRequestDTO(request)
        val result = customerRepository.getBonusHistoric(dto)
        println("Response getBonusHistoric: $result")
        return when (result) {
            is ResultHandler.Success -> {
                // Entries whose isValidProfile is false are dropped before mapping, so the
                // returned list can be shorter than the response, or empty.
                val historicBonusList = result.data
                    .filter { it.isValidProfile }
                    .map { DalbevanDtoToBoMapper.toUserHistoricBonusBO(it) }
                AppResultHandler.Success(historicBonusList)
            }
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The parameter named scopeId is the registration request itself. It is converted to a DTO and
     * sent through requestDataUpdate.
     */
    override suspend fun registerDalbeVanUser(scopeId: UserRegistrationRequestBO): AppResultHandler<AdultCustomerRequestResponseBO> {
        // The timer starts before the DTO conversion, so the logged time includes mapping as well
        // as the remote call.
        val startTime = System.currentTimeMillis()
        val requestDTO = DalbevanBoToDtoMapper.toUserRegistrationRequestDTO(scopeId)
        val result = customerRepository.requestDataUpdate(requestDTO)
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.PUT,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate",
                "",
                "Solicitar actualización de datos de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> AppResultHandler.Success(
                DalbevanDtoToBoMapper.toAdultCustomerRequestResponseBO(result.data)
            )
            is ResultHandler.EcommerceError -> 
                AppResultHandler.EcommerceError(
                    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Both Success and SuccessEmpty collapse to SuccessEmpty, so any payload returned by the
     * delete call is discarded.
     */
    override suspend fun deleteDalbeVanAccount(): AppResultHandler<Unit> {
        val startTime = System.currentTimeMillis()
        val result = customerRepository.deleteDalbeVanAccount()
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.DELETE,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer",
                "",
                "Eliminar cuenta de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> AppResultHandler.SuccessEmpty
            is ResultHandler.SuccessEmpty -> AppResultHandler.SuccessEmpty
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Reports success as Success(Unit), not SuccessEmpty as delete and unlink do. A caller
     * matching on the result type must handle the two forms separately.
     */
    override suspend fun editUserAdditionalInfo(param: UserEditAdditionalInfoRequestBO): AppResultHandler<Unit> {
        val startTime = System.currentTimeMillis()
        val dto = DalbevanBoToDtoMapper.toUserEditAdditionalInfoRequestDTO(param)
        val result = customerRepository.editAdditionalInfo(dto)
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.PUT,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer",
                "",
                "Actualizar datos adicionales de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> {
                result.data
                AppResultHandler.Success(Unit)
            }

            is ResultHandler.EcommerceError -> {
                val error = ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
                AppResultHandler.EcommerceError(error)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Same mapping as getDalbeVanCustomerStatus, but the data comes from getDalbeVanTerms.
     * updateCustomer filters this same call by customer id.
     */
    override suspend fun getUserInfo(): AppResultHandler<List<UserAuthorizedBO>> {
        val startTime = System.currentTimeMillis()
        val result = customerRepository.getDalbeVanTerms()
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.GET,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer/authorized&includeSelf=true&includeMediums=false&includeProfiles=true",
                "",
                "Obtener usuarios dependientes de T-Mobilitat con mediums y profiles",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        // As in getDalbeVanCustomerStatus, an EcommerceError collapses into GenericError.
        return when (result) {
            is ResultHandler.Success -> {
                val list = DalbevanDtoToBoMapper.toUserAuthorizedBOList(result.data)
                when {
                    // An empty list is returned directly, so no balance request is made for it.
                    list.isEmpty() -> AppResultHandler.Success(emptyList())
                    else -> AppResultHandler.Success(translateProfileNames(list))
                }
            }

            else ->  AppResultHandler.GenericError()
        }
    }

    /**
     * isProfileUpdate selects the backend call. False calls setDalbeVanPromotions with
     * promotionsActive, and true calls getDalbeVanStatus and ignores promotionsActive. Both
     * outcomes are logged with the same GET entry.
     */
    override suspend fun getCustomerDalbeVan(isProfileUpdate: Boolean, promotionsActive: Boolean): AppResultHandler<CustomerDalbeVanBO> {
        val startTime = System.currentTimeMillis()
        val result = if(!isProfileUpdate) {
            customerRepository.setDalbeVanPromotions(promotionsActive)
        } else customerRepository.getDalbeVanStatus()
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.GET,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer",
                "",
                "Obtener Customer T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> {
                val customer = result.data
                // A successful response without a document number is treated as an error rather
                // than mapped to a customer.
                if (customer.documentNumber.isNullOrEmpty()) {
                    AppResultHandler.GenericError()
                } else {
                    AppResultHandler.Success(DalbevanDtoToBoMapper.toCustomerDalbeVanBO(customer))
                }
            }
            is ResultHandler.EcommerceError -> {
                // Error codes are converted to Int and matched. Several codes become a successful
                // result that carries a link state instead of customer data.
                val errorCode = result.apiEcommerceError.code?.toInt()
                when (errorCode) {
                    null -> AppResultHandler.GenericError()
                    // For example, a code of 4049 yields
                    // Success(CustomerDalbeVanBO(PENDING_LINK)), and 4015 yields PENDING.
                    4049 -> AppResultHandler.Success(CustomerDalbeVanBO(StateCustomerDalbeVan.PENDING_LINK))
                    4015 -> AppResultHandler.Success(CustomerDalbeVanBO(StateCustomerDalbeVan.PENDING))
                    4500, 4506 -> AppResultHandler.GenericError()
                    else -> AppResultHandler.Success(CustomerDalbeVanBO(StateCustomerDalbeVan.NOT_LINKED))
                }
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Not a suspend function, and it writes no log entry. Cards are mapped first, then items whose
     * payment type maps to UNDEFINED are removed, so unknown card types never reach callers.
     */
    override fun getCustomerList(): List<PaymentMethodItemBO> {
        val result = customerRepository.getDalbeVanCards()
        return result.map { PaymentMethodItemMapper.toPaymentMethodItemBO(it) }
            .filter { it.payment != PaymentMethodItemTypeBO.UNDEFINED }
    }

    /**
     * Logged as a POST, and, like deleteDalbeVanAccount, any success form collapses to
     * SuccessEmpty.
     */
    override suspend fun unlinkDalbeVanAccount(): AppResultHandler<Unit> {
        val startTime = System.currentTimeMillis()
        val result = customerRepository.unlinkDalbeVanAccount()
        val elapsed = System.currentTimeMillis() - startTime

        coroutineScope {
            AppLogBOMapper.buildAppLogBOFromResult(
                result,
                config.NAME_APP,
                config.APP_VERSION,
                analyticsRepository.getSessionId(),
                TmbAppLogOperationTypeBO.POST,
                TmbAppLogSupportTypeBO.DALBEVAN,
                "ecommerceresidents/v2/dalbevan/customer/unlink",
                "",
                "Desvincular cuenta de T-Mobilitat",
                elapsed,
                null
            )
        }.also { logsRepository.sendRemoteLog(AppLogDTOMapper.toAppLogDTO(it)) }

        return when (result) {
            is ResultHandler.Success -> AppResultHandler.SuccessEmpty
            is ResultHandler.SuccessEmpty -> AppResultHandler.SuccessEmpty
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                ApiEcommerceErrorMapper.toApiEcommerceErrorBO(result.apiEcommerceError)
            )
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Mutates the translatedName of the profiles in the given list and returns the same list
     * instance, not a copy. Profiles with no matching balance keep whatever translatedName they
     * already had.
     */
    private suspend fun translateProfileNames(
        authorizedUsers: List<UserAuthorizedBO>
    ): List<UserAuthorizedBO> {
        // Balances and language are fetched once per call and reused for every profile of every
        // user.
        val balances = customerRepository.getDalbeVanBalance()
        val language = languageRepository.getToken()

        authorizedUsers.forEach { apUser ->
            apUser.profiles?.forEach { profile ->
                val matchingPlan = balances.firstOrNull {
                    // IDs are compared as strings because the profile's agencyId and profileCode
                    // are converted with toString to match the balance fields. The first balance
                    // matching both fields wins.
                    it.agencyId == profile.agencyId.toString() &&
                    it.profileCode == profile.profileCode.toString()
                }
                if (matchingPlan != null) {
                    // The language value is matched by prefix. For example, "es-ES" selects
                    // bonificationNameEs and "ca" selects bonificationNameCa, while "en" or a null
                    // value falls back to bonificationNameDefault.
                    profile.translatedName = when {
                        language?.startsWith("es") == true -> matchingPlan.bonificationNameEs
                        language?.startsWith("ca") == true -> matchingPlan.bonificationNameCa
                        else -> matchingPlan.bonificationNameDefault
                    }
                }
            }
        }
        return authorizedUsers
    }
}
