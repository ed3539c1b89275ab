/*
 * Holds a voucher Gson reads for a tickets order, with its codes, product name, validity end,
 * status string and product items. getStatus turns the status string into a TicketsOrderStatus,
 * count sums the items' quantities, and getVoucherItem returns the first item.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Voucher of a tickets order
 */
public class VoucherData implements Serializable {

    /**
     * The exact status strings getStatus recognizes; the String switch compares them with equals,
     * so case and spelling must match.
     */
    private static final String PENDENT_BESCANVI = "PENDENT_BESCANVI";
    private static final String BESCANVIAT = "BESCANVIAT";
    private static final String ANULLAT = "ANULLAT";
    private static final String REGULARITZAT = "REGULARITZAT";

    @SerializedName("electronicCode")
    private String electronicCode;

    @SerializedName("orderCode")
    private String orderCode;

    @SerializedName("productName")
    private String productName;

    @SerializedName("validityEndDatetime")
    private Date validityEndDatetime;

    @SerializedName("voucherItems")
    private List<TicketsOrderVouchersItem> voucherItems;

    @SerializedName("voucherStatus")
    private String voucherStatus;

    /**
     * Adds up each item's quantity, so items of 2 and 3 give 5, and an empty list gives 0.
     */
    public int count(){
        int count = 0;
        for(TicketsOrderVouchersItem item : voucherItems){
            count+=item.getQuantity();
        }
        return count;
    }

    public String getElectronicCode() {
        return electronicCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The null check comes first because a switch on a null String throws NullPointerException;
     * null and any unlisted status both fall through to TicketsOrderStatusNull.
     */
    public TicketsOrder.TicketsOrderStatus getStatus() {
        if (getVoucherStatus() != null) {

            switch (getVoucherStatus()) {
                case PENDENT_BESCANVI:
                    return TicketsOrder.TicketsOrderStatus.TicketsOrderStatusPendentBescanvi;
                case BESCANVIAT:
                    return TicketsOrder.TicketsOrderStatus.TicketsOrderStatusBescanvi;
                case ANULLAT:
                    return TicketsOrder.TicketsOrderStatus.TicketsOrderStatusAnulat;
                case REGULARITZAT:
                    return TicketsOrder.TicketsOrderStatus.TicketsOrderStatusRegularitzat;
            }

        }
        return TicketsOrder.TicketsOrderStatus.TicketsOrderStatusNull;

    }

    public Date getValidityEndDatetime() {
        return validityEndDatetime;
    }

    /**
     * Returns only the first item, or null when the list is empty.
     */
    public TicketsOrderVouchersItem getVoucherItem(){
        if(voucherItems.size()>0)
            return voucherItems.get(0);
        else
            return null;
    }

    public List<TicketsOrderVouchersItem> getVoucherItems() {
        return voucherItems;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }
}
