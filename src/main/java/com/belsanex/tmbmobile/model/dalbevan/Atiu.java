/*
 * Gson-mapped validity and status record whose getters fill in defaults, so callers need no null
 * checks on status or description.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Atiu implements Serializable {

    @SerializedName("is_valid")
    private boolean isValid;

    @SerializedName("status")
    private Integer status;

    @SerializedName("status_desc")
    private String statusDescription;

    public boolean getIsValid() {
        return isValid;
    }

    public Integer getStatus() {
        // A null status, for example when the JSON has no status key, reads as 1, and a null
        // description reads as an empty string.
        return this.status != null ? this.status : 1;
    }

    public String getStatusDescription() {
        return statusDescription == null ? "" : statusDescription;
    }
}
