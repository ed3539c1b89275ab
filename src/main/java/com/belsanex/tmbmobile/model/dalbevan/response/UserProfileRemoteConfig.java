/*
 * Serializable config entry that ties an agency id and profile code pair to three bonification
 * name strings. The names are read from the snake_case JSON keys given in the annotations.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserProfileRemoteConfig implements Serializable {
    /**
     * This field has no annotation, so Gson binds it by its field name, as it does profileCode.
     * When the key is missing, the int stays at 0.
     */
    private int agencyId;
    @SerializedName("bonification_name_ca")
    private String bonificationNameCa;
    @SerializedName("bonification_name_default")
    private String bonificationNameDefault;
    @SerializedName("bonification_name_es")
    private String bonificationNameEs;
    private int profileCode;

    public int getAgencyId() {
        return this.agencyId;
    }

    public String getBonificationNameCa() {
        return this.bonificationNameCa;
    }

    public String getBonificationNameDefault() {
        return this.bonificationNameDefault;
    }

    public String getBonificationNameEs() {
        return this.bonificationNameEs;
    }

    public int getProfileCode() {
        return this.profileCode;
    }
}
