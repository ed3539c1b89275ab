/*
 * A serializable Gson model of one business-parameters version. Only versionCode has a getter;
 * activationDate and publicationCode are read from JSON but no accessor exposes them.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class BusinessParametersVersions implements Serializable {
    @SerializedName("activationDate")
    private Date activationDate;
    @SerializedName("publicationCode")
    private String publicationCode;
    @SerializedName("versionCode")
    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }
}
