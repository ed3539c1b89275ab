/*
 * Parsed result of a ticket payment: result text and code, description, gateway message, order and
 * authorization codes, and any recharge requests returned with it. isSuccess checks the result
 * text. getErrorMessageForResultCode turns the result code into a message to show the user.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;
import android.util.Pair;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.RechargeRequest;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("operationDatetime")
    private String operationDatetime;
    @SerializedName("operationResult")
    private String operationResult;
    @SerializedName("operationResultCode")
    private String operationResultCode;
    @SerializedName("operationResultDescription")
    private String operationResultDescription;
    @SerializedName("paymentGatewayMessage")
    private String paymentGatewayMessage;
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("authoritzationCode")
    private String authoritzationCode;
    @SerializedName("rechargeRequests")
    private List<RechargeRequest> rechargeRequests;

    public String getAuthoritzationCode() {
        return authoritzationCode;
    }

    /**
     * Returns the pair (isApiError, message), which defaults to (true, error_api_generic). The
     * "110" test runs first because "110" would otherwise match the 1xx pattern, and it is the
     * only case that sets isApiError to false. matches requires the whole string to fit the
     * pattern, so "250", "310", "599" and "666" map to tickets_addon_error_1, while "400", "42" or
     * a null code keep the generic message.
     */
    public Pair<Boolean, String> getErrorMessageForResultCode() {
        Context context = TMBApp.getInstance();
        Boolean isApiError = true;
        String errorMessage = context.getString(R.string.error_api_generic);

        if (operationResultCode != null) {
            if (operationResultCode.equalsIgnoreCase("110")) {
                errorMessage = context.getString(R.string.tickets_addon_error_110);
                isApiError = false;
            } else if(operationResultCode.matches("(1|2)\\d\\d")) {
                errorMessage = context.getString(R.string.tickets_addon_error_1);
            } else if(operationResultCode.matches("(3|5)\\d\\d")) {
                errorMessage = context.getString(R.string.tickets_addon_error_1);
            } else if (operationResultCode.equals("666")) {
                errorMessage = context.getString(R.string.tickets_addon_error_1);
            }
        }
        return new Pair<>(isApiError, errorMessage);
    }

    /**
     * Parses the operationResultCode field. Non-numeric values, and empty or null values, give -1.
     */
    public int getOperationResultCode() {
        if (operationResultCode != null && !operationResultCode.isEmpty()) {
            try {
                return Integer.parseInt(operationResultCode);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    public List<RechargeRequest> getRechargeRequests() {
        return rechargeRequests;
    }

    /**
     * The comparison is exact and case-sensitive, so a null or "success" result counts as failure.
     */
    public boolean isSuccess() {
        return "SUCCESS".equals(operationResult);
    }

}
