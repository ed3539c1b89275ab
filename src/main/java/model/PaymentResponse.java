/*
 * Wraps the map of gateway fields and exposes each field through a getter that looks up one fixed
 * key. Nothing is parsed or checked, so every value is the raw string the map holds, or null.
 */
package model;

import java.util.HashMap;

/**
 * The gateway's reply at the end of a payment on its web page: its fields by their gateway names
 * (Ds_Order, Ds_Amount, Ds_Response, ...), read through the names the page's presenter uses.
 */
public final class PaymentResponse {
    /**
     * The map is stored as given, with no copy, and it is public. Any later change to it by a
     * caller shows through every getter.
     */
    public final HashMap<String, String> fields;

    public PaymentResponse(HashMap<String, String> fields) {
        this.fields = fields;
    }

    /**
     * Returns null when the key is absent, as HashMap.get does. The getter names differ from the
     * keys: getCode reads Ds_Response and getReference reads Ds_Order.
     */
    public String getCode() { return fields.get("Ds_Response"); }
    public String getName() { return fields.get("Ds_MerchantName"); }
    public String getDate() { return fields.get("Ds_Date"); }
    public String getCurrency() { return fields.get("Ds_Currency"); }
    public String getAmount() { return fields.get("Ds_Amount"); }
    public String getReference() { return fields.get("Ds_Order"); }
    public String getDescription() { return fields.get("Ds_ProductDescription"); }
    public String getStatus() { return fields.get("Ds_Status"); }
    public String getType() { return fields.get("Ds_TransactionType"); }
    public String getMessage() { return fields.get("Ds_ResponseDescription"); }
    public String getEmail() { return fields.get("Ds_Email"); }
    public String getPhone() { return fields.get("Ds_Phone"); }
    public String getAddress() { return fields.get("Ds_Address"); }
    public String getCity() { return fields.get("Ds_City"); }
    /**
     * The key is the card's country, not part of the address fields read beside it.
     */
    public String getCountry() { return fields.get("Ds_Card_Country"); }
    public String getZip() { return fields.get("Ds_ZipCode"); }
    public String getLang() { return fields.get("Ds_ConsumerLanguage"); }
    public String getUrl() { return fields.get("Ds_MerchantURL"); }
    public String getExtra() { return fields.get("Ds_MerchantData"); }
}
