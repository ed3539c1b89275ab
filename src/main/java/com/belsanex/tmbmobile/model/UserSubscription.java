/*
 * A read-only record that Gson fills with a subscription code, a "sub" value and a signup time.
 * There are no setters, so fields missing from the JSON stay null.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class UserSubscription implements Serializable {

    @SerializedName("subscriptionCode")
    private String subscriptionCode;
    @SerializedName("sub")
    private String sub;
    @SerializedName("signupDatetime")
    private Date signupDatetime;

    public Date getSignupDatetime() {
        return signupDatetime;
    }

    public String getSub() {
        return sub;
    }

    public String getSubscriptionCode() {
        return subscriptionCode;
    }

}
