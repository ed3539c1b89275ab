/*
 * A voucher from a tickets order as Gson maps it from JSON, marked Serializable. Only the
 * electronic code, status and validity end are read through getters. The emitter code, type and
 * item list are filled on deserialization but have no accessor here.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TicketsOrderVouchers implements Serializable{

    @SerializedName("electronicCode")
    private String electronicCode;

    @SerializedName("emitterCode")
    private String emitterCode;

    @SerializedName("voucherStatus")
    private String voucherStatus;

    @SerializedName("validityEndDatetime")
    private Date validityEndDatetime;

    @SerializedName("voucherType")
    private String voucherType;

    @SerializedName("voucherItems")
    private List<TicketsOrderVouchersItem> voucherItems;

    public TicketsOrderVouchers() {
    }

    public String getElectronicCode() {
        return electronicCode;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public Date getValidityEndDatetime() {
        return validityEndDatetime;
    }

}
