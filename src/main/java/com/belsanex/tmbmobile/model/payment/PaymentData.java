/*
 * Carries one payment order's amount, currency, merchant codes, URL, order code and terminal as
 * strings, readable only through getters. It also maps an app language code to a numeric language
 * code string.
 */
package com.belsanex.tmbmobile.model.payment;

public class PaymentData {
    String amount;
    String currencyCode;
    String merchantCode;
    String merchantGroupCode;
    String merchantUrl;
    String orderPaymentCode;
    String terminal;

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantGroupCode() {
        return merchantGroupCode;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public String getOrderPaymentCode() {
        return orderPaymentCode;
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * Maps es, en and ca to 1, 2 and 3, and any other code to 0, so fr gives 0. A null
     * currentLanguage throws NullPointerException in the switch.
     */
    public String getPaymentLanguage(String currentLanguage) {
        String language;
        switch (currentLanguage) {
            case "es":
                language = "1";
                break;
            case "en":
                language = "2";
                break;
            case "ca":
                language = "3";
                break;

            default:
                language = "0";
        }
        return language;
    }
}
