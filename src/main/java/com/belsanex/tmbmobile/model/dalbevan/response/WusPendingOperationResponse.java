/*
 * Top-level pending-operation reply: an OK or KO status plus a nested result that carries the
 * operation's description and numeric codes.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public class WusPendingOperationResponse {

    private WusOperationStatus status;
    private WusPendingOperationResultResponse result;

    public WusPendingOperationResultResponse getResult() {
        return result;
    }

    public WusOperationStatus getStatus() {
        return status;
    }
}
