package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

public class Atiu implements Serializable {

    @c_2("is_valid")
    private boolean isValid;

    @c_2("status")
    private Integer status;

    @c_2("status_desc")
    private String statusDescription;

    public boolean getIsValid() {
        return isValid;
    }

    public Integer getStatus() {
        // A missing status is reported as 1, never null.
        return this.status != null ? this.status : 1;
    }

    public String getStatusDescription() {
        // A missing description becomes an empty string.
        return statusDescription == null ? "" : statusDescription;
    }
}
