/*
 * Holds three URLs read by Gson from remote configuration keys: a default one and two for CA and
 * ES. No setters exist, so values come only from deserialization, and an absent key leaves null.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class DalbeVanConditionsRemoteConfig {

    @SerializedName(value = "url_dalbevan_default")
    private String urlDefault;
    @SerializedName(value = "url_dalbevan_ca")
    private String urlCA;
    @SerializedName(value = "url_dalbevan_es")
    private String urlES;

    public DalbeVanConditionsRemoteConfig() {
    }

    public String getUrlCA() {
        return urlCA;
    }

    public String getUrlDefault() {
        return urlDefault;
    }

    public String getUrlES() {
        return urlES;
    }
}
