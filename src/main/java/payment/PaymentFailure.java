package payment;

import app.async.SdkPaymentError;

/**
 * A payment the card gateway did not make, as PaymentManager reads it: the response code the
 * gateway gave (9915 cancelled, 0190 refused, ...), or its error code when it gave none.
 */
public final class PaymentFailure {

    private final SdkPaymentError error;

    public PaymentFailure(SdkPaymentError error) {
        this.error = error;
    }

    public String getMessage() {
        return error.getDescription() != null ? error.getDescription() : error.getCode();
    }
}
