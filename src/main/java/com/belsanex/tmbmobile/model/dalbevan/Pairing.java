package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

public class Pairing implements Serializable {
    @c_2("wusId")
    private String wusId;

    /**
     * The date is kept as the raw string and is not parsed into a Date.
     */
    @c_2("date")
    private String date;

    public String getDate() {
        return date;
    }

    public String getWusId() {
        return wusId;
    }
}
