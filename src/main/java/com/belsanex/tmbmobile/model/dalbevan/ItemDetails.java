/*
 * Mutable, serializable triple of an item number, an ItemDetailsType and a string value. Gson maps
 * it from the itemNumber, type and value keys, and the constructor can also build it directly.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ItemDetails implements Serializable {
    @SerializedName("itemNumber")
    private Integer itemNumber;

    @SerializedName("type")
    private ItemDetailsType type;

    /**
     * Kept as a raw string whatever the type; no parsing or validation happens here.
     */
    @SerializedName("value")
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
