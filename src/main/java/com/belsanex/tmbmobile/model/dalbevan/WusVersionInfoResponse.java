/*
 * Holds one WusVersionInfo value, readable through a getter and set by no setter.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public class WusVersionInfoResponse {
    private WusVersionInfo wusVersionInfo;

    public WusVersionInfo getWusVersionInfo() {
        return wusVersionInfo;
    }
}
