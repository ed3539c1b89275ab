package com.belsanex.tmbmobile.model.api.ticket;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;
import java.util.Date;

import w8.c_2;

/**
 * Digital ticket data. catalogProduct is set only through setCatalogProduct.
 */
public class DigitalVoucherData implements Serializable {

    @c_2("orderCode")
    private String orderCode;
    @c_2("ticketCode")
    private String ticketCode;
    @c_2("ticketElectronicCode")
    private String ticketElectronicCode;
    @c_2("productCode")
    private String productCode;
    @c_2("productName")
    private String productName;
    @c_2("validityEndDatetime")
    private Date validityEndDatetime;
    @c_2("activationDatetime")
    private Date activationDate;
    @c_2("expirityDatetime")
    private Date expirationDate;
    @c_2("ticketStatus")
    private String ticketStatus;
    @c_2("creationDate")
    private Date creationDate;
    @c_2("lineCode")
    private String lineCode;
    @c_2("turn")
    private String turnCode;
    @c_2("activation")
    private String activationStatus;
    @c_2("jwtTicket")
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
        // Without an attached catalog product, the image falls back to the bitllet_integrat
        // drawable.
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

    /**
     * These checks read activationStatus, not ticketStatus, and compare case-insensitively. Null
     * or any other value gives false, so hasExpired and isActive can both be false.
     */
    public boolean hasExpired(){
        return activationStatus != null && activationStatus.equalsIgnoreCase(EXPIRED_STATUS);
    }

    public boolean isActive(){
        return activationStatus != null && activationStatus.equalsIgnoreCase(ACTIVATED_STATUS);
    }
}
