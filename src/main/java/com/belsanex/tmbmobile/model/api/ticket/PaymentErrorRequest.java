/*
 * Carries a payment error code and message that are fixed at construction; the class has no
 * getters.
 */
package com.belsanex.tmbmobile.model.api.ticket;

public class PaymentErrorRequest {

    private final String errorCode;
    private final String errorMessage;

    public PaymentErrorRequest(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
