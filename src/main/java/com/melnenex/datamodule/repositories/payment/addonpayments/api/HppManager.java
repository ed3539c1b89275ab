package com.melnenex.datamodule.repositories.payment.addonpayments.api;

import androidx.fragment.app.Fragment;

import com.melnenex.datamodule.repositories.payment.addonpayments.ui.HppPaymentFragment;

import java.util.HashMap;

/**
 * One hosted payment: the light box URL that gives the HPP request for the order, the payment page
 * it is posted to, the transaction (consumer) URL the page's answer goes to, and the headers sent
 * with both calls.
 */
public class HppManager {
    private final HashMap<String, String> headers = new HashMap<>();
    private final HashMap<String, String> requestParams = new HppRequest().toMap();
    private String lightBoxUrl;
    private String paymentPageUrl;
    private String transactionUrl;

    /** Sets a header, replacing one of the same name. */
    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    /** Adds a header, keeping one of the same name already set. */
    public void addHeader(String name, String value) {
        headers.putIfAbsent(name, value);
    }

    public void setLightBoxUrl(String url) {
        lightBoxUrl = url;
    }

    public void setPaymentPageUrl(String url) {
        paymentPageUrl = url;
    }

    public void setTransactionUrl(String url) {
        transactionUrl = url;
    }

    public HashMap<String, String> apiHeaders() {
        return headers;
    }

    public HashMap<String, String> requestParams() {
        return requestParams;
    }

    public String hppUrl() {
        return lightBoxUrl;
    }

    public String paymentPageUrl() {
        return paymentPageUrl;
    }

    public String consumerUrl() {
        return transactionUrl;
    }

    /** The page that runs this payment; it reports to the activity holding it (PaymentView). */
    public Fragment createFragment() {
        HppPaymentFragment fragment = new HppPaymentFragment();
        fragment.setHppManager(this);
        return fragment;
    }
}
