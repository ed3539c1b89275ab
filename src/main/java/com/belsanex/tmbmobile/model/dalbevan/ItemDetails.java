package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

/**
 * Mutable triple of item number, type and text value. The constructor sets all three, and the
 * boxed itemNumber may be null.
 */
public class ItemDetails implements Serializable {
    @c_2("itemNumber")
    private Integer itemNumber;

    @c_2("type")
    private ItemDetailsType type;

    @c_2("value")
    private String value;

    public ItemDetails(Integer itemNumber, ItemDetailsType type, String value) {
        this.itemNumber = itemNumber;
        this.type = type;
        this.value = value;
    }

    public Integer getItemNumber() {
        return itemNumber;
    }

    public ItemDetailsType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setType(ItemDetailsType type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
