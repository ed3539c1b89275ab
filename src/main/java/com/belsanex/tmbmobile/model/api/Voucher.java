/*
 * Holds one deliverable with a creation date, a type string and two payload objects, one read from
 * "ticket" and one from "voucher". isVoucher tells which kind it is by comparing the type to
 * "VOUCHER" without regard to case.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.VoucherData;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class Voucher implements Serializable {

    private static final String TICKET_DIGITAL_TYPE = "TICKET";
    private static final String VOUCHER_TYPE = "VOUCHER";

    @SerializedName("creationDate")
    Date creationDate;

    @SerializedName("ticket")
    DigitalVoucherData digitalVoucherData;

    @SerializedName("type")
    String type;

    @SerializedName("voucher")
    VoucherData voucherData;


    public DigitalVoucherData getDigitalVoucherData() {
        return digitalVoucherData;
    }

    public VoucherData getVoucherData() {
        return voucherData;
    }

    /**
     * type must not be null; any other value, "TICKET" included, returns false.
     */
    public boolean isVoucher() {
        return  type.equalsIgnoreCase(VOUCHER_TYPE);
    }
}
