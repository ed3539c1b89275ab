/*
 * Takes an order through e-commerce payment, by card or Google Pay, and then checks the order
 * until it reports being paid. In startEcommercePayment, gateway payment data is fetched and
 * logged to two log sinks, then submitted through fetchPaymentData; the authorization code that
 * comes back goes to pollOrderPaymentStatus. handleGooglePayNotification reaches the same polling
 * step after exchanging a token. Repository ResultHandler values are turned into AppResultHandler
 * values, with e-commerce API errors mapped to their BO form and other failures folded into
 * GenericError.
 */
package app.payment

import android.content.Context
import app.ecommerce.createLog
import errors.toApiEcommerceErrorBO
import app.logs.buildAppLogBOFromResult
import app.logs.toAppLogDTO
import app.orders.mapper.toProductOrderBO
import app.remote.AuthTokenStore
import app.remote.ECommerceOrdersApi
import app.remote.LogApi
import app.remote.PaymentApi
import app.remote.SessionStore
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO
import com.melnenex.domain.repositories.models.payment.PaymentDataKt.getPaymentLanguage
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.getProductsLogDescriptions
import com.melnenex.domain.usecase.models.payment.PaymentDataBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import payment.mapping.toPaymentDataBO
import payment.mapping.toPaymentMethodDTO

/**
 * Every field is a val, so no state is kept between calls. The payment language comes from
 * languageRepository.getToken, session ids for app logs come from analyticsRepository, and config
 * supplies the app name and version written into those logs.
 */
class EcommercePaymentUseCase(
    private val paymentRepository: PaymentApi,
    private val languageRepository: AuthTokenStore,
    private val ordersRepository: ECommerceOrdersApi,
    private val logsRepository: LogApi,
    private val config: ConfigBO,
    private val analyticsRepository: SessionStore
) : EcommercePaymentContract {

    override fun isGooglePayAvailable(): Boolean {
        return paymentRepository.isPaymentReady()
    }

    /**
     * The Google Pay token is exchanged for the order through getPaymentToken. On success the
     * returned authCode goes into the same polling as the card flow, so the result is either the
     * paid order or a polling error. Generic and e-commerce errors are mapped directly, and any
     * other result variant becomes a GenericError with a fixed message.
     */
    override suspend fun handleGooglePayNotification(
        token: String,
        orderCode: String
    ): AppResultHandler<ProductOrderBO> {

        println("Token recibido")

        val getPaymentTokenResult = paymentRepository.getPaymentToken(token, orderCode)

        println("Google Pay notification result: $getPaymentTokenResult")

        if (getPaymentTokenResult is ResultHandler.Success) {
            // A null authCode becomes an empty string and polling still runs; the code is only
            // used later as the message of an ECOMMERCE_ERROR_AFTER_PAYMENT error.
            var authCode = getPaymentTokenResult.data.authCode ?: ""
            return pollOrderPaymentStatus (orderCode, authCode)

        } else if (getPaymentTokenResult is ResultHandler.GenericError) {
            return AppResultHandler.GenericError(
                message = getPaymentTokenResult.message ?: "Error procesando Google Pay"
            )
        } else if (getPaymentTokenResult is ResultHandler.EcommerceError) {
            return AppResultHandler.EcommerceError(
                apiEcommerceError = getPaymentTokenResult.apiEcommerceError.toApiEcommerceErrorBO()
            )
        } else {
            return AppResultHandler.GenericError(message = "Error desconocido")
        }
    }

    /**
     * Only fetches and maps the payment data; nothing is submitted or logged, and context and
     * paymentMethod are not used here.
     */
    override suspend fun requestPaymentData(
        context: Context,
        productOrder: ProductOrderBO,
        isGooglePay: Boolean,
        token: String,
        paymentMethod: PaymentMethodBO
    ): AppResultHandler<PaymentDataBO> {
        // A null order code becomes an empty string and is still sent to the repository.
        val orderCode = productOrder.orderCode ?: ""

        // Any stored value outside ca, es and en, including null, falls back to "es"; for example
        // "fr" gives "es".
        val language =
            languageRepository.getToken().takeIf { it in listOf("ca", "es", "en") } ?: "es"
        val paymentDataResult = paymentRepository.getPaymentData(
            orderCode, language, isGooglePay, true, token
        )
        println("getPaymentData response: $paymentDataResult")
        // A GenericError from the repository loses its message here and becomes a default
        // GenericError.
        return when (paymentDataResult) {
            is ResultHandler.Success -> AppResultHandler.Success(paymentDataResult.data.toPaymentDataBO())
            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                apiEcommerceError = paymentDataResult.apiEcommerceError.toApiEcommerceErrorBO("")
            )

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Four steps run in order: fetch payment data, log that call twice, submit the payment, then
     * poll the order. The payment is submitted and polled only when the data fetch succeeds;
     * otherwise the mapped error is returned right after logging.
     */
    override suspend fun startEcommercePayment(
        context: Context,
        productOrder: ProductOrderBO,
        isGooglePay: Boolean,
        token: String?,
        paymentMethod: PaymentMethodBO
    ): AppResultHandler<ProductOrderBO> {
        val orderCode = productOrder.orderCode ?: ""

        val language =
            languageRepository.getToken().takeIf { it in listOf("ca", "es", "en") } ?: "es"

        // The measured time covers only the getPaymentData call and excludes the logging below.
        val startTime = System.currentTimeMillis()
        val paymentDataResult = paymentRepository.getPaymentData(
            orderCode, language, isGooglePay, true, token
        )
        val executionTimeMs = System.currentTimeMillis() - startTime
        // The app log is written for every outcome of getPaymentData, success or failure, and the
        // flow continues only after this block returns.
        coroutineScope {
            val appLogBO = paymentDataResult.buildAppLogBOFromResult(
                appPackage = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.PUT,
                supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
                servicePath = "ecommerceresidents/v2/sell-service/order/$orderCode/HppLightBoxPaymentData/",
                responseBody = "",
                result = "Pasarela de pago. Orden: ${productOrder.getProductsLogDescriptions()}",
                execution = executionTimeMs
            )
            logsRepository.logAppEvent(appLogBO.toAppLogDTO())
        }

        // A second, e-commerce log records the same call, with the product descriptions as request
        // data and an empty response.
        val ecommerceLog = paymentDataResult.createLog(
            functionName = "Pasarela de pago",
            operationType = EcommerceLogOperationTypeDTO.GET,
            requestSensitiveData = productOrder.getProductsLogDescriptions(),
            servicePath = "ecommerceresidents/v2/sell-service/order/$orderCode/HppLightBoxPaymentData/",
            responseSensitiveData = ""
        )
        logsRepository.logEcommerceEvent(ecommerceLog)

        return when (paymentDataResult) {
            is ResultHandler.Success -> {
                val paymentData = paymentDataResult.data
                // The amount string is parsed to a Double, and a missing or unparseable value
                // gives 0.0, which is still submitted; for example "12.50" gives 12.5 and "abc"
                // gives 0.0.
                val amount = paymentData.amount?.toDoubleOrNull() ?: 0.0
                val merchantCode = paymentData.merchantCode ?: ""
                val productDescription = productOrder.productDescription ?: ""
                val terminal = paymentData.terminal ?: ""
                val currencyCode = paymentData.currencyCode ?: ""
                val merchantUrl = paymentData.merchantUrl ?: ""
                val merchantGroupCode = paymentData.merchantGroupCode ?: ""
                // The gateway language value is derived from the already filtered code (ca, es or
                // en).
                val tmLanguage = getPaymentLanguage(language)
                // The payment is submitted under orderPaymentCode when present, otherwise under
                // the order code; polling below always uses orderCode.
                val orderPaymentCode = paymentData.orderPaymentCode ?: orderCode

                val paymentResponse = fetchPaymentData(
                    context,
                    orderPaymentCode,
                    amount,
                    merchantCode,
                    productDescription,
                    terminal,
                    currencyCode,
                    merchantUrl,
                    tmLanguage,
                    token ?: "",
                    isGooglePay,
                    merchantGroupCode,
                    paymentMethod
                )
                // Only a successful submission goes on to polling. A GenericError keeps its
                // message, with null becoming empty.
                when (paymentResponse) {
                    is AppResultHandler.Success -> {
                        var authorizationCode = paymentResponse.data.authorizationCode ?: ""
                        pollOrderPaymentStatus(orderCode, authorizationCode)
                    }

                    is AppResultHandler.GenericError -> AppResultHandler.GenericError(
                        ResultErrorEnum.GENERIC,
                        paymentResponse.message ?: ""
                    )

                    is AppResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                        apiEcommerceError = paymentResponse.apiEcommerceError
                    )

                    else -> AppResultHandler.GenericError()
                }
            }

            is ResultHandler.EcommerceError -> AppResultHandler.EcommerceError(
                apiEcommerceError = paymentDataResult.apiEcommerceError.toApiEcommerceErrorBO("")
            )

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The limits are read from the repository on each call: maxTries from getPaymentMethodCount,
     * the timeout in milliseconds from getPaymentAmount and the wait between attempts from
     * getPaymentTimeout. The timeout is checked only before each attempt, so a running delay can
     * overrun it.
     */
    private suspend fun pollOrderPaymentStatus(
        orderCode: String,
        authCode: String
    ): AppResultHandler<ProductOrderBO> {

        var keepTrying = true
        var tryCount = 0
        var result: ResultHandler<ProductOrderDTO>? = null
        var apiEcommerceError: ApiEcommerceErrorBO? = null
        // For example, with maxTries 5, a delay of 2000 and a timeout of 8000, attempts start at
        // about 0, 2, 4 and 6 seconds. After the fourth failure about 8 seconds have passed, so
        // the loop ends after four tries.
        val maxTries = paymentRepository.getPaymentMethodCount()
        val timeout = paymentRepository.getPaymentAmount()
        val startTime = System.currentTimeMillis()
        val retryDelay = paymentRepository.getPaymentTimeout()
        // This value is compared with the numeric code of the last captured API error to choose
        // between EcommerceError and GenericError.
        val successCode = 401

        // Consultamos el pedido hasta que conste pagado o se agoten los intentos o el tiempo
        while (keepTrying
            && tryCount < maxTries
            && (System.currentTimeMillis() - startTime) < timeout
        ) {
            // The order lookup goes through getDeliveryAddress; its data carries the
            // isOrderPaymentSucceful flag checked next.
            result = ordersRepository.getDeliveryAddress(orderCode)
            val paymentOk =
                (result is ResultHandler.Success && result.data.isOrderPaymentSucceful)
            if (!paymentOk) {
                // Only an EcommerceError result is kept. A Success that is not yet paid, or a
                // GenericError, clears result to null, so after the loop result is non-null only
                // if the last attempt was paid or was an EcommerceError. apiEcommerceError keeps
                // the last captured error even when later attempts clear result.
                if (result is ResultHandler.EcommerceError)
                    apiEcommerceError =
                        result.apiEcommerceError.toApiEcommerceErrorBO("")
                else
                    result = null
                // The delay also runs after the final failed attempt, before the loop condition is
                // checked again.
                delay(retryDelay)
                tryCount++
            } else keepTrying = false
        }

        val executionTime = System.currentTimeMillis() - startTime

        // This branch is reached when the last attempt was not an EcommerceError, or when no
        // attempt ran because maxTries or the timeout was zero or less. No app log is written on
        // this path.
        if (result == null) {
            // Si result es null, devolvemos el apiEcommerceError
            return when {
                // For example, code "401" returns EcommerceError, while code "500" returns
                // GenericError with ECOMMERCE_ERROR_AFTER_PAYMENT and authCode as its message. The
                // error may come from an earlier attempt than the last one.
                apiEcommerceError?.code != null -> {
                    // Si el código del error es 401, lo manejamos como EcommerceError
                    if (apiEcommerceError.code?.toInt() == successCode) {
                        AppResultHandler.EcommerceError(apiEcommerceError)
                    } else {
                        // Si no, devolvemos un GenericError con el código
                        AppResultHandler.GenericError(
                            ResultErrorEnum.ECOMMERCE_ERROR_AFTER_PAYMENT,
                            authCode
                        )
                    }
                }
                // Si apiEcommerceError o su código es null, devolvemos GenericError
                else -> AppResultHandler.GenericError()
            }
        }
        // Only a paid order or a final EcommerceError reaches this log. A final EcommerceError is
        // logged here and then returned as EcommerceError if its code is 401, else as GenericError.
        coroutineScope {
            // result is known to be non-null here because of the early return above.
            val appLogBO = result.buildAppLogBOFromResult(
                appPackage = config.NAME_APP,
                appVersion = config.APP_VERSION,
                sessionId = analyticsRepository.getSessionId(),
                operationType = TmbAppLogOperationTypeBO.GET,
                supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
                servicePath = "ecommerceresidents/v2/sell-service/order/$orderCode/",
                responseBody = "",
                result = "Obtener orden de compra",
                execution = executionTime
            )
            logsRepository.logAppEvent(appLogBO.toAppLogDTO())
        }

        // Aseguramos que sea ResultHandler.Success antes de acceder a data
        return if (result is ResultHandler.Success) {
            // A Success here always means a paid order, since unpaid Success results were set to
            // null inside the loop.
            AppResultHandler.Success(data = result.data.toProductOrderBO(null))
        } else if (apiEcommerceError != null && apiEcommerceError.code?.toInt() == successCode) {
            AppResultHandler.EcommerceError(apiEcommerceError)
        } else {
            AppResultHandler.GenericError()
        }
    }

    /**
     * The payment method is converted to its DTO and submitted through makePayment. A repository
     * success is passed through unchanged, a GenericError keeps its message (null becoming empty),
     * and any other variant, including EcommerceError, becomes a default GenericError.
     */
    private suspend fun fetchPaymentData(
        context: Context,
        orderCode: String,
        amount: Double,
        merchantCode: String,
        productDescription: String,
        terminal: String,
        currencyCode: String,
        merchantUrl: String,
        language: String,
        token: String,
        isGooglePay: Boolean,
        merchantGroupCode: String,
        paymentMethod: PaymentMethodBO
    ): AppResultHandler<PaymentResponseDTO> {
        val paymentMethodDTO = paymentMethod.toPaymentMethodDTO()
        return when (val result = paymentRepository.makePayment(
            context,
            orderCode,
            amount,
            merchantCode,
            productDescription,
            terminal,
            currencyCode,
            merchantUrl,
            language,
            token,
            isGooglePay,
            merchantGroupCode,
            paymentMethodDTO
        )) {
            is ResultHandler.Success -> AppResultHandler.Success(result.data)
            is ResultHandler.GenericError -> AppResultHandler.GenericError(
                ResultErrorEnum.GENERIC,
                result.message ?: ""
            )

            else -> AppResultHandler.GenericError()
        }
    }
}
