/*
 * Gson model of an e-commerce error body that turns its string code into an int and its message
 * into text for the current app language. The message is taken first from a bundled string
 * resource named after the code, and only then from the per-language descriptions sent by the
 * server. The constants and the two lists group numeric codes for comparison with getCode().
 */
package com.belsanex.tmbmobile.api;

import android.content.Context;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ApiEcommereceError {

    public static final int ERROR_CODE_SELL_CLOSED = 2006;
    public static final int ERROR_CODE_PRODUCT_NOT_FOUND_2229 = 2229;
    public static final int ERROR_CODE_PRODUCT_NOT_FOUND_2335 = 2335;
    public static final int ERROR_CODE_INVALID_ID_NUMBER = 2218;
    public static final int PAYMENT_CODE_ERROR_CHANGE_PRICE = 2312;
    public static final int PAYMENT_CODE_ERROR_CHANGE_PRICE_2 = 2314;
    public static final int REFUND_CODE_ERROR_BONUS_TICKET_2313 = 2313;
    public static final int PAYMENT_CODE_ERROR_LIMIT_COUNT = 2293;
    public static final int PAYMENT_CODE_ERROR_LIMIT_TIME = 2294;
    public static final int PAYMENT_CODE_ERROR_LIMIT_TITLE = 2311;
    public static final int PAYMENT_CODE_ERROR_PENDING_TICKET = 2317;
    public static final int REFUND_CODE_ERROR_4142 = 4142;
    public static final int REFUND_CODE_ERROR_4148 = 4148;
    public static final int REFUND_CODE_ERROR_PENDING_OPERATIONS_2359 = 2359;
    public static final int REFUND_CODE_ERROR_USED_OR_CANCELLED_TITLE_4140 = 4140;
    public static final int REFUND_CODE_ERROR_USED_TITLE_2347 = 2347;
    public static final int MULTIPLE_DIGITAL_TICKET_REFUND_CODE_ERROR_TICKET = 2333;

    /**
     * getCode() returns this when the server code is missing or not numeric.
     */
    private static final int ERROR_CODE_UNKNOWN = 101;
    private static final int REFUND_ERROR_CODE_1000 = 1000;

    /**
     * Arrays.asList gives a fixed-size list, so add and remove throw, and membership is tested by
     * Integer equality.
     */
    public static final List<Integer> REFUND_ERRORS_CODE_TO_SHOW = Arrays.asList(REFUND_ERROR_CODE_1000, ERROR_CODE_SELL_CLOSED, 2105, 2281, 2236, 2253);
    public static final List<Integer> ORDERS_ERRORS_CODE_TO_SHOW = Arrays.asList(ERROR_CODE_SELL_CLOSED, 2218, 2278, 2273, 2274);

    @SerializedName("code")
    private String code;

    @SerializedName("descriptions")
    private Descriptions descriptions;

    @SerializedName("defaultLocaleDescription")
    private String defaultLocaleDescription;

    @SerializedName("errorParameters")
    private ErrorParameters errorParameters;

    /**
     * Parses the string code: "2006" gives 2006, while null, "" or "E1" make parseInt throw, so
     * the result stays 101.
     */
    public int getCode() {
        int errorInt = ERROR_CODE_UNKNOWN;
        try {
            errorInt = Integer.parseInt(code);
        } catch (Exception e) {
        }
         return errorInt;
    }

    /**
     * Looks up a resource first: code "2006" searches for a string named api_ecommerce_error_2006.
     * getIdentifier returns 0 when none exists, so the server descriptions are used, and any
     * exception during the lookup also falls through to them.
     */
    public String getLocalizedError() {

        final Context context = TMBApp.getContext();

        try {
            final int id = context.getResources().getIdentifier("api_ecommerce_error_" + code, "string", context.getPackageName());
            if (id > 0) {
                return context.getString(id);
            }
        } catch (Exception e) {}

        // Falls back by app language: ca, en and es map to their own description fields and every
        // other language maps to the default one. descriptions must be present in the JSON to
        // reach this point.
        switch (LocaleManager.getLanguage(TMBApp.getContext())) {
            case "ca":
                return descriptions.getCaES();
            case "en":
                return descriptions.getEn();
            case "es":
                return descriptions.getEsES();
            default:
                return descriptions.getDefaultLang();
        }
    }

    /**
     * Holds server texts keyed by locale; a field stays null when its locale is missing from the
     * JSON.
     */
    private static class Descriptions {
        @SerializedName("ca_ES")
        private String caES;

        @SerializedName("default")
        private String defaultLang;

        @SerializedName("en")
        private String en;

        @SerializedName("es_ES")
        private String esES;

        String getCaES() {
            return caES;
        }

        String getDefaultLang() {
            return defaultLang;
        }

        String getEn() {
            return en;
        }

        String getEsES() {
            return esES;
        }
    }

    private static class ErrorParameters {
        @SerializedName("codi")
        private String codi;
    }
}
