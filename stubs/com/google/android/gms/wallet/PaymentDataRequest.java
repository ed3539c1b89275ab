// Stands in for Google Play services' wallet payment request (play-services-wallet is not served):
// the request's JSON as the app builds it.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
