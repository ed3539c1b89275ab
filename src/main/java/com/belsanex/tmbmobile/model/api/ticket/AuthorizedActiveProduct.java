/*
 * A serializable Gson model of an authorized active product: the dates it is valid between, a
 * zones value, a subsidy type, a large-family number and the list of authorized people. It has no
 * setters, so its values come only from deserialization. CatalogProduct.setAuthorizedActiveBonus
 * attaches one of these to a product, and that product's isBonusProduct then becomes true.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.belsanex.tmbmobile.model.api.PersonalIdentification;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AuthorizedActiveProduct implements Serializable {

    @SerializedName("customerCode")
    private String                              customerCode;
    @SerializedName("documentNumber")
    private String                              dni;
    @SerializedName("endDate")
    private Date                                endDate;
    @SerializedName("largeFamilyNumber")
    private String                              familyNumber;
    @SerializedName("id")
    private String                              id;
    @SerializedName("authorized")
    private List<PersonalIdentification>        personalIdentificationList;
    @SerializedName("startDate")
    private Date                                startDate;
    @SerializedName("subsidyType")
    private String                              subsidyType;
    /**
     * This is an Integer rather than an int, so a missing "zones" key leaves it null instead of 0,
     * and unboxing getZone() into an int would then throw.
     */
    @SerializedName("zones")
    private Integer                             zone;

    public String getDni() {
        return dni;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getFamilyNumber() {
        return familyNumber;
    }

    public List<PersonalIdentification> getPersonalIdentificationList() {
        return personalIdentificationList;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getSubsidyType() {
        return subsidyType;
    }

    public Integer getZone() {
        return zone;
    }
}
