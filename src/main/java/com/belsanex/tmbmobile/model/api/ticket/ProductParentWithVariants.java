package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.List;

import w8.c_2;

/**
 * Holds a product's variant list; the getter returns the stored list itself, so callers share it,
 * and it is null when never set.
 */
@SuppressWarnings("serial")
public class ProductParentWithVariants implements Serializable {

    @c_2("variantFieldName")
    private String variantFieldName;

    @c_2("variantFieldGroupingName")
    private String variantFieldGroupingName;

    @c_2("variantType")
    private String variantType;

    @c_2("productParentVariants")
    private List<ProductParentVariants> productParentVariants;


    public ProductParentWithVariants() {

    }


    public List<ProductParentVariants> getProductParentVariants() {
        return productParentVariants;
    }
}
