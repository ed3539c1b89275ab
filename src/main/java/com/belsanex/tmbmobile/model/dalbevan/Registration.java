/*
 * Gson-mapped registration holding a user id and a date, with the date kept as the raw JSON
 * string, unparsed.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Registration implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("userId")
    private String userId;

    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }
}
