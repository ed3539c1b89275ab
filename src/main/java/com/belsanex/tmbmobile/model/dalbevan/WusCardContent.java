package com.belsanex.tmbmobile.model.dalbevan;

import java.util.List;

import w8.c_2;

public class WusCardContent {
    @c_2("resultcode")
    private int resultcode;

    /**
     * The key "activeSusUid" fills activeSusId, a primitive int, so it reads as 0 when never
     * assigned.
     */
    @c_2("activeSusUid")
    private int activeSusId;

    @c_2("susList")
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
