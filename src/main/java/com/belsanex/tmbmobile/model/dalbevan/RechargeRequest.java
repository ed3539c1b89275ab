package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

/**
 * Read-only model with no setters; when never assigned, itemNumber reads as 0 and mobile as false.
 */
public class RechargeRequest implements Serializable {
    @c_2("productCode")
    private String productCode;

    @c_2("itemNumber")
    private int itemNumber;

    @c_2("rechargeRequested")
    private RechargeRequestedType rechargeRequested;

    @c_2("mobile")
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
