package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import w8.c_2;

/**
 * Here susExpiration is a Date and susLocation a raw string. Support holds the same data as a Long
 * and an enum, so convert before comparing the two.
 */
public class SusData implements Serializable {

    @c_2("profiles")
    private List<SusProfile> profiles;

    @c_2("sus")
    private Sus sus;

    @c_2("susExpiration")
    private Date susExpiration;

    @c_2("last_trip")
    private LastTrip lastTrip;

    /**
     * The key "passes" is plural but fills a single Passe object.
     */
    @c_2("passes")
    private Passe passe;

    @c_2("atiu")
    private Atiu atiu;

    @c_2("susLocation")
    private String susLocation;

    @c_2("susUid")
    private Long susUid;

    @c_2("user")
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
