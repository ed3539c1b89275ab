package com.belsanex.tmbmobile.model.api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoucherTicketResponse {
    @SerializedName("deliverables")
    private List<Voucher> voucherList;

    /**
     * Null when no deliverables list was supplied; there is no empty default.
     */
    public List<Voucher> getVoucherList() {
        return voucherList;
    }
}
