/*
 * Gson-mapped product profile with a profile code and an agency id, plus two local flags for the
 * user profile and the SUS profile.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProductProfile implements Serializable {
    @SerializedName("profileCode")
    private Integer profileCode;

    @SerializedName("agency")
    private Integer agencyId;

    private boolean isonuserprofile = false;

    private boolean isonsusprofile = false;

    public Integer getAgencyId() {
        return agencyId;
    }

    public Integer getProfileCode() {
        return profileCode;
    }

    public boolean isOnSusProfile() { return isonsusprofile; }

    public boolean isOnUserProfile() { return isonuserprofile; }

    public void setOnSusProfile(boolean isonsusprofile) { this.isonsusprofile = isonsusprofile; }

    public void setOnUserProfile(boolean isonuserprofile) { this.isonuserprofile = isonuserprofile; }
}
