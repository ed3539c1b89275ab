/*
 * Logs analytics events to Answers: sign-up and login with their method and outcome, content views
 * for stop lookups and the alerts screen, and custom events for forced updates and notification
 * settings. The public trace methods pass fixed event names from the constants to two private
 * builders. These builders add an optional content id or attribute map before logging.
 */
package com.belsanex.tmbmobile.utils.fabric;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;

import java.util.HashMap;

public class FabricUtils
{
    public final static String METHOD_FACEBOOK = "Facebook";
    public final static String METHOD_GOOGLE = "Google";
    /**
     * These values are sent as event text, so changing one starts reporting under a new label.
     */
    public final static String METHOD_CREDENTIALS = "Credenciales";

    public final static String EVENT_IBUS = "ibus";
    public final static String EVENT_UPDATE_NOTIFICATIONS = "configurar notificaciones";
    public final static String EVENT_ALERTS = "alertas";
    public final static String EVENT_FORCE_UPDATE = "forzar actualizacion";

    /**
     * Attribute key for the notification state, whose value is "1" or "0".
     */
    public final static String ARGUMENTS_ENABLED = "estado";

    public static void traceSignUp(String method, Boolean success)
    {
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(method)
                .putSuccess(success));
    }

    public static void traceLogin(String method, Boolean success)
    {
        Answers.getInstance().logLogin(new LoginEvent()
                .putMethod(method)
                .putSuccess(success));
    }

    public static void traceIBus(String stopID)
    {
        // The stop id becomes the content id, under the content name ibus.
        traceContentView(EVENT_IBUS, stopID);
    }

    /**
     * The old alerts screen was shown.
     */
    public static void traceAlerts()
    {
        traceContentView(EVENT_ALERTS, null);
    }

    /**
     * The old settings' update row asked for the lines to be synced again.
     */
    public static void traceForceUpdate()
    {
        traceCustomEvent(EVENT_FORCE_UPDATE, null);
    }

    public static void traceUpdateNotifications(final Boolean notificationsEnabled)
    {
        traceCustomEvent(EVENT_UPDATE_NOTIFICATIONS, new HashMap<String, String>()
        {
            {
                // true becomes "1" and false becomes "0"; a null Boolean throws a
                // NullPointerException when it is unboxed here.
                put(ARGUMENTS_ENABLED, notificationsEnabled ? "1" : "0");
            }
        });
    }

    private static void traceContentView(String contentType, String contentId)
    {
        ContentViewEvent contentViewEvent = new ContentViewEvent()
                .putContentName(contentType);
        // A null id is skipped, so the alerts view is logged with a content name only.
        if (contentId != null)
            contentViewEvent.putContentId(contentId);
        Answers.getInstance().logContentView(contentViewEvent);
    }

    private static void traceCustomEvent(String eventName, HashMap<String, String> arguments)
    {
        CustomEvent customEvent = new CustomEvent(eventName);

        // Null arguments give an event with no attributes, as traceForceUpdate sends.
        if (arguments != null)
        {
            for (String argument : arguments.keySet())
            {
                customEvent.putCustomAttribute(argument, arguments.get(argument));
            }
        }
        Answers.getInstance().logCustom(customEvent);
    }
}
