/*
 * Holds a product code that Gson fills from the JSON field "code".
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;

public class RecommendedProduct {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
