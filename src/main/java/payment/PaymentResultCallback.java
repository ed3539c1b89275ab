package payment;

import app.async.SdkPaymentCallback;
import app.async.SdkPaymentError;
import app.async.SdkPaymentResponse;

/**
 * The card gateway launcher's callback as the old generation's payment flow (PaymentManager) takes
 * it: a payment made reaches paymentResultOK with its result, any other outcome paymentResultKO.
 */
public abstract class PaymentResultCallback implements SdkPaymentCallback {

    public abstract void paymentResultOK(SubscriptionClickListener result);

    public abstract void paymentResultKO(PaymentFailure failure);

    @Override
    public final void onSuccess(SdkPaymentResponse response) {
        paymentResultOK(new SubscriptionClickListener(response));
    }

    @Override
    public final void onError(SdkPaymentError error) {
        paymentResultKO(new PaymentFailure(error));
    }
}
