/*
 * Declares payment calls: getters for readiness, amount, timeout and method count, plus suspending
 * calls for a payment token, payment data and the payment itself.
 */
package app.remote;

import android.content.Context;

import com.melnenex.domain.repositories.models.payment.PaymentMethodDTO;

import kotlin.coroutines.Continuation;
import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.payment.GooglePayPaymentResponseDTO;
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO;
import com.melnenex.domain.repositories.models.payment.PaymentResponseDTO;

public interface PaymentApi {
    boolean isPaymentReady();

    Object getPaymentToken(String orderId, String paymentId, Continuation<? super ResultHandler<GooglePayPaymentResponseDTO>> continuation);

    long getPaymentAmount();

    long getPaymentTimeout();

    /**
     * Takes thirteen arguments before the continuation, nine of them Strings, so the order at a
     * call site must match exactly. amount is a double here, while getPaymentData takes its amount
     * as a String.
     */
    Object makePayment(Context context, String orderId, double amount, String currency, String description, String email, String name, String language, String productCode, String merchantCode, boolean saveCard, String cardToken, PaymentMethodDTO paymentMethod, Continuation<? super ResultHandler<PaymentResponseDTO>> continuation);

    int getPaymentMethodCount();

    /**
     * saveCard and subscription are adjacent booleans, so they are easy to swap at a call site.
     */
    Object getPaymentData(String orderId, String amount, boolean saveCard, boolean subscription, String language, Continuation<? super ResultHandler<PaymentDataDTO>> continuation);
}
