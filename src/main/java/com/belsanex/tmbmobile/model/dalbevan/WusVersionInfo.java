/*
 * Holds a single version code as a raw string.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public class WusVersionInfo {
    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }
}
