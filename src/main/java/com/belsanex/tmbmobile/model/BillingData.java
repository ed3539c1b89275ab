/*
 * Read-only billing record with a business name, an identity document and a postal address. Gson
 * fills it from JSON, and it is exposed through getters only, with no setters or checks.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class BillingData {
    @SerializedName("businessName")
    private String businessName;
    @SerializedName("documentType")
    private String documentType;
    @SerializedName("documentNumber")
    private String documentNumber;
    @SerializedName("address")
    private String address;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    /**
     * The JSON key is "country" while the field and getter speak of a country code. The value is
     * returned exactly as received.
     */
    @SerializedName("country")
    private String countryCode;

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }
}
