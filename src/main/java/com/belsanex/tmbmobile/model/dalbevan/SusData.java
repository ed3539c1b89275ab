/*
 * Gson-mapped detail of one support: profiles, sus, expiration, last trip, passes, the atiu block,
 * location, uid and user. Support.getSusStatus reads getAtiu to derive its status and falls back
 * to ACTIVE when atiu is missing.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SusData implements Serializable {

    @SerializedName("profiles")
    private List<SusProfile> profiles;

    @SerializedName("sus")
    private Sus sus;

    @SerializedName("susExpiration")
    private Date susExpiration;

    @SerializedName("last_trip")
    private LastTrip lastTrip;

    /**
     * The JSON key is the plural passes, but it maps to a single Passe object.
     */
    @SerializedName("passes")
    private Passe passe;

    @SerializedName("atiu")
    private Atiu atiu;

    /**
     * A plain string here, unlike Support.susLocation, which Gson maps to SusLocationEnum.
     */
    @SerializedName("susLocation")
    private String susLocation;

    @SerializedName("susUid")
    private Long susUid;

    @SerializedName("user")
    private SusUser user;

    public Atiu getAtiu() {
        return atiu;
    }

    public LastTrip getLastTrip() {
        return lastTrip;
    }

    public Passe getPasse() {
        return passe;
    }

    public List<SusProfile> getProfiles() {
        return profiles;
    }

    public Sus getSus() {
        return sus;
    }

    public Date getSusExpiration() {
        return susExpiration;
    }

    public String getSusLocation() {
        return susLocation;
    }

    public Long getSusUid() {
        return susUid;
    }

    public SusUser getUser() {
        return user;
    }
}
