/*
 * Serializable profile entry that pairs an agency id and a profile code with a validity window.
 * The date getters carry different names from their fields but return the stored values as they
 * are, possibly null.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private int agencyId;
    private Date endValidity;
    private int profileCode;
    private Date startValidity;

    public int getAgencyId() {
        return this.agencyId;
    }

    public Date getEndValidityDate() {
        return this.endValidity;
    }

    public int getProfileCode() {
        return this.profileCode;
    }

    public Date getStartValidityDate() {
        return this.startValidity;
    }
}
