/*
 * Holds the parts of an invoice address, each a String bound by Gson to the JSON key of the same
 * name, with a getter and a setter per field and no checks on any of them.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The fiscal address written on an invoice.
 */
public class TicketsInvoiceAddress implements Serializable {

    /**
     * Every field is null after the no-argument constructor, and Gson leaves null any key the JSON
     * lacks.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("zipCode")
    private String zipCode;
    /**
     * The country is kept twice, as a code and as a name, and nothing ties the two together, so a
     * caller that changes one has to change the other to keep them matching.
     */
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private String countryName;

    public TicketsInvoiceAddress() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
