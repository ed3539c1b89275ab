/*
 * Holds one language's name, short name, description, order of appearance and field-based
 * descriptions for a product, keyed by languageCode, which ProductParentVariants matches against
 * three-letter codes.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ParentProductVariantLanguages implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("description")
    private String description;
    @SerializedName("languageCode")
    private String languageCode;
    @SerializedName("orderOfAppearance")
    private Integer orderOfAppearance;
    @SerializedName("fieldBasedDescriptions")
    private List<ParentProductFieldDescription> fieldBasedDescriptions;

    public String getDescription() {
        return description;
    }

    /**
     * Sorts the stored list in place on every call, by the enum ordinal of each entry's
     * parentProductFieldBasedCode, and returns that same list. Collections.sort is stable, so
     * entries in the same category keep their parsed order, and unknown codes move to the end.
     */
    public List<ParentProductFieldDescription> getFieldBasedDescriptions() {
        if (fieldBasedDescriptions != null) {
            Collections.sort(this.fieldBasedDescriptions, (first, second) -> first.parentProductFieldBasedCode().compareTo(second.parentProductFieldBasedCode()));
        }
        return fieldBasedDescriptions;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderOfAppearance() {
        return orderOfAppearance;
    }

    public String getShortName() {
        return shortName;
    }
}
