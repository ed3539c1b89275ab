/*
 * Gson-mapped holder of a single balance value.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Regularization implements Serializable {
    @SerializedName("balance")
    private Integer balance;

    /**
     * A balance missing from the JSON reads as 0 instead of null.
     */
    public int getBalance() {
        return this.balance == null ? 0 : balance;
    }
}
