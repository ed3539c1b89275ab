/*
 * A Gson model of one physical support a product allows. CatalogProduct reads only
 * productEmissionType here, comparing it while ignoring case.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CatalogProductPhysicalSupportFilter implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("productEmissionType")
    private String productEmissionType;

    public String getProductEmissionType() {
        return productEmissionType;
    }
}
