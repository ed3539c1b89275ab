/*
 * Collects the optional customer data a caller sets field by field, each field bound by Gson to
 * the JSON key of the same name; the class adds no checks, so format and consistency are up to the
 * caller.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Body of the request that edits a customer's optional data. A field left null is left out of the JSON.
 */
public class UserEditAdditionalInfoRequest implements Serializable {

    /**
     * The prefix and the telephone are stored apart, and nothing here joins them or checks that
     * one is given with the other.
     */
    @SerializedName("prefix")
    private String prefix;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("email")
    private String email;
    @SerializedName("country")
    private String country;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    /**
     * Gson writes this enum by its constant name unless ShipmentNotificationType gives its
     * constants their own SerializedName values.
     */
    @SerializedName("shipmentNotification")
    private ShipmentNotificationType shipmentNotification;
    /**
     * The list is stored and returned as the same object, so entries a caller adds after setting
     * it still show in the request.
     */
    @SerializedName("sensorialAidType")
    private List<String> sensorialAidType;

    public UserEditAdditionalInfoRequest() {
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public ShipmentNotificationType getShipmentNotification() {
        return shipmentNotification;
    }

    public void setShipmentNotification(ShipmentNotificationType shipmentNotification) {
        this.shipmentNotification = shipmentNotification;
    }

    public List<String> getSensorialAidType() {
        return sensorialAidType;
    }

    public void setSensorialAidType(List<String> sensorialAidType) {
        this.sensorialAidType = sensorialAidType;
    }
}
