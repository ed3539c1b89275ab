package com.belsanex.tmbmobile.model.dalbevan.response;

import java.util.Date;

import w8.c_2;

/**
 * Item of a medium's history. The fields are public and mutable and nothing here validates them,
 * so any of them, the dates included, may be null.
 */
public class MediumHistoricItem {

    @c_2("agency")
    public String agency;
    @c_2("agencyCode")
    public String agencyCode;
    @c_2("area")
    public String area;
    @c_2("description")
    public String description;
    @c_2("endDate")
    public Date endDate;
    @c_2("locale")
    public String locale;
    @c_2("operation")
    public String operation;
    @c_2("operationDate")
    public Date operationDate;
    @c_2("operationType")
    public String operationType;
    @c_2("productCode")
    public String productCode;
    @c_2("serialId")
    public String serialId;
    @c_2("serialNumber")
    public String serialNumber;
    @c_2("startDate")
    public Date startDate;
    @c_2("station")
    public String station;
    @c_2("transaction")
    public String transaction;
    @c_2("transactionId")
    public String transactionId;
    @c_2("transactionNumber")
    public String transactionNumber;

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this item.
     */
    public Date getOperationDate() {
        return this.operationDate;
    }
}
