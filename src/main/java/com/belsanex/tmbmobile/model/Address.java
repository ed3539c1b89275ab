/*
 * Holds the parts of a postal address, each bound by Gson to a JSON key of the same name, with a
 * plain getter and setter for each part.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's postal address.
 */
public class Address implements Serializable {

    @SerializedName("street")
    private String street;
    @SerializedName("number")
    private String number;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;

    /**
     * All five fields start null and stay so until set or filled from JSON; no setter checks or
     * trims its value, so null and any text are accepted.
     */
    public Address() {
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * The house number is kept as text, not parsed as a number.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
