/*
 * Wraps every call on an ITMobilitatApi client in safeEcommerceCall, so callers get whatever that
 * ApiRepository helper returns, not the raw api response. Most methods pass their arguments
 * through unchanged. Several equipment-scoped calls add configDTO.API_TICKET_EQUIPMENT_CODE
 * themselves, so callers never supply it. The two customer lookups also pick a cache-control value
 * from CacheControlHeaders before making the request.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.apis.ITMobilitatApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO

/**
 * Both constructor values are read-only references. configDTO is read again on each
 * equipment-scoped call rather than copied at construction.
 */
class DalbeVanRepository(
    private val api: ITMobilitatApi,
    private val configDTO: ConfigDTO
) : ApiRepository() {

    /**
     * This always sends the default max-age. Unlike getCustomerDalbeVan, it has no way to bypass
     * the cache.
     */
    suspend fun getCustomerDalbeVanWithProfiles() = safeEcommerceCall { api.getCustomerDalbeVanWithProfiles(
        CacheControlHeaders.instance.defaultMaxAge) }

    suspend fun setAdultCustomer(userRegistrationRequestDTO: UserRegistrationRequestDTO) = safeEcommerceCall {
        api.setAdultCustomer(userRegistrationRequestDTO)
    }

    /**
     * Takes the same request body as setAdultCustomer but sends it to the api's
     * setAdultCostumerWithPica method instead.
     */
    suspend fun setAdultCustomerWithPica(userRegistrationRequestDTO: UserRegistrationRequestDTO) = safeEcommerceCall {
        api.setAdultCostumerWithPica(userRegistrationRequestDTO)
    }

    suspend fun unlinkDalbeVanAccount() = safeEcommerceCall {
        api.unlinkDalbeVanAccount()
    }

    suspend fun checkDalbeVanUser(
        documentType: String,
        documentNumber: String,
        equipCode: String,
        ticketCode: String,
        productCode: String,
        mediumType: String,
        isDependent: Boolean,
    ) = safeEcommerceCall {
        // Here equipCode comes from the caller, not from configDTO as in the other
        // equipment-scoped calls. All seven arguments are forwarded in the order they were
        // received.
        api.checkDalbeVanUser(
            documentType,
            documentNumber,
            equipCode,
            ticketCode,
            productCode,
            mediumType,
            isDependent
        )
    }

    /**
     * The result comes straight from safeEcommerceCall. Nothing here interprets whether the
     * invoice exists.
     */
    suspend fun existDalbeVanCompleteInvoice(customerCode: String, mediumCode: String) = safeEcommerceCall { api.existDalbeVanCompleteInvoice(customerCode, mediumCode) }

    suspend fun sendFailedPinActivationNotification(
        customerCode: String,
        mediumCode: String
    ) = safeEcommerceCall { api.sendFailedPinActivationNotification(customerCode,mediumCode) }

    suspend fun getCustomerPendingRequest(customerCode: String, body: LocaleHistoricRequestDTO) = safeEcommerceCall {
        // The configured equipment code is placed between customerCode and body to match the api
        // method's parameter order.
        api.getCustomerPendingRequest(customerCode, configDTO.API_TICKET_EQUIPMENT_CODE, body)

    }

    suspend fun getDefaultMediumProductCode() = safeEcommerceCall {
        // This call has no arguments besides the configured equipment code.
        api.getDefaultMediumProductCode(configDTO.API_TICKET_EQUIPMENT_CODE)
    }

    suspend fun deleteDalbeVanAccount() = safeEcommerceCall { api.deleteDalbeVanAccount() }

    // The cache header is resolved before the call is started
    suspend fun getCustomerDalbeVan(
        withoutCache: Boolean
    ) = (if (withoutCache) "no-cache" else CacheControlHeaders.instance.defaultMaxAge).let { cacheControl ->
        safeEcommerceCall {
            // Example: withoutCache = true sends the literal "no-cache". False sends the same
            // defaultMaxAge that getCustomerDalbeVanWithProfiles always uses.
            api.getCustomerDalbeVan(cacheControl)
        }
    }

    suspend fun editAdditionalCustomerInfo(
        body: UserEditAdditionalInfoRequestDTO
    ) = safeEcommerceCall { api.editAdditionalCustomerInfo(body) }

    suspend fun requestDataUpdate(body: UserRegistrationRequestDTO) = safeEcommerceCall { api.requestDataUpdate(body) }

    suspend fun getSupportsPendingRequest(
        idTckCustomer: String,
    ) = safeEcommerceCall { api.getSupportsPendingRequest(idTckCustomer, configDTO.API_TICKET_EQUIPMENT_CODE) }

    suspend fun getSupportOwner(
        supportCode: String
    ) = safeEcommerceCall { api.getSupportOwner(supportCode) }

    /**
     * brand, idSoporte and tipo are forwarded as given, with no check for empty strings.
     */
    suspend fun getMediumHistoric(
        body: LocaleHistoricRequestDTO,
        brand: String,
        idSoporte: String,
        tipo: String
    ) = safeEcommerceCall { api.getMediumHistoric(body, brand, idSoporte, tipo) }

    suspend fun getDocumentTypes() = safeEcommerceCall { api.getDocumentTypes() }

    suspend fun getBonusHistoric(
        body: LocaleHistoricRequestDTO
    ) = safeEcommerceCall { api.getBonusHistoric(body) }

    suspend fun getDependents() = safeEcommerceCall {
        // Scoped only by the configured equipment code, the same as getAuthorizeds. No customer
        // identifier is passed from this layer.
        api.getDependents(configDTO.API_TICKET_EQUIPMENT_CODE)
    }

    suspend fun getAuthorizeds() = safeEcommerceCall {
        api.getAuthorizeds(configDTO.API_TICKET_EQUIPMENT_CODE)
    }

    suspend fun getPendingRequestStatus(
        id: String,
        body: LocaleHistoricRequestDTO
    ) = safeEcommerceCall {
        // id goes first, then the configured equipment code, then body. The order is the same as
        // in getCustomerPendingRequest.
        api.getPendingRequestStatus(id, configDTO.API_TICKET_EQUIPMENT_CODE, body)
    }

    suspend fun resendSupportPin(
        id: String,
        body: SupportPinRequestDTO
    ) = safeEcommerceCall {
        // Unlike the pending-request calls, no equipment code is added here. Only id and the pin
        // body are forwarded.
        api.resendSupportPin(id, body)
    }

    /**
     * The request body is a plain String and is passed through unchanged.
     */
    suspend fun getSupportPin(
        body: String
    ) = safeEcommerceCall { api.getSupportPin(body) }

    /**
     * Forwards to the api method sendRemoteLog, so the two names differ across layers.
     */
    suspend fun sendAppLog(request: AppLogDTO) = safeEcommerceCall { api.sendRemoteLog(request) }

    suspend fun verifyUserByEmail() = safeEcommerceCall { api.verifyUserByEmail() }
}
