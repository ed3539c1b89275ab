/*
 * Immutable pair of a customer id and a request id, both set once in the constructor and only read
 * afterwards.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public class AdultCostumerRequestResponse {

    private final String customerId;
    private final String requestId;

    public AdultCostumerRequestResponse(final String customerId, final String requestId) {
        this.customerId = customerId;
        this.requestId = requestId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRequestId() {
        return requestId;
    }
}
