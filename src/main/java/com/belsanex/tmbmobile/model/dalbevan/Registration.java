package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

/**
 * date is kept as the raw string and is not parsed into a Date.
 */
public class Registration implements Serializable {

    @c_2("date")
    private String date;

    @c_2("userId")
    private String userId;

    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }
}
