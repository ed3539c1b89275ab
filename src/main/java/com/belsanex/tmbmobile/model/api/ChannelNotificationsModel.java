/*
 * Groups the user's notification channel settings parsed from a "channelNotifications" array,
 * where each entry pairs a type, a channel and a status. Each per-type getter filters the shared
 * list through one helper and returns a fresh list. getChannelNotifications hands back the shared
 * list itself.
 */
package com.belsanex.tmbmobile.model.api;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChannelNotificationsModel {

    @SerializedName("channelNotifications")
    List<ChannelNotification> channelNotifications;

    /**
     * Left empty for Gson, which fills channelNotifications from the JSON.
     */
    public ChannelNotificationsModel() {
    }

    public ChannelNotificationsModel(List<ChannelNotification> channelNotifications) {
        this.channelNotifications = channelNotifications;
    }

    /**
     * One channel setting; the TYPE_ constants are the type strings that the outer getters filter
     * on.
     */
    public static class ChannelNotification {

        public static final String TYPE_NEWSLETTER = "NEWSLETTER";
        public static final String TYPE_FAVOURITE_ALERTS = "ALERTES";
        public static final String TYPE_EVENTS_AND_ALERTS = "ESDEVENIMENTS_I_AVISOS";
        public static final String TYPE_NEWS_POINTS = "NOVETATS_PUNTS";
        public static final String TYPE_NEWS = "NOVETATS";

        @SerializedName("status")
        String status;

        @SerializedName("channel")
        String channel;

        @SerializedName("type")
        String type;

        public String getChannel() {
            return channel;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Scans the entries in order and keeps those whose type equals the argument ignoring case, so
     * "newsletter" matches TYPE_NEWSLETTER. An empty list gives an empty result, while a null list
     * or an entry with a null type throws NullPointerException.
     */
    private List<ChannelNotification> returnForType(String type) {
        List<ChannelNotification> list = new ArrayList<>();
        for (ChannelNotificationsModel.ChannelNotification cn : channelNotifications) {
            if (cn.getType().equalsIgnoreCase(type))
                list.add(cn);
        }
        return list;
    }

    public List<ChannelNotification> getNewsletter() {
        return returnForType(ChannelNotification.TYPE_NEWSLETTER);
    }

    public List<ChannelNotification> getFavourites() {
        return returnForType(ChannelNotification.TYPE_FAVOURITE_ALERTS);
    }

    public List<ChannelNotification> getEventsAndAlerts() {
        return returnForType(ChannelNotification.TYPE_EVENTS_AND_ALERTS);
    }

    public List<ChannelNotification> getNews() {
        return returnForType(ChannelNotification.TYPE_NEWS);
    }

    public List<ChannelNotification> getPointsNews() {
        return returnForType(ChannelNotification.TYPE_NEWS_POINTS);
    }

    /**
     * Returns the backing list itself, so anything added to it is also seen by the per-type
     * getters.
     */
    public List<ChannelNotification> getChannelNotifications() {
        return channelNotifications;
    }
}
