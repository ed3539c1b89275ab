package payment;

import app.async.SdkPaymentResponse;

/** A payment the card gateway made, as PaymentManager reads it: the gateway's authorisation code. */
public final class SubscriptionClickListener {

    private final SdkPaymentResponse response;

    public SubscriptionClickListener(SdkPaymentResponse response) {
        this.response = response;
    }

    public String getAuthorizationCode() {
        return response.getApprovalCode();
    }
}
