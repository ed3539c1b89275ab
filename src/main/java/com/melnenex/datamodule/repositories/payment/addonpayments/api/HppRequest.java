/*
 * Holds the form fields of a hosted payment page request as strings, each starting as "" rather
 * than null. Callers fill it through setters, and toMap turns it into a HashMap keyed by the same
 * upper-case names as the @JsonName annotations. The map includes every field, empty ones too, so
 * the full key set is always sent. In this class hash, templateType and origin are written only by
 * their initializers.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.api;

import java.util.HashMap;

import json.JsonName;

public class HppRequest {

    /**
     * The "" defaults keep toMap free of null values. The setters do not check for null, though,
     * so a null passed to one reaches the map as a null value.
     */
    @JsonName("MERCHANT_ID")
    private String merchantId = "";
    @JsonName("ACCOUNT")
    private String account = "";
    @JsonName("ORDER_ID")
    private String orderId = "";
    @JsonName("AMOUNT")
    private String amount = "";
    @JsonName("CURRENCY")
    private String currency = "";
    /**
     * Kept as free text. Whatever string the caller sets is sent under TIMESTAMP with no format
     * check.
     */
    @JsonName("TIMESTAMP")
    private String timeStamp= "";
    /**
     * Flag fields such as this one are strings, not booleans, so the caller decides the exact text
     * sent.
     */
    @JsonName("AUTO_SETTLE_FLAG")
    private String autoSettleFlag= "";
    @JsonName("COMMENT1")
    private String commentOne= "";
    @JsonName("COMMENT2")
    private String commentTwo= "";
    @JsonName("RETURN_TSS")
    private String returnTss= "";
    @JsonName("SHIPPING_CODE")
    private String shippingCode= "";
    /**
     * shippingCountry and billingCountry use the shortened keys SHIPPING_CO and BILLING_CO, while
     * the code fields keep the full SHIPPING_CODE and BILLING_CODE.
     */
    @JsonName("SHIPPING_CO")
    private String shippingCountry= "";
    @JsonName("BILLING_CODE")
    private String billingCode= "";
    @JsonName("BILLING_CO")
    private String billingCountry= "";
    @JsonName("CUST_NUM")
    private String customerNumber= "";
    @JsonName("VAR_REF")
    private String variableReference= "";
    @JsonName("PROD_ID")
    private String productId= "";
    @JsonName("HPP_LANG")
    private String language= "";
    @JsonName("CARD_PAYMENT_BUTTON")
    private String cardPaymentButtonText= "";
    @JsonName("CARD_STORAGE_ENABLE")
    private String cardStorageEnable= "";
    @JsonName("OFFER_SAVE_CARD")
    private String offerSaveCard= "";
    @JsonName("PAYER_REF")
    private String payerReference= "";
    @JsonName("PMT_REF")
    private String paymentReference= "";
    @JsonName("PAYER_EXIST")
    private String payerExists= "";
    
    @JsonName("VALIDATE_CARD_ONLY")
    private String validateCardOnly= "";

    @JsonName("DCC_ENABLE")
    private String dccEnable= "";
    /**
     * Sent under SHA1HASH as it stands. Nothing in this class derives it from the other fields.
     */
    @JsonName("SHA1HASH")
    private String hash= "";

    /**
     * templateType and origin have no accessors in this class, so they reach the form only through
     * toMap.
     */
    @JsonName("HPP_TEMPLATE_TYPE")
    private String templateType= "";
    @JsonName("HPP_ORIGIN")
    private String origin= "";
    @JsonName("HPP_VERSION")
    private String hppVersion = "";
    /**
     * hppVersion and hppPostResponse have protected accessors, unlike the public ones for the
     * other fields. Only this class, subclasses and same-package code can read or change them.
     */
    @JsonName("HPP_POST_RESPONSE")
    private String hppPostResponse= "";

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getValidateCardOnly() {
        return this.validateCardOnly;
    }

    public final String getVariableReference() {
        return this.variableReference;
    }
    /**
     * Each setter stores its argument as given, with no trimming or validation, and the value
     * appears in the next toMap call.
     */
    public final void setAccount(String str) {
        this.account = str;
    }

    public final void setAmount(String str) {
        this.amount = str;
    }

    public final void setAutoSettleFlag(String str) {
        this.autoSettleFlag = str;
    }

    public final void setBillingCode(String str) {
        this.billingCode = str;
    }

    public final void setBillingCountry(String str) {
        this.billingCountry = str;
    }

    public final void setCardPaymentButtonText(String str) {
        this.cardPaymentButtonText = str;
    }

    public final void setCardStorageEnable(String str) {
        this.cardStorageEnable = str;
    }

    public final void setCommentOne(String str) {
        this.commentOne = str;
    }

    public final void setCommentTwo(String str) {
        this.commentTwo = str;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final void setCustomerNumber(String str) {
        this.customerNumber = str;
    }

    public final void setDccEnable(String str) {
        this.dccEnable = str;
    }

    /**
     * Protected, so outside callers of the public API cannot change HPP_POST_RESPONSE directly.
     */
    protected final void setHppPostResponse(String str) {
        this.hppPostResponse = str;
    }

    protected final void setHppVersion(String str) {
        this.hppVersion = str;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final void setMerchantId(String str) {
        this.merchantId = str;
    }

    public final void setOfferSaveCard(String str) {
        this.offerSaveCard = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setPayerExists(String str) {
        this.payerExists = str;
    }

    public final void setPayerReference(String str) {
        this.payerReference = str;
    }

    public final void setPaymentReference(String str) {
        this.paymentReference = str;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final void setReturnTss(String str) {
        this.returnTss = str;
    }

    public final void setShippingCode(String str) {
        this.shippingCode = str;
    }

    public final void setShippingCountry(String str) {
        this.shippingCountry = str;
    }

    public final void setTimeStamp(String str) {
        this.timeStamp = str;
    }

    public final void setValidateCardOnly(String str) {
        this.validateCardOnly = str;
    }

    public final void setVariableReference(String str) {
        this.variableReference = str;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAutoSettleFlag() {
        return this.autoSettleFlag;
    }

    public final String getBillingCode() {
        return this.billingCode;
    }

    public final String getBillingCountry() {
        return this.billingCountry;
    }

    public final String getCardPaymentButtonText() {
        return this.cardPaymentButtonText;
    }

    public final String getCardStorageEnable() {
        return this.cardStorageEnable;
    }

    public final String getCommentOne() {
        return this.commentOne;
    }

    public final String getCommentTwo() {
        return this.commentTwo;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCustomerNumber() {
        return this.customerNumber;
    }

    public final String getDccEnable() {
        return this.dccEnable;
    }

    protected final String getHppPostResponse() {
        return this.hppPostResponse;
    }

    protected final String getHppVersion() {
        return this.hppVersion;
    }

    public final String getLanguage() {
        return this.language;
    }
    public HashMap toMap() {
        // Raw HashMap: the type does not enforce String keys or values, although every put here
        // uses a String key and a String field.
        HashMap hashMap = new HashMap<>();
        hashMap.put("MERCHANT_ID", this.merchantId);
        hashMap.put("ACCOUNT", this.account);
        hashMap.put("ORDER_ID", this.orderId);
        hashMap.put("AMOUNT", this.amount);
        hashMap.put("CURRENCY", this.currency);
        hashMap.put("TIMESTAMP", this.timeStamp);
        hashMap.put("AUTO_SETTLE_FLAG", this.autoSettleFlag);
        hashMap.put("COMMENT1", this.commentOne);
        hashMap.put("COMMENT2", this.commentTwo);
        hashMap.put("RETURN_TSS", this.returnTss);
        hashMap.put("SHIPPING_CODE", this.shippingCode);
        hashMap.put("SHIPPING_CO", this.shippingCountry);
        hashMap.put("BILLING_CODE", this.billingCode);
        hashMap.put("BILLING_CO", this.billingCountry);
        hashMap.put("CUST_NUM", this.customerNumber);
        hashMap.put("VAR_REF", this.variableReference);
        hashMap.put("PROD_ID", this.productId);
        hashMap.put("HPP_LANG", this.language);
        hashMap.put("CARD_PAYMENT_BUTTON", this.cardPaymentButtonText);
        hashMap.put("CARD_STORAGE_ENABLE", this.cardStorageEnable);
        hashMap.put("OFFER_SAVE_CARD", this.offerSaveCard);
        hashMap.put("PAYER_REF", this.payerReference);
        hashMap.put("PMT_REF", this.paymentReference);
        hashMap.put("PAYER_EXIST", this.payerExists);
        hashMap.put("VALIDATE_CARD_ONLY", this.validateCardOnly);
        hashMap.put("DCC_ENABLE", this.dccEnable);
        // Copied like any other field, with no check that it fits the values above.
        hashMap.put("SHA1HASH", this.hash);
        hashMap.put("HPP_TEMPLATE_TYPE", this.templateType);
        hashMap.put("HPP_ORIGIN", this.origin);
        // After setHppVersion("2"), for example, the map holds HPP_VERSION -> "2". Without that
        // call it holds the default "".
        hashMap.put("HPP_VERSION", this.hppVersion);
        hashMap.put("HPP_POST_RESPONSE", this.hppPostResponse);
        return hashMap;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getOfferSaveCard() {
        return this.offerSaveCard;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPayerExists() {
        return this.payerExists;
    }

    public final String getPayerReference() {
        return this.payerReference;
    }

    public final String getPaymentReference() {
        return this.paymentReference;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getReturnTss() {
        return this.returnTss;
    }

    public final String getShippingCode() {
        return this.shippingCode;
    }

    public final String getShippingCountry() {
        return this.shippingCountry;
    }

    /**
     * Holds no data and is tied to no field. Its private constructor means only HppRequest can
     * create instances.
     */
    public static final class HppRequestMarker {
        private HppRequestMarker() {
        }
    }

    /**
     * The single instance HppRequest creates, so comparing with == reliably identifies it.
     */
    public static final HppRequestMarker EMPTY = new HppRequestMarker();
}
