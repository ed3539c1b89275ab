/*
 * One price together with the time window it is valid in. CatalogProduct.price returns the first
 * entry whose activation is before now and whose end is null or after now.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class CatalogProductPrices implements Serializable {
    @SerializedName("price")
    private Double                  price;
    @SerializedName("activationDatetime")
    private Date                    activationDatetime;
    /**
     * A null end means the price stays valid indefinitely once it has activated.
     */
    @SerializedName("endActivationDatetime")
    private Date                    endActivationDatetime;

    public Date getActivationDatetime() {
        return activationDatetime;
    }

    public Date getEndActivationDatetime() {
        return endActivationDatetime;
    }

    /**
     * This is a boxed Double, so it is null when the JSON has no "price" key.
     */
    public Double getPrice() {
        return price;
    }

    public void setActivationDatetime(Date activationDatetime) {
        this.activationDatetime = activationDatetime;
    }

    public void setEndActivationDatetime(Date endActivationDatetime) {
        this.endActivationDatetime = endActivationDatetime;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
