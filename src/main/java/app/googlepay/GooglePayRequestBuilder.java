/*
 * Builds the two JSON payloads of the Google Pay API version 2.0 for card payments: a readiness
 * check returned as a JSONObject and a full payment request returned as JSON text. Both use the
 * same card block, rebuilt on each call from allowedAuthMethods and allowedCardNetworks, so no
 * JSON object is shared between requests. The full request adds a gateway tokenization block,
 * transaction info and merchant info from the private helpers. The class keeps no mutable state,
 * so calls can come in any order.
 */
package app.googlepay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayRequestBuilder {
    public static final GooglePayRequestBuilder instance = new GooglePayRequestBuilder();

    private GooglePayRequestBuilder() {
    }

    /**
     * Returns the object itself rather than a string, and carries only the card type with its auth
     * methods and networks: no tokenization, transaction or merchant data.
     */
    public final JSONObject isReadyToPayRequest() {
        try {
            JSONObject put = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray()
                            .put(new JSONObject()
                                    .put("type", "CARD")
                                    .put("parameters", new JSONObject()
                                            .put("allowedAuthMethods", allowedAuthMethods())
                                            .put("allowedCardNetworks", allowedCardNetworks())
                                    )
                            )
                    );

            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (JSONException e) {
            // JSONException is checked but this method declares none, so it is rethrown through
            // sneakyThrow; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * price is copied as given into totalPrice with no parsing or formatting; the whole request is
     * serialized to JSON text.
     */
    public final String createPaymentDataRequest(
            final String price,
            final String merchantGatewayCode,
            final String merchantId,
            final String merchantName) throws JSONException {
        JSONObject put = new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", new JSONArray()
                        .put(tokenizationSpecification(merchantGatewayCode))
                )
                .put("transactionInfo", transactionInfo(price))
                .put("merchantInfo", merchantInfo(merchantName, merchantId));

        put.put("emailRequired", false);

        String string = put.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Each call returns a new array, so the two requests never hold the same JSONArray instance.
     */
    private final JSONArray allowedCardNetworks() {
        JSONArray put = new JSONArray()
                .put("VISA")
                .put("MASTERCARD");
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    private final JSONArray allowedAuthMethods() {
        JSONArray put = new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * Country and currency are fixed to ES and EUR, so only the total varies between requests.
     */
    private final JSONObject transactionInfo(String price) throws JSONException {
        JSONObject put = new JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", "ES")
                .put("currencyCode", "EUR");
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * Builds the single allowedPaymentMethods entry of the full request: the readiness card
     * parameters plus a PAYMENT_GATEWAY block whose gatewayMerchantId is merchantGatewayCode,
     * inserted unchecked.
     */
    private final JSONObject tokenizationSpecification(String merchantGatewayCode) throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", allowedAuthMethods())
                .put("allowedCardNetworks", allowedCardNetworks());

        JSONObject tokenizationSpecification = new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject()
                        .put("gateway", "lorlavan")
                        .put("gatewayMerchantId", merchantGatewayCode)
                );

        JSONObject put = new JSONObject()
                .put("type", "CARD")
                .put("parameters", parameters)
                .put("tokenizationSpecification", tokenizationSpecification);

        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    private final JSONObject merchantInfo(String merchantName, String merchantId) throws JSONException {
        JSONObject put = new JSONObject().put("merchantName", merchantName);

        if (merchantId != null) {
            // An empty merchantId counts as absent: null and "" leave the key out, while "12345"
            // is stored under merchantId.
            String str = merchantId.length() > 0 ? merchantId : null;
            if (str != null) {
                put.put("merchantId", str);
            }
        }

        Intrinsics.checkNotNull(put);
        return put;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged; at the call in isReadyToPayRequest T is inferred as RuntimeException, so no
        // throws clause is needed there.
        throw (T) throwable;
    }
}
