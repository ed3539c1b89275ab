package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import w8.c_2;

public class ParentProductVariantLanguages implements Serializable {

    @c_2("name")
    private String name;
    @c_2("shortName")
    private String shortName;
    @c_2("description")
    private String description;
    @c_2("languageCode")
    private String languageCode;
    @c_2("orderOfAppearance")
    private Integer orderOfAppearance;
    @c_2("fieldBasedDescriptions")
    private List<ParentProductFieldDescription> fieldBasedDescriptions;

    public String getDescription() {
        return description;
    }

    /**
     * The stored list is sorted in place on every call, so every holder of it sees the new order.
     * Collections.sort is stable, so entries with equal codes keep their relative order. A null
     * list returns null.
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
