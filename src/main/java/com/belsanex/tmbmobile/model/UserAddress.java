/*
 * Holds a postal address that Gson reads from JSON. The getters turn every absent string into ""
 * and an absent spain flag into true, so callers never see null. The setters store values as
 * given, null included, and the getters map null again on read.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddress implements Serializable {

    /**
     * JSON keys "address1" and "address2" map to the street name and the number.
     */
    @SerializedName(value="address1")
    private String addressName;
    @SerializedName(value="address2")
    private String number;
    @SerializedName(value="city")
    private String city;
    @SerializedName(value="country")
    private String country;
    @SerializedName(value="formatAddress")
    private String formatAddress;
    @SerializedName(value="postalCode")
    private String postalCode;
    @SerializedName(value="province")
    private String province;
    /**
     * A Boolean wrapper, so an absent value stays null and can be told apart from false.
     */
    @SerializedName(value="spain")
    private Boolean spain;
    @SerializedName(value="streetType")
    private String streetType;

    // METHODS
    public String getAddressName() {
        // Null becomes "", so the value can be concatenated or shown without a check.
        return addressName != null ? addressName : "";
    }

    public String getCity() {
        return city != null ? city : "";
    }

    public String getCountry() {
        return country != null ? country : "";
    }

    public String getFormatAddress() {
        return formatAddress != null ? formatAddress : "";
    }

    public String getNumber() {
        return number != null ? number : "";
    }

    public String getPostalCode() {
        return postalCode != null ? postalCode : "";
    }

    public String getProvince() {
        return province != null ? province: "";
    }

    /**
     * Null defaults to true, so an address with no flag reads as being in Spain.
     */
    public Boolean getSpain() { return spain != null ? spain : true; }

    public String getStreetType() {
        return streetType != null ? streetType : "";
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Null may be stored, and getSpain then reports true.
     */
    public void setSpain(Boolean spain) {
        this.spain = spain;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }
}
