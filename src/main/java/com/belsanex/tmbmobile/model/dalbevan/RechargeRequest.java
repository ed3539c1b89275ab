/*
 * Gson-mapped recharge request with a product code, an item number, a mobile flag and a
 * RechargeRequestedType state. It has no setters, so values come from deserialization; itemNumber
 * and mobile read as 0 and false when absent from the JSON.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RechargeRequest implements Serializable {
    @SerializedName("productCode")
    private String productCode;

    @SerializedName("itemNumber")
    private int itemNumber;

    @SerializedName("rechargeRequested")
    private RechargeRequestedType rechargeRequested;

    @SerializedName("mobile")
    private boolean mobile;

    public String getProductCode() {
        return productCode;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public RechargeRequestedType getRechargeRequested() {
        return rechargeRequested;
    }

    public boolean isMobile() {
        return mobile;
    }
}
