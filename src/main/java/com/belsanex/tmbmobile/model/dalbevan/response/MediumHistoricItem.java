/*
 * Gson model for one history entry, with each public field bound to the JSON key named in its
 * SerializedName annotation. Three of the fields are dates that Gson parses into Date objects.
 * Only the operation date also has a getter.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MediumHistoricItem {

    @SerializedName("agency")
    public String agency;
    @SerializedName("agencyCode")
    public String agencyCode;
    @SerializedName("area")
    public String area;
    @SerializedName("description")
    public String description;
    @SerializedName("endDate")
    public Date endDate;
    @SerializedName("locale")
    public String locale;
    @SerializedName("operation")
    public String operation;
    @SerializedName("operationDate")
    public Date operationDate;
    @SerializedName("operationType")
    public String operationType;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("serialId")
    public String serialId;
    @SerializedName("serialNumber")
    public String serialNumber;
    @SerializedName("startDate")
    public Date startDate;
    @SerializedName("station")
    public String station;
    @SerializedName("transaction")
    public String transaction;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("transactionNumber")
    public String transactionNumber;

    /**
     * Returns the operation date as parsed, or null when the JSON left out operationDate, since
     * nothing here supplies a default.
     */
    public Date getOperationDate() {
        return this.operationDate;
    }
}
