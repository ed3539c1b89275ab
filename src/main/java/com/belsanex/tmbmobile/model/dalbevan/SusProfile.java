/*
 * Gson-mapped profile on a support: index, name, code, owning agency, validity window and flags.
 * SusData receives these under profiles, and DalbeVanSupport keeps a list of them.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class SusProfile implements Serializable {

    @SerializedName("index")
    private Integer index;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private Integer profileCode;

    /**
     * The JSON owner field holds an agency id, exposed as getAgencyId.
     */
    @SerializedName("owner")
    private Integer agencyId;

    @SerializedName("owner_name")
    private String ownerName;

    /**
     * The Boolean flags are boxed and stay null when absent from the JSON; their getters return
     * them as they are.
     */
    @SerializedName("can_be_removed")
    private Boolean canBeRemoved;

    @SerializedName("container_free")
    private Boolean containerFree;

    @SerializedName("is_valid")
    private Boolean isValid;

    @SerializedName("init_val_date")
    private Date initValDate;

    @SerializedName("end_val_date")
    private Date endValDate;

    @SerializedName("is_expired")
    private Boolean isExpired;


    public Integer getAgencyId() {
        return agencyId;
    }

    public Boolean getCanBeRemoved() {
        return canBeRemoved;
    }

    public Boolean isContainerFree() {
        return containerFree;
    }

    public Date getEndValDate() {
        return endValDate;
    }

    public Boolean getExpired() {
        return isExpired;
    }

    public Date getInitValDate() {
        return initValDate;
    }

    public Integer getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Integer getProfileCode() {
        return profileCode;
    }

    public Boolean getValid() {
        return isValid;
    }


    /**
     * Checks only that name, owner name and both validity dates are present. It ignores isValid
     * and isExpired and never compares dates, so an expired profile with all four fields still
     * passes.
     */
    public boolean isValidProfile() {
        return (ownerName != null && name != null && initValDate != null && endValDate != null);
    }
}
