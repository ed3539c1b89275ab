package com.melnenex.domain.repositories.models.ecommerce;

/**
 * The outcome of a hosted payment page's transaction, as the consumer URL answers it (read with
 * underscore naming: authoritzation_code, success, operation_result_code).
 */
public class PaymentDTO {
    private String authoritzationCode;
    private boolean success;
    private String operationResultCode = "";

    public String getAuthoritzationCode() {
        return authoritzationCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOperationResultCode() {
        return operationResultCode == null ? "" : operationResultCode;
    }
}
