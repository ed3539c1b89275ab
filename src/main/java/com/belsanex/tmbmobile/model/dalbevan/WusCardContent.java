/*
 * Gson-mapped WUS card reply: a result code, the active support's uid taken from the JSON key
 * activeSusUid, and the list of Support entries. Missing int fields read as 0.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WusCardContent {
    @SerializedName("resultcode")
    private int resultcode;

    @SerializedName("activeSusUid")
    private int activeSusId;

    @SerializedName("susList")
    private List<Support> supportList;

    public int getActiveSusId() {
        return activeSusId;
    }

    public int getResultcode() {
        return resultcode;
    }

    public List<Support> getSupportList() {
        return supportList;
    }

}
