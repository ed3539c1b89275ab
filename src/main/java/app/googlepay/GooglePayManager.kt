/*
 * Wraps the Google Pay Wallet API with a readiness check and a payment request that suspends until
 * a payment token or an error arrives. requestPayment stores a new CompletableDeferred in
 * pendingResult, starts loadPaymentData and awaits that deferred. The deferred is completed by
 * onTaskCompleted when the task finishes directly. When the task needs user interaction, the
 * caller's launcher shows the sheet and the host passes the outcome to onActivityResult, which
 * completes it instead. Both paths end in handleGooglePayToken or completeExceptionally on the
 * stored deferred, which each requestPayment call replaces.
 */
package app.googlepay

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import build.flags.FeatureFlags
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.melnenex.domain.usecase.models.ConfigBO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.await
import org.json.JSONException
import org.json.JSONObject

class GooglePayManager(private val config: ConfigBO) {

    /**
     * requestPayment creates and awaits this deferred, and onTaskCompleted and onActivityResult
     * complete it. It stays null until the first requestPayment call.
     */
    private var pendingResult: CompletableDeferred<String>? = null

    /**
     * Returns the paymentMethodData object of the PaymentData JSON as a string through
     * pendingResult. A parse failure, such as a missing key, completes the deferred exceptionally
     * instead of throwing to the caller.
     */
    private fun handleGooglePayToken(paymentData: PaymentData) {
        try {
            val token = JSONObject(paymentData.toJson())
                .getJSONObject("paymentMethodData")
                .toString()
            pendingResult?.complete(token)
        } catch (e: Exception) {
            pendingResult?.completeExceptionally(Exception("Error al obtener token de Google Pay: ${e.message}"))
        }
    }

    /**
     * Builds a client whose environment follows the trace feature flag, not config, and asks
     * whether the readiness request from GooglePayRequestBuilder can be paid. Any failure yields
     * false.
     */
    suspend fun isReadyToPay(context: Context): Boolean {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (FeatureFlags.INSTANCE.isTraceFlag()) {
                WalletConstants.ENVIRONMENT_TEST
            } else {
                WalletConstants.ENVIRONMENT_PRODUCTION
            })
            .build()

        val paymentsClient = Wallet.getPaymentsClient(context, walletOptions)

        val isReadyToPayJson = GooglePayRequestBuilder.instance.isReadyToPayRequest()
        val readinessRequest = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        return try {
            val task = paymentsClient.isReadyToPay(readinessRequest)
            // await suspends until the Play services task finishes and rethrows its failure, which
            // the catch below turns into false.
            task.await()

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @Throws(JSONException::class)
    suspend fun requestPayment(
        activity: Activity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        amount: String,
        currency: String,
        merchantName: String,
        gatewayMerchantId: String
    ): String {
        // This must be set before loadPaymentData starts, because the completion listener and
        // onActivityResult complete whatever deferred is stored here.
        pendingResult = CompletableDeferred()

        // 1. Crear la solicitud de pago como JSON
        val paymentDataJson = GooglePayRequestBuilder.instance.createPaymentDataRequest(
            amount,
            currency,
            gatewayMerchantId,
            merchantName
        )

        // 2. Convertir JSON a objeto PaymentDataRequest
        val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataJson)

        // 3. Obtener PaymentsClient con las opciones adecuadas
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (config.LORLAVAN_PAYMENT_ENVIRONMENT != "real") {
                // Any LORLAVAN_PAYMENT_ENVIRONMENT value other than "real" selects the test
                // environment.
                WalletConstants.ENVIRONMENT_TEST
            } else {
                WalletConstants.ENVIRONMENT_PRODUCTION
            })
            .build()

        // The listener below hands this manager to the companion function, which completes
        // pendingResult or hands off to the launcher.
        val paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)

        // 4. Solicitar pago
        paymentsClient.loadPaymentData(paymentDataRequest)
            .addOnCompleteListener { task -> onTaskCompleted(launcher, this, task) }

        // 5. Esperar resultado (deferred)
        return pendingResult!!.await()
    }

    companion object {
        /**
         * A successful task delivers the token. A ResolvableApiException means Google Pay needs
         * user interaction, so its resolution is launched and the deferred stays open until
         * onActivityResult. Any other failure, including a null exception, fails the deferred.
         */
        private fun onTaskCompleted(
            launcher: ActivityResultLauncher<IntentSenderRequest>,
            googlePayManager: GooglePayManager,
            completedTask: Task<PaymentData>
        ) {
            if (completedTask.isSuccessful) {
                completedTask.result?.let {
                    googlePayManager.handleGooglePayToken(it)
                }
            } else {
                when (val exception = completedTask.exception) {
                    is ResolvableApiException -> {
                        try {
                            launcher.launch(
                                IntentSenderRequest.Builder(exception.resolution).build()
                            )
                        } catch (e: Exception) {
                            // If launching the resolution throws, no activity result will arrive,
                            // so the deferred is failed here to release the awaiting caller.
                            googlePayManager.pendingResult?.completeExceptionally(e)
                        }
                    }
                    else -> {
                        googlePayManager.pendingResult?.completeExceptionally(exception ?: Exception("Error desconocido en Google Pay"))
                    }
                }
            }
        }
    }

    /**
     * The host must forward the launcher's ActivityResult here. It acts only while the deferred is
     * active, so a result arriving after completion is ignored. RESULT_OK with readable
     * PaymentData yields the token; a cancel or missing data fails the deferred.
     */
    fun onActivityResult(result: ActivityResult) {
        if (pendingResult?.isActive == true) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val paymentData = PaymentData.getFromIntent(data)
                    if (paymentData != null) {
                        handleGooglePayToken(paymentData)
                        // Returning skips the cancellation failure below.
                        return
                    }
                }
            }
            // Si llega aquí, fue un error o cancelado
            pendingResult?.completeExceptionally(Exception("Google Pay cancelado o fallido"))
        }
    }
}
