package com.belsanex.tmbmobile.model.dalbevan.response;

import java.io.Serializable;

import w8.c_2;

/**
 * Each name getter returns its own field with no fallback. Choosing between the Catalan, Spanish
 * and default names is up to the caller.
 */
public class UserProfileRemoteConfig implements Serializable {
    /**
     * Both int ids read 0 when unset, which cannot be told apart from a real 0.
     */
    private int agencyId;
    @c_2("bonification_name_ca")
    private String bonificationNameCa;
    @c_2("bonification_name_default")
    private String bonificationNameDefault;
    @c_2("bonification_name_es")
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
