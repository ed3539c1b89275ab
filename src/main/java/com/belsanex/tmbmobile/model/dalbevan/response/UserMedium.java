/*
 * Serializable holder of one medium's serial number, readable only through its getter.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import java.io.Serializable;

public class UserMedium implements Serializable {
    private String serialNumber;

    public String getSerialNumber() {
        return this.serialNumber;
    }
}
