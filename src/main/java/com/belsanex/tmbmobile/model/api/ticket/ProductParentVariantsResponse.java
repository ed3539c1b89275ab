package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.List;

import w8.c_2;

/**
 * Catalog response split into grouped variants and standalone products. Either getter may return
 * null.
 */
public class ProductParentVariantsResponse implements Serializable {

    @c_2("productsWithVariants")
    private List<ProductParentWithVariants> productsWithVariants;
    @c_2("productsWithoutVariants")
    private List<CatalogProduct> productsWithoutVariants;

    public List<ProductParentWithVariants> getProductsWithVariants() {
        return productsWithVariants;
    }

    public List<CatalogProduct> getProductsWithoutVariants() {
        return productsWithoutVariants;
    }
}
