/*
 * Connects notification channel settings and incoming notifications to the rest of the app. Status
 * reads and updates go to the NotificationsWrapper singleton. The two parse methods turn an
 * Intent's extras or a deep link Uri into a NotificationAction that holds an action enum and a map
 * of string parameters.
 */
package com.belsanex.tmbmobile.api.managers;

import android.content.Intent;
import android.net.Uri;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.NotificationsWrapper;
import com.belsanex.tmbmobile.model.ChannelNotificationStatus;
import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.NotificationActionEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NotificationsManager {


    public static void getCommunicationStatus(final ApiListener<ChannelNotificationStatus> listener){
        // Always passes false as the wrapper's first argument; this class offers no way to ask for
        // the other value.
        NotificationsWrapper.getInstance().getCommunicationStatus(false,listener);
    }

    public static void updateCommunicationStatus(ChannelNotificationStatus status, ApiListener<ChannelNotificationStatus> statusApiListener){
        NotificationsWrapper.getInstance().updateCommunicationStatus(status,statusApiListener);
    }

    public static NotificationAction parseToModel(Intent data){

        NotificationAction action = new NotificationAction();
        // The action comes from the "scope" extra through NotificationActionEnum.getEnum; what a
        // missing or unknown scope yields is up to that method.
        action.setAction(NotificationActionEnum.getEnum(data.getStringExtra("scope")));


        // Only extras that are present are copied, so the map holds zero to three keys. An extra
        // that is present but not a String is stored as null, because getStringExtra returns null
        // for it.
        Map<String, String> map = new HashMap<>();

        if (data.hasExtra("linecode")) {
            map.put("linecode", data.getStringExtra("linecode"));
        }
        if (data.hasExtra("link")) {
            map.put("link", data.getStringExtra("link"));
        }

        if (data.hasExtra("stopcode")) {
            map.put("stopcode", data.getStringExtra("stopcode"));
        }
        action.setParams(map);
        return action;

    }
    public static NotificationAction parseDeeplinkToModel(Uri deeplink){

        NotificationAction action = new NotificationAction();
        String section = deeplink.getLastPathSegment();
        // A segment that matches no case sets neither action nor params, so the returned action
        // keeps its defaults.
        switch (section) {
            case "altatmobilitat": {
                action.setAction(NotificationActionEnum.DALBEVAN_SIGNUP);
                break;
            }
            case "tmobilitatsupports": {
                action.setAction(NotificationActionEnum.DALBEVAN_SUPPORTS);
                break;
            }
            case "tickets": {
                action.setAction(NotificationActionEnum.TICKETS);
                break;
            }
            case "navilens": {
                // A missing parada parameter still yields a map in which stopcode maps to null.
                action.setAction(NotificationActionEnum.BUS_STOP_ALTERATION);
                // the stop code arrives in the "parada" query parameter
                action.setParams(Collections.singletonMap("stopcode", deeplink.getQueryParameter("parada")));

                break;
            }
            case "wanttogo": {
                action.setAction(NotificationActionEnum.JOURNEY_PLANNER);
                break;

            }
        }
        return action;
    }
}
