/*
 * Models one transit subscription as Gson reads it, tagged "Bus" or "Metro", with optional
 * notification settings. A static factory turns a SubscriptionInterface into an add request, and a
 * static helper joins the codes of one transport. Instance methods read and switch the alert
 * status, the EMAIL and APP_PUSH channels and per-day app alerts by delegating to
 * TransportNotificationSubscription. Most of them do nothing or return false when that object is
 * null.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Subscription implements Serializable {

    /**
     * Transport values are compared with exact, case-sensitive equals throughout this class.
     */
    public static final String SUBSCRIPTION_BUS = "Bus";
    public static final String SUBSCRIPTION_METRO = "Metro";

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("transport")
    private String transport;
    @SerializedName("description")
    private String description;
    @SerializedName("transportNotification")
    private TransportNotificationSubscription transportNotification;


    /**
     * The request carries only code, transport and description, so id stays 0 and
     * transportNotification stays null.
     */
    public static Subscription getRequestAddSubscription(SubscriptionInterface subscription) {
        Subscription sub = new Subscription();
        sub.setCode(subscription.getSubscriptionCode());
        // The three assignments run in order and later matches override earlier ones. BUS_LINE,
        // BUS_STOP and BAD_LINE give "Bus", METRO_LINE and METRO_STATION give "Metro", and any
        // other type keeps "". For METRO_STATION, the first two lines leave "" and the third sets
        // "Metro".
        String transport = subscription.getSubscriptionType() == SubscriptionType.BUS_LINE || subscription.getSubscriptionType() == SubscriptionType.BUS_STOP ? SUBSCRIPTION_BUS : "";
        transport = subscription.getSubscriptionType() == SubscriptionType.BAD_LINE || subscription.getSubscriptionType() == SubscriptionType.BUS_STOP ? SUBSCRIPTION_BUS : transport;
        transport = subscription.getSubscriptionType() == SubscriptionType.METRO_LINE || subscription.getSubscriptionType() == SubscriptionType.METRO_STATION ? SUBSCRIPTION_METRO : transport;
        sub.setTransport(transport);
        sub.setDescription(subscription.getDescription());
        return sub;
    }


    /**
     * Joins the codes of matching subscriptions with commas, in list order. With Bus codes "12"
     * and "34" and a Metro "L1", asking for "Bus" gives "12,34". An empty list or no match gives
     * "". Each element's transport must be non-null, because equals is called on it.
     */
    public static String getStopCodesForTransport(List<Subscription> subscriptions, String transport) {
        String subscriptionCodes = "";
        for (Subscription subscription: subscriptions) {
            if (subscription.getTransport().equals(transport)) {
                // A comma goes only before the second and later codes, so there is no leading or
                // trailing separator.
                if (!TextUtils.isEmpty(subscriptionCodes)) subscriptionCodes += ",";
                subscriptionCodes += subscription.getCode();
            }
        }
        return subscriptionCodes;
    }

    private void setCode(String code) {
        this.code = code;
    }

    private void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Equality looks only at id. Two requests built by getRequestAddSubscription both have id 0,
     * so they compare equal whatever their codes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Subscription) {
            return getId() == ((Subscription) obj).getId();
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTransport() {
        return transport;
    }

    public TransportNotificationSubscription getTransportNotification() {
        return this.transportNotification;
    }

    /**
     * Reads false when no notification settings were deserialized.
     */
    public boolean isAlertSubscriptionEnabled() {
        return this.transportNotification != null && this.transportNotification.isSubscriptionEnabled();
    }

    public boolean isMailChannelNotificationEnabled() {
        return this.transportNotification != null && this.transportNotification.isChannelEnabled("EMAIL");
    }

    public boolean isAppChannelNotificationEnabled() {
        return this.transportNotification != null && this.transportNotification.isChannelEnabled("APP_PUSH");
    }

    public boolean isBusSubscription() {
        return SUBSCRIPTION_BUS.equals(this.transport);
    }

    /**
     * Has no null guard, so transportNotification and its unplanned part must both be set.
     */
    public boolean isDayEnabledAppChannel(String dayNotification) {
        return transportNotification.isDayEnabledAppChannel(dayNotification);
    }

    public boolean isMetroSubscription() {
        return SUBSCRIPTION_METRO.equals(this.transport);
    }

    /**
     * Silently does nothing when there are no notification settings.
     */
    public void setAlertSubscriptionEnabled(boolean enabled) {
        if (this.transportNotification != null) this.transportNotification.setAlertEnabled(enabled);
    }

    public void setAppChannelNotificationEnabled(boolean enabled) {
        if (this.transportNotification != null)
            this.transportNotification.setChannelEnabled("APP_PUSH", enabled);
        // For metro subscriptions, every weekday of the unplanned notification follows the app
        // channel, and its status is recomputed. This branch is skipped when transportNotification
        // is null, and needs its unplanned part to be set.
        if (this.isMetroSubscription() && this.transportNotification != null) {
            if (enabled) {
                this.getTransportNotification().getUnplannedNotificationSubscription().enabledAllDays();
            } else {
                this.getTransportNotification().getUnplannedNotificationSubscription().disabledAllDays();
            }
        }
    }

    /**
     * Has the same precondition as isDayEnabledAppChannel: notification settings and their
     * unplanned part must exist.
     */
    public void setDayEnabledAppChannel(String dayNotification, boolean enabled) {
        transportNotification.setDayEnabledAppChannel(dayNotification, enabled);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMailChannelNotificationEnabled(boolean enabled) {
        if (this.transportNotification != null)
            this.transportNotification.setChannelEnabled("EMAIL", enabled);
    }

}
