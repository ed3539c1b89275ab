/*
 * Holds a WUS id, a user id and a date, read only through getters; DalbeVanSupport keeps one
 * through setDalbevanUserPairing.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

public class DalbevanUserPairing implements Serializable {
    private String wusId;
    private String userId;
    private Date date;

    public Date getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public String getWusId() {
        return wusId;
    }
}
