/*
 * Gson-mapped, serializable holder for a product parent's variant metadata: three strings
 * describing the variant field, grouping and type, plus the list of variants, of which only the
 * list has a getter.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
public class ProductParentWithVariants implements Serializable {

    @SerializedName("variantFieldName")
    private String variantFieldName;

    @SerializedName("variantFieldGroupingName")
    private String variantFieldGroupingName;

    @SerializedName("variantType")
    private String variantType;

    @SerializedName("productParentVariants")
    private List<ProductParentVariants> productParentVariants;


    public ProductParentWithVariants() {

    }


    /**
     * Returns the list as deserialized; it stays null when the JSON has no productParentVariants
     * key.
     */
    public List<ProductParentVariants> getProductParentVariants() {
        return productParentVariants;
    }
}
