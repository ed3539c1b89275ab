/*
 * Holds a customer record mapped from JSON through Gson's SerializedName keys, together with a
 * list of profiles that the JSON may fill or a caller may set. Most text getters turn null into an
 * empty string so views can show them directly. Identifiers, the birthday, the lists and the
 * notification setting come back raw and may be null. getFullName and isManagedUser each derive
 * one value from several fields.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.dalbevan.ShipmentNotificationType;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserDalbeVan implements Serializable {
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("managerCustomerId")
    private String managerCustomerId;
    @SerializedName("documentType")
    private String documentType;
    @SerializedName("documentNumber")
    private String documentNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("secondLastName")
    private String secondLastName;
    @SerializedName("email")
    private String email;
    @SerializedName("prefix")
    private String prefix;
    /**
     * The JSON key "telephone" fills the field named phone, so renaming either side breaks the
     * mapping.
     */
    @SerializedName("telephone")
    private String phone;
    @SerializedName("birthday")
    private Date birthday;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("country")
    private String country;
    @SerializedName("sensorialAidType")
    private List<String> sensorialAidType;
    @SerializedName("shipmentNotification")
    private ShipmentNotificationType shipmentNotification;
    @SerializedName("locale")
    private String locale;

    /**
     * Not annotated, so Gson reads it under its own field name. Gson builds the object through the
     * no-argument constructor, so the list starts empty, but the JSON or setProfiles can replace
     * it, including with null.
     */
    private List<UserProfile> profiles;

    public UserDalbeVan() {
        profiles = new ArrayList<>();
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getCity() {
        return (city == null) ? "" : city;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return (email != null) ? email : "";
    }

    /**
     * Joins the non-empty name parts with single spaces and skips null or empty parts: name "Ana",
     * lastName null and secondLastName "Ruiz" give "Ana Ruiz". A space is written before each
     * surname even when name is missing, so only lastName "Gil" gives " Gil", and no parts at all
     * give "".
     */
    public String getFullName() {
        StringBuilder builder = new StringBuilder("");
        if (name != null && !name.isEmpty()) {
            builder.append(name);
        }
        if (lastName != null && !lastName.isEmpty()) {
            builder.append(" ").append(lastName);
        }
        if (secondLastName != null && !secondLastName.isEmpty()) {
            builder.append(" ").append(secondLastName);
        }
        return builder.toString();
    }

    public String getLastName() {
        return (lastName != null) ? lastName : "";
    }

    public String getLocale() {
        return (locale != null) ? locale : "";
    }

    public String getManagerCustomerId() {
        return managerCustomerId;
    }

    public String getName() {
        return (name != null) ? name : "";
    }

    public String getPhone() {
        return (phone != null) ? phone : "";
    }

    public String getPrefix() {
        return (prefix != null) ? prefix : "";
    }

    public List<UserProfile> getProfiles() {
        return profiles;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getSecondLastName() {
        return (secondLastName != null) ? secondLastName : "";
    }

    public List<String> getSensorialAidType() {
        return sensorialAidType;
    }

    public ShipmentNotificationType getShipmentNotification() {
        return shipmentNotification;
    }

    /**
     * True only when a manager id exists and differs from the customer's own id. Manager "A7" with
     * customer "B2" is managed, while a manager equal to the customer, or no manager, is not. A
     * null customerId with a manager set also counts as managed.
     */
    public boolean isManagedUser() {
        return (managerCustomerId != null && !managerCustomerId.equals(customerId));
    }

    public void setManagerCustomerId(String managerCustomerId) {
        this.managerCustomerId = managerCustomerId;
    }

    public void setProfiles(List<UserProfile> profiles) {
        this.profiles = profiles;
    }

    public void setShipmentNotification(ShipmentNotificationType shipmentNotification) {
        this.shipmentNotification = shipmentNotification;
    }
}
