/*
 * Nested pending-operation result: a description constant and two int codes, operationStatus and
 * status, which are 0 when missing from the reply.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public class WusPendingOperationResultResponse {
    private WusOperationDescription operationDescription;
    private int operationStatus;
    private int status;

    public WusOperationDescription getOperationDescription() {
        return operationDescription;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public int getStatus() {
        return status;
    }
}
