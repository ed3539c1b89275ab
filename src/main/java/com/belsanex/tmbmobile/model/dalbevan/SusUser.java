package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

/**
 * Each coded value is paired with a text field. The Integer codes can be null, so compare them
 * with equals or check for null before unboxing.
 */
public class SusUser implements Serializable {
    @c_2("identification_status")
    private Integer identificationStatus;

    @c_2("identification_status_text")
    private String identificationStatusText;

    @c_2("language")
    private Integer language;

    @c_2("language_desc")
    private String languageDesc;

    @c_2("sensory_aids")
    private Integer sensoryAids;

    @c_2("sensory_aids_desc")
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
