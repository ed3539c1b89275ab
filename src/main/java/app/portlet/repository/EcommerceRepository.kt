/*
 * Wraps the ecommerce endpoints of IEcommerceApi as suspend functions. Each function forwards its
 * arguments to one API call inside a wrapper inherited from ApiRepository. Most functions use
 * safeEcommerceCall, but the invoice document download uses safePasswordCall. Many calls add
 * config.API_TICKET_EQUIPMENT_CODE as an extra argument, so callers never supply it. The class
 * holds no mutable state, and the calls need no particular order.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import com.melnenex.domain.repositories.models.payment.GooglePayRequestDTO

/**
 * Both dependencies are injected, and config is read only for its API_TICKET_EQUIPMENT_CODE value.
 */
class EcommerceRepository (
    private val api: IEcommerceApi,
    private val config: ConfigDTO
): ApiRepository() {

    suspend fun getTokenizedCreditCards() = safeEcommerceCall { api.getTokenizedCreditCards() }

    /**
     * The contentType header value and the body go through unchanged, followed by the equipment
     * code.
     */
    suspend fun requestInvoice(contentType: String, body: InvoiceRequestDTO) = safeEcommerceCall {
        api.requestInvoice(
            contentType,
            body,
            config.API_TICKET_EQUIPMENT_CODE
        )
    }

    /**
     * Unlike requestInvoice, this call sends no equipment code.
     */
    suspend fun sendGooglePayNotification(contentType: String, body: GooglePayRequestDTO) = safeEcommerceCall {
        api.sendGooglePayNotification(
            contentType,
            body
        )
    }

    /**
     * All address parts are strings passed by position, so swapping two arguments here would
     * silently send them to the wrong API parameters.
     */
    suspend fun addressLocatorCheckout(step: String, fullLocation: String, numberOfItems: String, street: String, number: String, floor: String, door: String) = safeEcommerceCall {
        api.addressLocatorCheckout(
            step,
            fullLocation,
            numberOfItems,
            street,
            number,
            floor,
            door
        )
    }

    suspend fun checkDiscounts(body: DiscountRequestDTO) = safeEcommerceCall {
        api.checkDiscounts(
            body,
            config.API_TICKET_EQUIPMENT_CODE
        )
    }

    suspend fun createOrder(body: CreateOrderRequestDTO) = safeEcommerceCall {
        api.createOrder(
            body,
            config.API_TICKET_EQUIPMENT_CODE
        )
    }

    suspend fun deleteCreditCard(type: String) = safeEcommerceCall { api.deleteCreditCard(type) }

    // Slashes in the document name are sent as double underscores
    suspend fun downloadInvoiceDocument(name: String) = safePasswordCall { api.downloadInvoiceDocument(name.replace("/", "__")) }

    suspend fun getCaldaTroCreditCard() = safeEcommerceCall { api.getCaldaTroCreditCard() }

    /**
     * A non-null reservation id selects the tag endpoint and passes the id along. With a null id,
     * for example getBookingInfo("x", null), the call goes to api.getBookingInfo("x", equipment
     * code) instead.
     */
    suspend fun getBookingInfo(step: String, bicingReservationId: String?) = if(bicingReservationId != null) safeEcommerceCall {
        api.getBookingInfoForTag(step, bicingReservationId, config.API_TICKET_EQUIPMENT_CODE) }
    else safeEcommerceCall { api.getBookingInfo(step, config.API_TICKET_EQUIPMENT_CODE) }

    /**
     * The second argument is always the literal "1".
     */
    suspend fun getBusinessParametersVersions() = safeEcommerceCall { api.getBusinessParametersVersions(config.API_TICKET_EQUIPMENT_CODE, "1") }

    suspend fun getCreditCards() = safeEcommerceCall { api.getCreditCards() }

    suspend fun getEntireCatalogECR(catalogId: String) = safeEcommerceCall { api.getEntireCatalogECR(catalogId, config.API_TICKET_EQUIPMENT_CODE) }

    suspend fun getOrder(orderId: String) = safeEcommerceCall { api.getOrder(orderId, config.API_TICKET_EQUIPMENT_CODE) }

    /**
     * The caller gives only the path suffix, so path "list" is requested as
     * "ecommerceresidents/v2/list".
     */
    suspend fun getOrdersByPath(path: String) = safeEcommerceCall { api.getOrdersByPath("ecommerceresidents/v2/$path") }

    /**
     * Paging values are not checked here and pass straight to the API.
     */
    suspend fun getOrdersPagination(page: Int, limit: Int, filter: String) = safeEcommerceCall { api.getOrdersPagination(page, limit, filter) }

    suspend fun getPaymentData(amount: String, token: String, addToken: Boolean, tokenCC: Boolean, platform: String) = safeEcommerceCall { api.getPaymentData(amount, token, addToken, tokenCC, platform) }

    suspend fun getRenewalStatusCaldatro(id: String) = safeEcommerceCall { api.getRenewalStatusCaldatro(id) }

    suspend fun getReservationInfo(bicingReservationId: String) = safeEcommerceCall { api.getReservationInfo(bicingReservationId, config.API_TICKET_EQUIPMENT_CODE) }

    suspend fun getStatusSalesChannel() = safeEcommerceCall { api.getStatusSalesChannel(config.API_TICKET_EQUIPMENT_CODE) }

    suspend fun getTechnicalParameters(catalogId: String) = safeEcommerceCall { api.getTechnicalParameters(catalogId, config.API_TICKET_EQUIPMENT_CODE) }

    suspend fun getTechnicalParametersVersion() = safeEcommerceCall { api.getTechnicalParametersVersion(config.API_TICKET_EQUIPMENT_CODE) }

    companion object {}
}
