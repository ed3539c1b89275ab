package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;
import android.util.Pair;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.RechargeRequest;

import java.util.List;

import w8.c_2;

public class PaymentResponse {

    @c_2("operationDatetime")
    private String operationDatetime;
    @c_2("operationResult")
    private String operationResult;
    @c_2("operationResultCode")
    private String operationResultCode;
    @c_2("operationResultDescription")
    private String operationResultDescription;
    @c_2("paymentGatewayMessage")
    private String paymentGatewayMessage;
    @c_2("orderCode")
    private String orderCode;
    @c_2("authoritzationCode")
    private String authoritzationCode;
    @c_2("rechargeRequests")
    private List<RechargeRequest> rechargeRequests;

    public String getAuthoritzationCode() {
        return authoritzationCode;
    }

    /**
     * The flag is false only for code 110. Every other code, including null, gives true. The 110
     * check must come first, since "110" also matches (1|2)\d\d. matches needs the whole string,
     * so "1100" and "404" keep the generic message.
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
     * This parses operationResult, not the operationResultCode field. Non-numeric values such as
     * "SUCCESS", and empty or null values, give -1.
     */
    public int getOperationResultCode() {
        if (operationResult != null && !operationResult.isEmpty()) {
            try {
                return Integer.parseInt(operationResult);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    public List<RechargeRequest> getRechargeRequests() {
        return rechargeRequests;
    }

    public boolean isSuccess() {
        // Exact, case-sensitive match. A null result is false.
        return "SUCCESS".equals(operationResult);
    }

}
