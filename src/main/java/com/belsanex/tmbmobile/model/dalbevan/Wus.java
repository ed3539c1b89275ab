/*
 * Holds the WUS id, pairing code and signature, each bound by Gson to its JSON key; the
 * two-argument constructor sets only the id and the pairing, so the signature stays null until
 * setWusSignature runs.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The WUS the device holds: its id, its pairing code and its signature.
 */
public class Wus implements Serializable {

    @SerializedName("wusId")
    private String wusId;
    @SerializedName("wusPairing")
    private String wusPairing;
    /**
     * The signature is a plain String like the other two fields, and this class neither computes
     * nor checks it.
     */
    @SerializedName("wusSignature")
    private String wusSignature;

    public Wus() {
    }

    public Wus(String wusId, String wusPairing) {
        this.wusId = wusId;
        this.wusPairing = wusPairing;
    }

    public String getWusId() {
        return wusId;
    }

    public void setWusId(String wusId) {
        this.wusId = wusId;
    }

    public String getWusPairing() {
        return wusPairing;
    }

    public void setWusPairing(String wusPairing) {
        this.wusPairing = wusPairing;
    }

    public String getWusSignature() {
        return wusSignature;
    }

    public void setWusSignature(String wusSignature) {
        this.wusSignature = wusSignature;
    }
}
