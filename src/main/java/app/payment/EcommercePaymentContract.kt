package app.payment

import android.content.Context
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.payment.PaymentDataBO

/**
 * The payment of a T-Mobilitat order (EcommercePaymentUseCase), as the payment view model uses it:
 * whether Google Pay is on, the order's payment data (merchant, terminal, amount), paying the order
 * at the card gateway (then waiting until the order shows paid) and handing the gateway a Google Pay
 * token. The flag named isGooglePay is the one the view model passes its save-card choice in.
 */
interface EcommercePaymentContract {
    fun isGooglePayAvailable(): Boolean

    suspend fun handleGooglePayNotification(token: String, orderCode: String): AppResultHandler<ProductOrderBO>

    suspend fun requestPaymentData(
        context: Context,
        productOrder: ProductOrderBO,
        isGooglePay: Boolean,
        token: String,
        paymentMethod: PaymentMethodBO
    ): AppResultHandler<PaymentDataBO>

    suspend fun startEcommercePayment(
        context: Context,
        productOrder: ProductOrderBO,
        isGooglePay: Boolean,
        token: String?,
        paymentMethod: PaymentMethodBO
    ): AppResultHandler<ProductOrderBO>
}
