/*
 * Maps one product line of a voucher: its product code, zone count, ticket code and quantity, plus
 * a catalogProduct attached through setCatalogProduct. getNumOfZones turns a missing zone count
 * into 0, which lets zoneFormat return the empty string before it formats the plural zone label.
 * getProductImage falls back to a default drawable while no catalogProduct is attached.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TicketsOrderVouchersItem implements Serializable {

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productZoneNumber")
    private Integer productZoneNumber;

    @SerializedName("ticketCode")
    private String ticketCode;

    @SerializedName("quantity")
    private Integer quantity;

    private CatalogProduct catalogProduct;

    public Integer getNumOfZones() {
        return productZoneNumber == null ? 0 : productZoneNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductImage(){
        if(catalogProduct == null){
            return R.drawable.bitllet_integrat;
        }
        return catalogProduct.getTicketImage();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCatalogProduct(CatalogProduct catalogProduct) {
        this.catalogProduct = catalogProduct;
    }

    public String zoneFormat(Context context) {
        if (getNumOfZones() == 0)
            return "";
        return context.getResources().getQuantityString(R.plurals.number_of_zones, productZoneNumber, productZoneNumber);
    }

}
