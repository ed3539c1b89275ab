/*
 * Each method wraps one IWusApi endpoint of the same name in safeEcommerceCall and returns
 * whatever that call yields. Its argument, if any, is passed on unchanged. The class keeps no
 * state beyond the api reference.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO

/**
 * Query datamodule/wusapi. The WUS endpoints are ecommerce ones: each call goes through
 * safeEcommerceCall (the session's token refreshed first, error bodies read as ecommerce errors).
 */
class WusApiRepository(
    private val api: IWusApi) : ApiRepository() {

    /**
     * Return types are inferred from safeEcommerceCall's result, so a change to an IWusApi
     * signature changes them with no edit here.
     */
    suspend fun getWusSubscriptionProductCode() = safeEcommerceCall { api.getWusSubscriptionProductCode() }

    suspend fun getUserPairing() = safeEcommerceCall { api.getUserPairing() }

    suspend fun getUserWusSuscriptionInfo() = safeEcommerceCall { api.getUserWusSuscriptionInfo() }

    suspend fun getRemoteWusVersion() = safeEcommerceCall { api.getRemoteWusVersion() }

    /**
     * operationId is passed on unchecked, so an empty id reaches the endpoint as it is.
     */
    suspend fun getWusOperationStatus(operationId: String) = safeEcommerceCall { api.getWusOperationStatus(operationId) }

    suspend fun setWusPairing(wus: WusDTO) = safeEcommerceCall { api.setWusPairing(wus) }

    suspend fun unpairWus(request: WusUnpairRequestDTO) = safeEcommerceCall { api.unpairWus(request) }

    suspend fun unpairWusPush(request: WusUnpairRequestDTO) = safeEcommerceCall { api.unpairWusPush(request) }

    /**
     * Only this unpair call takes WusUnpairfromUserRequestDTO; the other three take
     * WusUnpairRequestDTO.
     */
    suspend fun unpairWusFromUser(request: WusUnpairfromUserRequestDTO) = safeEcommerceCall { api.unpairWusFromUser(request) }

    suspend fun unpairWusForced(request: WusUnpairRequestDTO) = safeEcommerceCall { api.unpairWusForced(request) }
}
