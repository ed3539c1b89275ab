/*
 * Unpair reply with an int status, bound by the field name Status, and the pairing string.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public class WusUnpairResponse
{
    private int Status;
    private String wusPairing;

    public int getStatus() {
        return Status;
    }

    public String getWusPairing() {
        return wusPairing;
    }
}
