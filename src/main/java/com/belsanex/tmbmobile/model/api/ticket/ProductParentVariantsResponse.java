/*
 * Catalogue response that splits products into those grouped with variants and standalone
 * CatalogProducts. Gson leaves either list null when its key is absent.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductParentVariantsResponse implements Serializable {

    @SerializedName("productsWithVariants")
    private List<ProductParentWithVariants> productsWithVariants;
    @SerializedName("productsWithoutVariants")
    private List<CatalogProduct> productsWithoutVariants;

    public List<ProductParentWithVariants> getProductsWithVariants() {
        return productsWithVariants;
    }

    public List<CatalogProduct> getProductsWithoutVariants() {
        return productsWithoutVariants;
    }
}
