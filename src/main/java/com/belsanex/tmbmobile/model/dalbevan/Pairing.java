/*
 * Gson-mapped pairing record with a wusId and a date, both kept as raw strings; the date is not
 * parsed.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Pairing implements Serializable {
    @SerializedName("wusId")
    private String wusId;

    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public String getWusId() {
        return wusId;
    }
}
