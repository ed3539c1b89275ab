package com.belsanex.tmbmobile.model.api;

import x6.c_2;

public class RecommendedProduct {
    @c_2("code")
    private String code;

    /**
     * Nothing in this class assigns code, so this returns null unless it is filled in from
     * outside.
     */
    public String getCode() {
        return code;
    }
}
