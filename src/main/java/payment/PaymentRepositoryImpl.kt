/*
 * Implements PaymentApi by combining three sources: remote config values, the ecommerce backend,
 * and a callback-based payment SDK. The config getters parse remote strings into numbers and fall
 * back to fixed defaults. getPaymentToken Base64-encodes a payload before sending it to the
 * backend. makePayment writes every setting onto the shared SdkPaymentConfig object, then launches
 * the SDK and suspends until one of its callbacks resumes the coroutine. Each call sets all config
 * values again before launching, so the settings always come from that call's arguments and the
 * injected ConfigDTO.
 */
package payment

import android.content.Context
import android.util.Base64
import app.async.SdkPaymentCallback
import app.async.SdkPaymentConfig
import app.async.SdkPaymentError
import app.async.SdkPaymentLauncher
import app.async.SdkPaymentResponse
import app.portlet.repository.EcommerceRepository
import app.remote.PaymentApi
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.payment.GooglePayPaymentResponseDTO
import com.melnenex.domain.repositories.models.payment.GooglePayRequestDTO
import com.melnenex.domain.repositories.models.payment.PaymentMethodDTO
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PaymentRepositoryImpl (
    private val ecommerceApi: EcommerceRepository,
    private val configDTO: ConfigDTO,
    private val remoteConfigDataSource: RemoteConfigSource
) : PaymentApi{
    /**
     * The flag is read from remote config on every call; nothing is cached here.
     */
    override fun isPaymentReady(): Boolean =
        remoteConfigDataSource.getBoolean("dalbevan_native_googlepay_enabled")

    override suspend fun getPaymentToken(
        payload: String,
        orderId: String
    ): ResultHandler<GooglePayPaymentResponseDTO> {
        // The payload is encoded as UTF-8 and then Base64 with NO_WRAP, so the encoded text has no
        // line breaks; for example, "ab" becomes "YWI=".
        val encodedPayload =
            Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val request = GooglePayRequestDTO(
            encodedPayload
        )
        return ecommerceApi.sendGooglePayNotification(orderId, request)
    }

    override fun getPaymentAmount(): Long {
        // The remote string is parsed as a Long; a missing, blank or non-numeric value such as
        // "3s" falls back to 3000.
        val timeTorGetOrder = remoteConfigDataSource.getString("payment_total_time_to_get_order")
        return timeTorGetOrder.toLongOrNull() ?: 3000L
    }

    override fun getPaymentTimeout(): Long {
        // This uses the same parsing as getPaymentAmount but reads a different key, and it also
        // defaults to 3000.
        val timeTorGetOrder = remoteConfigDataSource.getString("payment_time_between_get_order")
        return timeTorGetOrder.toLongOrNull() ?: 3000L
    }

    override suspend fun makePayment(
        context: Context,
        orderId: String,
        amount: Double,
        merchantCode: String,
        productName: String,
        terminal: String,
        merchantName: String,
        currency: String,
        customerId: String,
        identifier: String,
        requiresIdentifier: Boolean,
        url: String,
        paymentMethod: PaymentMethodDTO
    ): ResultHandler<PaymentResponseDTO> {
        SdkPaymentConfig.setLicense(configDTO.LORLAVAN_PAYMENTS_LICENSE)
        // "integration" maps to "1" and "test" maps to "3"; every other value, including an empty
        // or misspelled one, maps to "2".
        SdkPaymentConfig.setEnvironment(
            when (configDTO.LORLAVAN_PAYMENT_ENVIRONMENT) {
                "integration" -> "1"
                "test" -> "3"
                else -> "2"
            }
        )
        SdkPaymentConfig.setMerchantCode(merchantCode)
        SdkPaymentConfig.setTerminal(terminal)
        SdkPaymentConfig.setMerchantName(merchantName)
        SdkPaymentConfig.setCurrency(currency)
        SdkPaymentConfig.setPaymentMethod(paymentMethod.toCode())
        SdkPaymentConfig.setCustomerId(customerId)
        SdkPaymentConfig.setUrl(url)

        // A non-empty identifier always wins; otherwise "REQUIRED" is sent when requiresIdentifier
        // is true, and null when it is not. For example, an identifier of "" with
        // requiresIdentifier true yields "REQUIRED".
        val buyIdentifier = when {
            identifier.isNotEmpty() -> identifier
            requiresIdentifier -> "REQUIRED"
            else -> null
        }

        // This turns the SDK callback into a suspend result: both onSuccess and onError resume the
        // continuation with a value, so SDK failures reach the caller as GenericError rather than
        // as thrown exceptions.
        return suspendCancellableCoroutine { continuation ->
            SdkPaymentLauncher.launchPayment(
                context,
                orderId,
                amount,
                "0",
                buyIdentifier,
                productName,
                null,
                object : SdkPaymentCallback {
                    override fun onSuccess(response: SdkPaymentResponse) {
                        continuation.resume(ResultHandler.Success(response.toPaymentResponse()))
                    }

                    override fun onError(error: SdkPaymentError) {
                        println("paymentResultKO: Código: ${error.code} | Descripción: ${error.description}")
                        // Only the description text goes into the result; the error code is
                        // printed but not returned.
                        continuation.resume(ResultHandler.GenericError(error.description.toString()))
                    }
                }
            )
        }
    }

    /**
     * The max-attempts value is parsed as an Int and defaults to 5 when it is missing or
     * non-numeric.
     */
    override fun getPaymentMethodCount(): Int =
        remoteConfigDataSource.getString("payment_max_attemps_to_get_order").toIntOrNull() ?: 5

    /**
     * This passes the arguments straight to the ecommerce repository, and its return type is
     * inferred from that call.
     */
    override suspend fun getPaymentData(
        orderId: String,
        customerId: String,
        isRecurring: Boolean,
        isSaved: Boolean,
        cardId: String
    ) =
        ecommerceApi.getPaymentData(orderId, customerId, isRecurring, isSaved, cardId)

    /**
     * The when over PaymentMethodDTO must be exhaustive, so adding an enum constant without a
     * branch here stops compilation.
     */
    private fun PaymentMethodDTO.toCode(): String = when (this) {
        PaymentMethodDTO.CARD -> "T"
        PaymentMethodDTO.GOOGLE_PAY -> "xpay"
        PaymentMethodDTO.BIZUM -> "z"
    }

    /**
     * The SDK response is copied field by field in positional order, so this list must match
     * PaymentResponseDTO's constructor order; adjacent fields of the same type would be swapped
     * silently if they drifted.
     */
    private fun SdkPaymentResponse.toPaymentResponse(): PaymentResponseDTO = PaymentResponseDTO(
        orderId,
        amount,
        currency,
        merchantCode,
        terminal,
        cardNumber,
        description,
        transactionDate,
        responseCode,
        responseMessage,
        expirationDate,
        brand,
        cardHolder,
        approvalCode,
        status,
        signature,
        merchantName,
        authorizationId,
        country,
        transactionType,
        timestamp
    )

}
