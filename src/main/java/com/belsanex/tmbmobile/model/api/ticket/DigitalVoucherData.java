/*
 * Holds one digital ticket voucher as parsed from JSON: order, ticket and product codes, dates for
 * validity end, activation, expiry and creation, line and turn codes, and the "jwtTicket" value
 * exposed through getCodeQR. The catalogProduct field has no JSON mapping and is attached
 * afterwards through setCatalogProduct; getTicketImage uses it when it is present. Activation
 * state is read only through isActive and hasExpired, which both compare the "activation" value.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class DigitalVoucherData implements Serializable {

    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("ticketCode")
    private String ticketCode;
    @SerializedName("ticketElectronicCode")
    private String ticketElectronicCode;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productName")
    private String productName;
    @SerializedName("validityEndDatetime")
    private Date validityEndDatetime;
    @SerializedName("activationDatetime")
    private Date activationDate;
    /**
     * Gson fills this field only when the JSON key matches exactly, so the key text must stay as
     * written.
     */
    @SerializedName("expirityDatetime")
    private Date expirationDate;
    @SerializedName("ticketStatus")
    private String ticketStatus;
    @SerializedName("creationDate")
    private Date creationDate;
    @SerializedName("lineCode")
    private String lineCode;
    @SerializedName("turn")
    private String turnCode;
    @SerializedName("activation")
    private String activationStatus;
    @SerializedName("jwtTicket")
    private String codeQR;

    private static final String ACTIVATED_STATUS = "ACTIVE";
    private static final String EXPIRED_STATUS = "ENDED";
    private CatalogProduct catalogProduct;

    public Date getActivationDate() {
        return activationDate;
    }

    public CatalogProduct getCatalogProduct() {
        return catalogProduct;
    }

    public String getCodeQR() {
        return codeQR;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getTicketElectronicCode() {
        return ticketElectronicCode;
    }

    public int getTicketImage(){
        // Falls back to the bitllet_integrat drawable when no catalog product has been attached.
        return catalogProduct!=null ? getCatalogProduct().getTicketImage(): R.drawable.bitllet_integrat;
    }

    public void setCatalogProduct(CatalogProduct catalogProduct) {
        this.catalogProduct = catalogProduct;
    }

    public String getTurnCode() {
        return turnCode;
    }

    public Date getValidityEndDatetime() {
        return validityEndDatetime;
    }

    public boolean hasExpired(){
        // The match ignores case, so "ended" or "Ended" also count as expired. A null or any other
        // status gives false here, and isActive is true only for "ACTIVE", so a voucher can be
        // neither active nor expired.
        return activationStatus != null && activationStatus.equalsIgnoreCase(EXPIRED_STATUS);
    }

    public boolean isActive(){
        return activationStatus != null && activationStatus.equalsIgnoreCase(ACTIVATED_STATUS);
    }
}
