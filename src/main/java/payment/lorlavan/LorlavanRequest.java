/*
 * Holds payment request parameters as nullable strings that are set through setters and read only
 * through toMap or Gson. toMap builds a flat map using the same keys as the @SerializedName
 * annotations. It adds only the fields that are set, then merges extraParams last.
 * LorlavanEnvelope turns this map into a JSON string.
 */
package payment.lorlavan;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class LorlavanRequest {
    /**
     * Each annotation name must match the key used in toMap. Renaming one side alone makes the
     * Gson output and the map output disagree for that field.
     */
    @SerializedName("DS_MERCHANT_MERCHANTCODE")
    private String merchantCode;
    @SerializedName("DS_MERCHANT_TERMINAL")
    private String terminal;
    @SerializedName("DS_MERCHANT_ORDER")
    private String order;
    /**
     * The amount is text, and no number conversion happens here. For example, "1000" is sent
     * exactly as "1000".
     */
    @SerializedName("DS_MERCHANT_AMOUNT")
    private String amount;
    @SerializedName("DS_MERCHANT_CURRENCY")
    private String currency;
    /**
     * Card number, CVV2 and expiry are stored and sent exactly as given, with no format or length
     * check in this class.
     */
    @SerializedName("DS_MERCHANT_PAN")
    private String pan;
    @SerializedName("DS_MERCHANT_CVV2")
    private String cvv2;
    @SerializedName("DS_MERCHANT_EXPIRYDATE")
    private String expiryDate;
    @SerializedName("DS_MERCHANT_IDENTIFIER")
    private String identifier;
    @SerializedName("DS_MERCHANT_MERCHANTURL")
    private String merchantUrl;
    @SerializedName("DS_MERCHANT_URL_OK")
    private String urlOk;
    @SerializedName("DS_MERCHANT_URL_KO")
    private String urlKo;
    @SerializedName("DS_MERCHANT_PRODUCTDESCRIPTION")
    private String productDescription;
    @SerializedName("DS_MERCHANT_GROUP")
    private String group;
    @SerializedName("DS_MERCHANT_MERCHANTDATA")
    private String merchantData;
    /**
     * The transaction type and account type are also free text, with no check against a set of
     * allowed values.
     */
    @SerializedName("DS_MERCHANT_TRANSACTIONTYPE")
    private String transactionType;
    @SerializedName("DS_MERCHANT_ACCOUNTTYPE")
    private String accountType;
    @SerializedName("DS_MERCHANT_PARTIALPAYMENT")
    private String partialPayment;
    @SerializedName("DS_MERCHANT_SUMTOTAL")
    private String sumTotal;
    @SerializedName("DS_MERCHANT_PREPAIDCARD")
    private String prepaidCard;
    @SerializedName("DS_MERCHANT_DIRECTPAYMENT")
    private String directPayment;
    @SerializedName("DS_CONSUMERLANGUAGE")
    private String consumerLanguage;
    /**
     * Unlike the upper-case DS_ names, these keys use mixed case, and map keys are case-sensitive.
     * "Ds_merchant_MerchantDescriptor" has a lower-case "merchant", so copying its spelling
     * exactly matters.
     */
    @SerializedName("Ds_Merchant_MerchantName")
    private String merchantName;
    @SerializedName("Ds_merchant_MerchantDescriptor")
    private String merchantDescriptor;
    @SerializedName("Ds_Merchant_Module")
    private String module;
    @SerializedName("Ds_Merchant_ShippingAddressPyp")
    private String shippingAddress;
    @SerializedName("Ds_Merchant_PayMethods")
    private String payMethods;
    @SerializedName("Ds_Merchant_Tax_Reference")
    private String taxReference;
    @SerializedName("Ds_Merchant_Titular")
    private String titular;

    /**
     * Because it has no annotation, Gson writes this field under the name "extraParams" as a
     * nested object. toMap instead spreads its entries into the top level, so the two outputs
     * differ in shape whenever it is set.
     */
    public HashMap extraParams;

    /**
     * Null fields are left out instead of being stored as null. With only amount and order set and
     * no extraParams, the map has exactly two entries.
     */
    public final HashMap toMap() {
        HashMap map = new HashMap();
        String merchantCode = this.merchantCode;
        if (merchantCode != null) {
            map.put("DS_MERCHANT_MERCHANTCODE", merchantCode);
        }
        String terminal = this.terminal;
        if (terminal != null) {
            map.put("DS_MERCHANT_TERMINAL", terminal);
        }
        String order = this.order;
        if (order != null) {
            map.put("DS_MERCHANT_ORDER", order);
        }
        String amount = this.amount;
        if (amount != null) {
            map.put("DS_MERCHANT_AMOUNT", amount);
        }
        String currency = this.currency;
        if (currency != null) {
            map.put("DS_MERCHANT_CURRENCY", currency);
        }
        String pan = this.pan;
        if (pan != null) {
            map.put("DS_MERCHANT_PAN", pan);
        }
        String cvv2 = this.cvv2;
        if (cvv2 != null) {
            map.put("DS_MERCHANT_CVV2", cvv2);
        }
        String expiryDate = this.expiryDate;
        if (expiryDate != null) {
            map.put("DS_MERCHANT_EXPIRYDATE", expiryDate);
        }
        String identifier = this.identifier;
        if (identifier != null) {
            map.put("DS_MERCHANT_IDENTIFIER", identifier);
        }
        String merchantUrl = this.merchantUrl;
        if (merchantUrl != null) {
            map.put("DS_MERCHANT_MERCHANTURL", merchantUrl);
        }
        String urlOk = this.urlOk;
        if (urlOk != null) {
            map.put("DS_MERCHANT_URL_OK", urlOk);
        }
        String urlKo = this.urlKo;
        if (urlKo != null) {
            map.put("DS_MERCHANT_URL_KO", urlKo);
        }
        String productDescription = this.productDescription;
        if (productDescription != null) {
            map.put("DS_MERCHANT_PRODUCTDESCRIPTION", productDescription);
        }
        String group = this.group;
        if (group != null) {
            map.put("DS_MERCHANT_GROUP", group);
        }
        String merchantData = this.merchantData;
        if (merchantData != null) {
            map.put("DS_MERCHANT_MERCHANTDATA", merchantData);
        }
        String transactionType = this.transactionType;
        if (transactionType != null) {
            map.put("DS_MERCHANT_TRANSACTIONTYPE", transactionType);
        }
        String accountType = this.accountType;
        if (accountType != null) {
            map.put("DS_MERCHANT_ACCOUNTTYPE", accountType);
        }
        String partialPayment = this.partialPayment;
        if (partialPayment != null) {
            map.put("DS_MERCHANT_PARTIALPAYMENT", partialPayment);
        }
        String sumTotal = this.sumTotal;
        if (sumTotal != null) {
            map.put("DS_MERCHANT_SUMTOTAL", sumTotal);
        }
        String prepaidCard = this.prepaidCard;
        if (prepaidCard != null) {
            map.put("DS_MERCHANT_PREPAIDCARD", prepaidCard);
        }
        String directPayment = this.directPayment;
        if (directPayment != null) {
            map.put("DS_MERCHANT_DIRECTPAYMENT", directPayment);
        }
        String consumerLanguage = this.consumerLanguage;
        if (consumerLanguage != null) {
            map.put("DS_CONSUMERLANGUAGE", consumerLanguage);
        }
        // The puts here are not in field order, for example module before merchantName. This has
        // no effect, because HashMap keeps no order.
        String module = this.module;
        if (module != null) {
            map.put("Ds_Merchant_Module", module);
        }
        String merchantName = this.merchantName;
        if (merchantName != null) {
            map.put("Ds_Merchant_MerchantName", merchantName);
        }
        String titular = this.titular;
        if (titular != null) {
            map.put("Ds_Merchant_Titular", titular);
        }
        String merchantDescriptor = this.merchantDescriptor;
        if (merchantDescriptor != null) {
            map.put("Ds_merchant_MerchantDescriptor", merchantDescriptor);
        }
        String shippingAddress = this.shippingAddress;
        if (shippingAddress != null) {
            map.put("Ds_Merchant_ShippingAddressPyp", shippingAddress);
        }
        String payMethods = this.payMethods;
        if (payMethods != null) {
            map.put("Ds_Merchant_PayMethods", payMethods);
        }
        String taxReference = this.taxReference;
        if (taxReference != null) {
            map.put("Ds_Merchant_Tax_Reference", taxReference);
        }
        // putAll runs last, so an extra key equal to a built-in one wins. An extra
        // {"DS_MERCHANT_AMOUNT": "200"} replaces an amount of "100". Null values in extraParams
        // are copied as null entries, unlike the fields above.
        HashMap extraParams = this.extraParams;
        if (extraParams != null) {
            map.putAll(extraParams);
        }
        return map;
    }

    /**
     * No setter validates its input. Passing null clears the field, so toMap leaves that key out.
     */
    public final void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
    public final void setPayMethods(String payMethods) {
        this.payMethods = payMethods;
    }
    public final void setConsumerLanguage(String consumerLanguage) {
        this.consumerLanguage = consumerLanguage;
    }
    public final void setTitular(String titular) {
        this.titular = titular;
    }
    public final void setPan(String pan) {
        this.pan = pan;
    }
    public final void setPartialPayment(String partialPayment) {
        this.partialPayment = partialPayment;
    }
    public final void setSumTotal(String sumTotal) {
        this.sumTotal = sumTotal;
    }
    public final void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
    public final void setTerminal(String terminal) {
        this.terminal = terminal;
    }
    public final void setOrder(String order) {
        this.order = order;
    }
    public final void setAmount(String amount) {
        this.amount = amount;
    }
    public final void setCurrency(String currency) {
        this.currency = currency;
    }
    public final void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }
    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    public final void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }
    public final void setUrlOk(String urlOk) {
        this.urlOk = urlOk;
    }
    public final void setUrlKo(String urlKo) {
        this.urlKo = urlKo;
    }
    public final void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
    public final void setGroup(String group) {
        this.group = group;
    }
    public final void setMerchantData(String merchantData) {
        this.merchantData = merchantData;
    }
    public final void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }
    public final void setPrepaidCard(String prepaidCard) {
        this.prepaidCard = prepaidCard;
    }

    public final void setTaxReference(String taxReference) {
        this.taxReference = taxReference;
    }

    public final void setMerchantDescriptor(String merchantDescriptor) {
        this.merchantDescriptor = merchantDescriptor;
    }

    public final void setDirectPayment(String directPayment) {
        this.directPayment = directPayment;
    }

    public final void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setModule(String module) {
        this.module = module;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
