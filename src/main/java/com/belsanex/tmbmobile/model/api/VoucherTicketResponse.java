package com.belsanex.tmbmobile.model.api;

import java.util.List;

import w8.c_2;

public class VoucherTicketResponse {
    @c_2("deliverables")
    private List<Voucher> voucherList;

    /**
     * Null when no deliverables list was supplied; there is no empty default.
     */
    public List<Voucher> getVoucherList() {
        return voucherList;
    }
}
