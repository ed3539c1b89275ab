package com.belsanex.tmbmobile.model;

/**
 * The old generation's signed-in user as the session keeps it (id, name, e-mail): the members the
 * classes in the build call.
 */
public class User {
    private long mId;
    private String mName;
    private String mEmail;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
