package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

import w8.c_2;

public class SusProfile implements Serializable {

    @c_2("index")
    private Integer index;
    @c_2("name")
    private String name;
    @c_2("code")
    private Integer profileCode;

    /**
     * The "owner" key fills agencyId, while "owner_name" fills ownerName separately.
     */
    @c_2("owner")
    private Integer agencyId;

    @c_2("owner_name")
    private String ownerName;

    @c_2("can_be_removed")
    private Boolean canBeRemoved;

    @c_2("container_free")
    private Boolean containerFree;

    @c_2("is_valid")
    private Boolean isValid;

    @c_2("init_val_date")
    private Date initValDate;

    @c_2("end_val_date")
    private Date endValDate;

    @c_2("is_expired")
    private Boolean isExpired;


    public Integer getAgencyId() {
        return agencyId;
    }

    public Boolean getCanBeRemoved() {
        return canBeRemoved;
    }

    /**
     * The Boolean getters return null when the value was never set, so check for null before
     * unboxing.
     */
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
     * Checks only that the owner name, the name and both validity dates are present. It ignores
     * isValid, isExpired and whether today falls inside the range.
     */
    public boolean isValidProfile() {
        return (ownerName != null && name != null && initValDate != null && endValDate != null);
    }
}
