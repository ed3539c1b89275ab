/*
 * Serializable holder of a user's birthday, names, customer id, media and profiles. It has no
 * setters or constructor, so the fields only change through deserialization or reflection.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UserAuthorized implements Serializable {
    private Date birthday;
    private int customerId;
    private String lastName;
    private List<UserMedium> mediums;
    private String name;
    private List<UserProfile> profiles;
    private String secondLastName;

    public Date getBirthday() {
        return this.birthday;
    }

    public int getCustomerId() {
        return this.customerId;
    }

    public String getLastName() {
        // Both surname getters turn null into an empty string, so callers can join the names
        // safely. getName, getBirthday and the two lists return whatever is stored, null included.
        String str = this.lastName;
        return str == null ? "" : str;
    }

    public List<UserMedium> getMediums() {
        return this.mediums;
    }

    public String getName() {
        return this.name;
    }

    public List<UserProfile> getProfiles() {
        return this.profiles;
    }

    public String getSecondLastName() {
        String str = this.secondLastName;
        return str == null ? "" : str;
    }
}
