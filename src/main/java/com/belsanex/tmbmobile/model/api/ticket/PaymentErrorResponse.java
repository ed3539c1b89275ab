/*
 * Read-only result of a payment operation: authorization code, operation time as a Date, result
 * text and code, description, order code and gateway message. No constructor or setter assigns
 * these fields, so they stay null unless something fills them reflectively, as a JSON parser
 * would.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.util.Date;

public class PaymentErrorResponse {

    private String authoritzationCode;
    private Date operationDatetime;
    private String operationResult;
    private String operationResultCode;
    private String operationResultDescription;
    private String orderCode;
    private String paymentGatewayMessage;

    public String getAuthoritzationCode() {
        return authoritzationCode;
    }

    public Date getOperationDatetime() {
        return operationDatetime;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public String getOperationResultCode() {
        return operationResultCode;
    }

    public String getOperationResultDescription() {
        return operationResultDescription;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentGatewayMessage() {
        return paymentGatewayMessage;
    }
}
