/*
 * Gson-mapped user settings on a support, each given as a numeric code paired with its text:
 * identification status, language and sensory aids. All fields are boxed integers or strings, so
 * any value missing from the JSON stays null and callers reading the codes as int must check
 * first.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SusUser implements Serializable {
    @SerializedName("identification_status")
    private Integer identificationStatus;

    @SerializedName("identification_status_text")
    private String identificationStatusText;

    @SerializedName("language")
    private Integer language;

    @SerializedName("language_desc")
    private String languageDesc;

    @SerializedName("sensory_aids")
    private Integer sensoryAids;

    @SerializedName("sensory_aids_desc")
    private String sensoryAidsDesc;

    public Integer getIdentificationStatus() {
        return identificationStatus;
    }

    public String getIdentificationStatusText() {
        return identificationStatusText;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public Integer getSensoryAids() {
        return sensoryAids;
    }

    public String getSensoryAidsDesc() {
        return sensoryAidsDesc;
    }
}
