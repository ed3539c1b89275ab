/*
 * Holds the notification settings of one subscription: an overall status string, a list of
 * per-channel statuses and the unplanned-notification part. Channels are found by name and read or
 * set through the ENABLED/DISABLED strings. Per-day calls pass straight through to
 * UnplannedNotificationSubscription.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransportNotificationSubscription implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("channelNotifications")
    private List<ChannelNotification> channelNotifications;
    @SerializedName("unplannedNotification")
    private UnplannedNotificationSubscription unplannedNotificationSubscription;

    /**
     * Returns the first entry whose name matches exactly. It returns null if the list is null or
     * nothing matches. An entry with a null channel name throws.
     */
    public ChannelNotification getChannel(String channel) {
        ChannelNotification channelNotification = null;
        if (this.channelNotifications != null) {
            for (ChannelNotification notification : channelNotifications) {
                if (notification.getChannel().equals(channel)) {
                    channelNotification = notification;
                    break;
                }
            }
        }
        return channelNotification;
    }

    public UnplannedNotificationSubscription getUnplannedNotificationSubscription() {
        return unplannedNotificationSubscription;
    }

    public boolean isChannelEnabled(String channel) {
        ChannelNotification channelNotification = getChannel(channel);
        return channelNotification != null && channelNotification.isChannelEnabled();
    }

    /**
     * Only the exact string "ENABLED" counts as enabled; null or any other value reads as
     * disabled.
     */
    boolean isSubscriptionEnabled() {
        return "ENABLED".equals(this.status);
    }

    void setAlertEnabled(boolean enabled) {
        this.status = enabled ? "ENABLED" : "DISABLED";
    }

    /**
     * An unknown channel name is ignored without error.
     */
    public void setChannelEnabled(String channel, boolean enabled) {
        ChannelNotification channelNotification = getChannel(channel);
        if (channelNotification != null) channelNotification.setChannelEnabled(enabled);
    }

    public boolean isDayEnabledAppChannel(String dayName) {
            // Has no guard, so the unplanned part must have been deserialized or set.
            return this.unplannedNotificationSubscription.isDayEnabled(dayName);
    }

    public void setDayEnabledAppChannel(String dayName, boolean enabled) {
        this.unplannedNotificationSubscription.setDayEnabled(dayName, enabled);
    }

    /**
     * Gson fills this per-channel entry. Subscription looks up the names "EMAIL" and "APP_PUSH".
     */
    private class ChannelNotification implements Serializable {

        @SerializedName("channel")
        private String channel;
        @SerializedName("status")
        private String status;

        String getChannel() {
            return channel;
        }

        public boolean isChannelEnabled() {
            return "ENABLED".equals(status);
        }

        public void setChannelEnabled(boolean enabled) {
            this.status = enabled ? "ENABLED" : "DISABLED";
        }

    }
}
