package app.async

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorlavan.tpvvinapplibrary.webviewPayment.WebViewPaymentActivity
import payment.lorlavan.LorlavanRequest
import org.json.JSONObject
import java.util.Locale
import kotlin.math.roundToLong

/**
 * The card gateway's in-app payment library as the payment repository (PaymentRepositoryImpl)
 * drives it: the settings of the next payment (licence, environment, merchant, terminal, currency,
 * payment method, customer and the merchant's notification URL; the old generation's PaymentWrapper
 * also the page's language and the merchant group), each written before a launch.
 */
object SdkPaymentConfig {
    private var license: String? = null
    private var environment: String? = null
    private var merchantCode: String? = null
    private var terminal: String? = null
    private var merchantName: String? = null
    private var currency: String? = null
    private var paymentMethod: String? = null
    private var customerId: String? = null
    private var url: String? = null
    private var language: String? = null
    private var group: String? = null

    fun setLicense(value: String?) { license = value }
    fun setEnvironment(value: String?) { environment = value }
    fun setMerchantCode(value: String?) { merchantCode = value }
    fun setTerminal(value: String?) { terminal = value }
    fun setMerchantName(value: String?) { merchantName = value }
    fun setCurrency(value: String?) { currency = value }
    fun setPaymentMethod(value: String?) { paymentMethod = value }
    fun setCustomerId(value: String?) { customerId = value }
    fun setUrl(value: String?) { url = value }
    /** The page's language (es, ca, en); unset, the device's. */
    fun setLanguage(value: String?) { language = value }
    /** The merchant group the order is paid to; unset, none. */
    fun setGroup(value: String?) { group = value }

    fun getLicense(): String? = license
    fun getEnvironment(): String? = environment
    fun getMerchantCode(): String? = merchantCode
    fun getTerminal(): String? = terminal
    fun getMerchantName(): String? = merchantName
    fun getCurrency(): String? = currency
    fun getPaymentMethod(): String? = paymentMethod
    fun getCustomerId(): String? = customerId
    fun getUrl(): String? = url
    fun getLanguage(): String? = language
    fun getGroup(): String? = group
}

/** The payment's outcome as the gateway reports it: its reply fields, and its response code. */
class SdkPaymentResponse(
    val orderId: String?,
    val amount: String?,
    val currency: String?,
    val merchantCode: String?,
    val terminal: String?,
    val cardNumber: String?,
    val description: String?,
    val transactionDate: String?,
    val responseCode: String?,
    val responseMessage: String?,
    val expirationDate: String?,
    val brand: String?,
    val cardHolder: String?,
    val approvalCode: String?,
    val status: String?,
    val signature: String?,
    val merchantName: String?,
    val authorizationId: String?,
    val country: String?,
    val transactionType: String?,
    val timestamp: String?,
)

/**
 * A payment not made: the gateway's error code and, as description, the response code it gave
 * (9915 the customer cancelled, 0101 an expired card, 0190 refused, ...), which the app reads.
 */
class SdkPaymentError(val code: String?, val description: String?)

interface SdkPaymentCallback {
    fun onSuccess(response: SdkPaymentResponse)

    fun onError(error: SdkPaymentError)
}

/**
 * Sends one payment to the card gateway as its library does: the order, its amount, the transaction
 * type, the card reference (or REQUIRED to save the card paid with) and the product's description,
 * with the settings of SdkPaymentConfig, become the gateway's request (LorlavanRequest) that the
 * gateway's web page (WebViewPaymentActivity) posts, signed, to the gateway of the environment; the
 * page's outcome (ResultPublisher) comes back on the main thread: a payment made (its reply's fields),
 * or not made (the gateway's error code, with the response code it gave as description).
 */
object SdkPaymentLauncher {
    fun launchPayment(
        context: Context,
        orderId: String,
        amount: Double,
        transactionType: String,
        identifier: String?,
        description: String?,
        extraParams: HashMap<String, String>?,
        callback: SdkPaymentCallback,
    ) {
        val request = LorlavanRequest().apply {
            setMerchantCode(SdkPaymentConfig.getMerchantCode())
            setTerminal(SdkPaymentConfig.getTerminal())
            setOrder(orderId)
            // The gateway takes the amount in cents.
            setAmount((amount * 100).roundToLong().toString())
            setCurrency(SdkPaymentConfig.getCurrency())
            setIdentifier(identifier)
            setMerchantUrl(SdkPaymentConfig.getUrl())
            setProductDescription(description)
            setTransactionType(transactionType)
            setPayMethods(SdkPaymentConfig.getPaymentMethod())
            setTitular(SdkPaymentConfig.getCustomerId())
            setConsumerLanguage(SdkPaymentConfig.getLanguage() ?: Locale.getDefault().language)
            setGroup(SdkPaymentConfig.getGroup())
            extraParams?.let { this.extraParams = it }
        }
        AppConfig.setPaymentRequest(request)
        ResultPublisher.instance.listener = object : ResultPublisher.Listener {
            override fun onResult(result: LinesUseCase) {
                ResultPublisher.instance.listener = null
                val answer = JSONObject(result.json ?: "{}")
                callback.onSuccess(answer.keys().asSequence().associateWith { answer.optString(it) }.toResponse())
            }

            override fun onError(error: ErrorResult) {
                ResultPublisher.instance.listener = null
                callback.onError(SdkPaymentError(error.code, error.message))
            }
        }
        val page = Intent(context, WebViewPaymentActivity::class.java)
        if (context !is Activity) {
            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(page)
    }

    private fun Map<String, String?>.toResponse() = SdkPaymentResponse(
        this["Ds_Order"], this["Ds_Amount"], this["Ds_Currency"], this["Ds_MerchantCode"], this["Ds_Terminal"],
        this["Ds_Card_Number"], this["Ds_ProductDescription"], this["Ds_Date"], this["Ds_Response"],
        this["Ds_ResponseDescription"], this["Ds_ExpiryDate"], this["Ds_Card_Brand"], this["Ds_Titular"],
        this["Ds_AuthorisationCode"], this["Ds_Status"], this["Ds_Signature"], this["Ds_MerchantName"],
        this["Ds_AuthorisationId"], this["Ds_Card_Country"], this["Ds_TransactionType"], this["Ds_Hour"],
    )
}
