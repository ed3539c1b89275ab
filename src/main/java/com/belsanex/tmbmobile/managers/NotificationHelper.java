/*
 * Builds and posts the app's notifications: push messages with an optional picture, an ongoing
 * routing notification for the current step of a planned trip, a route-start alert, a
 * driver-notified message, and bus beacon notifications with a compact and an expanded layout.
 * Every method is static and reaches the system services through the TMBApp instance. General
 * messages, routing and the stop alert each use one fixed id, so a new post replaces the previous
 * one of its kind. Beacon notifications use ids chosen by the caller; these are recorded in
 * BEACON_NOTIFICATION_IDS so that clearBeaconsNotification can cancel all of them together with
 * the driver notification. The routing buttons only send broadcasts carrying the step they were
 * built with; the notification's contents change only when sendRoutingNotification is called
 * again.
 */
package com.belsanex.tmbmobile.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.service.ScanBeaconService;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.SplashActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanDirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.WantToGoRouteStartedActivity;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;

/**
 * Stateless apart from BEACON_NOTIFICATION_IDS; the action constants are built during class
 * initialisation, so TMBApp.getInstance() must already return the application before this class is
 * first touched.
 */
public class NotificationHelper {

    /**
     * Prefixing the package name keeps these broadcast actions distinct from other apps' actions;
     * the receiver must register for exactly these strings.
     */
    public static final String ACTION_PREVIOUS_STEP = TMBApp.getInstance().getPackageName() + ".notification_routing_action_previous_step";
    public static final String ACTION_NEXT_STEP = TMBApp.getInstance().getPackageName() + ".notification_routing_action_next_step";
    public static final String ACTION_FINISH_ROUTING = TMBApp.getInstance().getPackageName() + ".notification_routing_action_finish_routing";
    /**
     * Extra key for the zero-based step index the routing notification was showing when a previous
     * or next button was tapped.
     */
    public static final String EXTRA_STEP = "step";

    /**
     * Shared by both sendDefaultNotification overloads and sendWusUpdateNotification, so any
     * general message replaces the one shown before it.
     */
    private static final int NOTIFICATION_ID_DEFAULT = 1;
    /**
     * Re-posted on every step change and cancelled by clearRoutingNotification.
     */
    private static final int NOTIFICATION_ID_ROUTING = 11;
    /**
     * Used only by sendStopNotification; nothing in this class cancels it.
     */
    private static final int NOTIFICATION_ID_STOP = 111;

    /** The ids showBusBeaconNotification has posted since the last clearBeaconsNotification. */
    private static final java.util.Set<Integer> BEACON_NOTIFICATION_IDS = new java.util.HashSet<>();

    /**
     * Removes the bus beacon notifications showBusBeaconNotification posted and the driver
     * notification (showNotificationDriver's, ID 100).
     */
    public static void clearBeaconsNotification() {
        // The set is emptied after the loop so that ids already cancelled are not cancelled again
        // on the next call.
        NotificationManager notificationManager = (NotificationManager) TMBApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Integer id : BEACON_NOTIFICATION_IDS) {
            notificationManager.cancel(id);
        }
        BEACON_NOTIFICATION_IDS.clear();
        // Id 100 is the fixed id showNotificationDriver posts under, so clearing the beacon
        // notifications also removes the driver message.
        notificationManager.cancel(100);
    }

    /**
     * Removes only the ongoing routing notification; the stop alert under NOTIFICATION_ID_STOP
     * stays.
     */
    public static void clearRoutingNotification() {
        NotificationManager notificationManager = (NotificationManager) TMBApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID_ROUTING);
    }

    /**
     * Returns the channel id on Android 8.0 and later and null on older versions, where
     * NotificationCompat.Builder ignores the channel id. Creating a channel that already exists
     * does not change its importance, so calling this before every post is harmless and keeps the
     * channel present even if it was never created before.
     */
    public static String createNotificationChannel(Context context, String channelId){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "TMB";
            // High importance lets these notifications make sound and appear as heads-up alerts;
            // once a channel exists, only the user can lower its importance.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.enableVibration(true);
            channel.enableLights(true);
            channel.setLightColor(Color.MAGENTA);

            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null; the id is still returned, so the builder is then
            // given a channel that was never registered.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            return channelId;
        } else {
            return null;
        }
    }

    /**
     * Fills either the collapsed or the expanded routing layout for one leg. step is zero-based
     * and totalSteps is the number of legs: with totalSteps 3, step 0 disables and greys out the
     * previous arrow and step 2 does the same to the next arrow, while step 1 enables both. With
     * totalSteps 1 both arrows are disabled.
     */
    private static RemoteViews getNotificationRoutingLayout(PlanResponsePlanItinararyLeg leg, int step, int totalSteps, Context context, boolean isLarge) {
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), isLarge ? R.layout.notification_routing : R.layout.notification_routing_small);

        setImageResourceVector(notificationView, R.id.iv_walk_icon, R.drawable.ic_directions_walk_white, context);
        notificationView.setImageViewResource(R.id.iv_walk_shape, R.drawable.shape_circle_novec);

        setImageResourceVector(notificationView, R.id.iv_previous, R.drawable.ic_arrow_left_black, context);
        setImageResourceVector(notificationView, R.id.iv_next, R.drawable.ic_arrow_right_black, context);
        // setEnabled alone does not change the arrow's look, so the colour filters below grey out
        // the same arrow to match.
        notificationView.setBoolean(R.id.iv_previous, "setEnabled", step != 0);
        notificationView.setBoolean(R.id.iv_next, "setEnabled", step != totalSteps - 1);
        notificationView.setInt(R.id.iv_previous, "setColorFilter", ContextCompat.getColor(context, step == 0 ? R.color.color_gray_disabled_button : R.color.notification_alter_color));
        notificationView.setInt(R.id.iv_next, "setColorFilter", ContextCompat.getColor(context, step == totalSteps - 1 ? R.color.color_gray_disabled_button : R.color.notification_alter_color));

        // The three broadcast intents share request code 0 but differ in action, so the system
        // keeps three separate PendingIntents. Because the collapsed and expanded views build the
        // same intent, FLAG_UPDATE_CURRENT makes both point to one PendingIntent whose extra holds
        // the latest step.
        Intent previousStepIntent = new Intent(ACTION_PREVIOUS_STEP);
        previousStepIntent.putExtra(EXTRA_STEP, step);
        PendingIntent previousStepIntentPending = PendingIntent.getBroadcast(context, 0, previousStepIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationView.setOnClickPendingIntent(R.id.iv_previous, previousStepIntentPending);

        Intent nextStepIntent = new Intent(ACTION_NEXT_STEP);
        nextStepIntent.putExtra(EXTRA_STEP, step);
        PendingIntent nextStepIntentPending = PendingIntent.getBroadcast(context, 0, nextStepIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationView.setOnClickPendingIntent(R.id.iv_next, nextStepIntentPending);

        // Carries no step extra; finishing the route does not depend on which step is shown.
        Intent endRoutingIntent = new Intent(ACTION_FINISH_ROUTING);
        PendingIntent endRoutingPending = PendingIntent.getBroadcast(context, 0, endRoutingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationView.setOnClickPendingIntent(R.id.tv_finish_route, endRoutingPending);

        // Walking legs show the walk icon with duration and destination; every transport mode
        // shows a line badge and stop count. A mode not listed leaves both the icon and the text
        // areas as the layout defines them.
        switch (leg.legMode()) {
            case PlanResponsePlanItinararyLegModeWalk:
                notificationView.setViewVisibility(R.id.view_line_icon, View.GONE);
                notificationView.setViewVisibility(R.id.iv_step_walk, View.VISIBLE);
                notificationView.setTextViewText(R.id.tv_info, context.getString(R.string.want_to_go_notification_step_walk, leg.getStringDuration()));
                notificationView.setTextViewText(R.id.tv_to, leg.getTo().getName());
                break;
            // Bus deliberately falls through into the shared transport branch after swapping in a
            // circle shape, so a bus badge is a tinted circle on a transparent background while
            // other modes get a filled background in the line colour.
            case PlanResponsePlanItinararyLegModeBus:
                notificationView.setImageViewResource(R.id.iv_line_icon, R.drawable.shape_circle_novec);
            case PlanResponsePlanItinararyLegModeSubway:
            case PlanResponsePlanItinararyLegModeFGC:
            case PlanResponsePlanItinararyLegModeTram:
            case PlanResponsePlanItinararyLegModeFunicular:
            case PlanResponsePlanItinararyLegModeOther:
                notificationView.setTextViewText(R.id.tv_line_number, leg.getRouteShortName());
                notificationView.setInt(R.id.iv_line_icon, "setBackgroundColor", leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus ? ContextCompat.getColor(context, R.color.tw__transparent) : leg.legColor(context));
                notificationView.setInt(R.id.iv_line_icon, "setColorFilter", leg.legColor(context));
                notificationView.setTextColor(R.id.tv_line_number, leg.legColorText(context));

                // The stop count is shown only when both ends carry a stop index. The absolute
                // difference makes the direction irrelevant: from index 4 to index 9, or from 9 to
                // 4, both give 5, formatted through the plural resource.
                if (leg.getFrom().getStopIndex() != null && leg.getTo().getStopIndex() != null) {
                    int stopCount = Math.abs(leg.getFrom().getStopIndex() - leg.getTo().getStopIndex());
                    notificationView.setTextViewText(R.id.tv_info, context.getString(R.string.want_to_go_notification_step_transport_stops, context.getResources().getQuantityString(R.plurals.plural_stops, stopCount, stopCount)));
                } else {
                    notificationView.setTextViewText(R.id.tv_info, context.getString(R.string.want_to_go_notification_step_transport));
                }
                notificationView.setTextViewText(R.id.tv_to, leg.getTo().getName());
                notificationView.setViewVisibility(R.id.view_line_icon, View.VISIBLE);
                notificationView.setViewVisibility(R.id.iv_step_walk, View.GONE);

                break;
        }

        return notificationView;
    }

    /**
     * Sets the drawable directly; the context parameter is not used by the current body.
     */
    private static void setImageResourceVector(RemoteViews remoteViews, int imageViewId, int idResDrawable, Context context) {
        remoteViews.setImageViewResource(imageViewId, idResDrawable);
    }

    /**
     * Builds the uppercase status line for a bus prediction. A line code of -1 together with an
     * empty bus number means no bus at all. Otherwise the text starts with a far or near phrase,
     * gets a door or movement phrase appended, and is finally replaced completely whenever rssi is
     * 0.
     */
    private static String getTextPrediction(Context context, BusPrediction busPrediction) {
        String textPrediction = "";
        if (busPrediction.getLineCode() == -1 && busPrediction.getBusNumber().isEmpty()) {
            textPrediction = context.getString(R.string.beacon_no_bus_detected).toUpperCase();
        } else {

            // Distance 2 selects the far text even when rssi is 0. A distance other than 2 with
            // rssi 0 leaves the text empty until the override below.
            if (busPrediction.getDistance() == 2) {
                textPrediction = context.getString(R.string.beacon_bus_detected) + " " + context.getString(R.string.beacon_far).toUpperCase();
            } else if (busPrediction.getRssi() != 0) {
                textPrediction = context.getString(R.string.beacon_bus_detected) + " " + context.getString(R.string.beacon_near).toUpperCase();
            }
            // Only one suffix is added. Doors 1 with movement 1 gives the no-extra-information
            // text; doors 1 alone gives doors opened; movement 0 with the doors flag off gives
            // either closed doors or stopped, depending on the change flag that
            // showBusBeaconNotification resets after each build.
            if (busPrediction.getDoorStatus() == 1 && busPrediction.getMovementStatus() == 1) {
                textPrediction = textPrediction + " " + context.getString(R.string.beacon_without_additional_information).toUpperCase();
            } else if (busPrediction.getDoorStatus() == 1) {
                textPrediction = textPrediction + " " + context.getString(R.string.beacon_with_doors_opened).toUpperCase();
            } else if (busPrediction.getMovementStatus() == 0) {
                if (busPrediction.isbChangeDoorsText())
                    textPrediction = textPrediction + " " + context.getString(R.string.beacon_bus_closed_doors).toUpperCase();
                else
                    textPrediction = textPrediction + " " + context.getString(R.string.beacon_and_stopped).toUpperCase();
            }
            // Between them these two branches cover every rssi of 0, so a lost signal always
            // discards the far or near and door text. Example: distance 2, rssi 0, previously
            // detected yields only the switch-to-not-detected message.
            if (busPrediction.getRssi() == 0 && busPrediction.isHasDetected())
                textPrediction = context.getString(R.string.beacon_bus_switch_to_not_detected);
            else if (!busPrediction.isHasDetected() && busPrediction.getRssi() == 0)
                textPrediction = context.getString(R.string.beacon_bus_not_detected);

        }
        // Uppercases again because the two signal-lost messages above are assigned without
        // toUpperCase.
        return textPrediction.toUpperCase();
    }

    /**
     * Builds the spoken ticker used when a beacon notification is posted with sound. It starts
     * from the prediction text and appends line and destination, bus number, a take-the-bus prompt
     * and the arrival time, each according to the same four accessibility preferences the beacon
     * layout reads; each defaults to true when unset.
     */
    private static String getTicker(Context context, AppPreferences preferences, BusPrediction busPrediction) {

        String ticker = getTextPrediction(context, busPrediction);
        boolean isShowBus = preferences.getBoolean("preferences:accessibility_configuration_option_info_bus", true);
        boolean isShowLine = preferences.getBoolean("preferences:accessibility_configuration_option_info_line", true);
        boolean isShowDestination = preferences.getBoolean("preferences:accessibility_configuration_option_info_destination", true);
        boolean isShowForecast = preferences.getBoolean("preferences:accessibility_configuration_option_info_forecast", true);

        // The no-bus case throws away the prediction text computed above and, unlike it, is not
        // uppercased.
        if (busPrediction.getLineCode() == -1 && busPrediction.getBusNumber().isEmpty()) {
            ticker = context.getString(R.string.beacon_no_bus_detected);
        } else {

            // These three checks are mutually exclusive, so at most one line or destination phrase
            // is appended; with both preferences off neither appears.
            if (isShowLine && isShowDestination) {
                ticker = ticker + " " + context.getString(R.string.beacon_line_text) + " " + busPrediction.getCommercialLine() + " " + context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();
            }
            if (isShowLine && !isShowDestination) {
                // Only this line-only phrase guards against a null commercial line; the combined
                // phrase above concatenates it unchecked.
                ticker = ticker + " " + context.getString(R.string.beacon_line_text) + (busPrediction.getCommercialLine() != null ? " " + busPrediction.getCommercialLine() : "");
            }
            if (!isShowLine && isShowDestination) {
                ticker = ticker + " " + context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();

            }
            if (isShowBus) {
                ticker = ticker + " " + context.getString(R.string.beacon_bus_prefix) + busPrediction.getBusNumber();
            }
            // The take-the-bus prompt needs distance 0, open doors or a stopped bus, and a live
            // signal (rssi not 0). Example: distance 0, doors 1, movement 1, rssi -60 qualifies;
            // the same with rssi 0 does not.
            if (busPrediction.getDistance() == 0 && (busPrediction.getDoorStatus() == 1 || busPrediction.getMovementStatus() == 0) && busPrediction.getRssi() != 0)
                ticker = ticker + " " + context.getString(R.string.beacon_message_adverstiment_take_bus);

            // An arrival time is appended only while the bus has not yet been detected, since a
            // forecast is no longer needed once it is there.
            if (!busPrediction.isHasDetected() && isShowForecast)
                ticker = ticker + " " + context.getString(R.string.beacon_time_text) + ": " + busPrediction.getArrivalTime();
        }
        return ticker;
    }

    /**
     * Posts a general message under NOTIFICATION_ID_DEFAULT. The image is downloaded
     * synchronously, so this must be called off the main thread; if the picture is not obtained,
     * the message is posted without it.
     */
    public static void sendDefaultNotification(String title, String description, Uri imageUrl, NotificationAction notificationAction) {
        Context context = TMBApp.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager nothing can be posted, so the method returns before
        // building any intent.
        if (notificationManager == null) {
            return;
        }

        Intent intent;
        // When the app is stopped the tap goes through the splash screen; otherwise it opens
        // whichever start activity the user's init-mode preference selects.
        if (TMBApp.getInstance().isAppStopped()) {
            intent = new Intent(context, SplashActivity.class);
        } else {
            if (new AppPreferences(context).isInitModeDirect()) {
                intent = new Intent(context, DirectInitActivity.class);
            } else {
                intent = new Intent(context, CustomInitActivity.class);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The NotificationAction travels as an extra so that the opened activity can act on it;
        // null is passed by the single-argument overload.
        intent.putExtra("arg_notification_data", notificationAction);
        // FLAG_ONE_SHOT makes the tap work once; FLAG_UPDATE_CURRENT replaces the extras of an
        // earlier pending intent that matches this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap bitmap = null;
        try {
            // Picasso's get() blocks until the image loads and throws when called on the main
            // thread. Any exception is caught here and leaves bitmap null.
            bitmap = Picasso.get().load(imageUrl).get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults value 3 combines sound and vibration. On Android 8.0 and later the channel's
        // settings apply instead of these defaults and lights.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, createNotificationChannel(context, "com.belsanex.tmbmobile.default"))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(3)
                .setLights(Color.MAGENTA, 1000, 1000);
        if (bitmap != null) {
            // Passing null to bigLargeIcon hides the large icon while expanded, so the picture is
            // not shown twice; collapsed, the same bitmap appears as the large icon.
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon((Bitmap) null))
                    .setLargeIcon(bitmap);
        }
        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID_DEFAULT, notification);
    }

    /**
     * A push message of the old notification service: its text under the app's name, with no
     * image and no action.
     */
    public static void sendDefaultNotification(String message) {
        // Routes through the full overload with a null image and a null action, so the title is
        // the app name.
        sendDefaultNotification(TMBApp.getInstance().getString(R.string.app_name), message, null, null);
    }

    /**
     * Same shape as sendDefaultNotification but without a picture, and a running app opens
     * DalbevanDirectInitActivity regardless of the init-mode preference. It shares
     * NOTIFICATION_ID_DEFAULT, so it replaces any general message still shown.
     */
    public static void sendWusUpdateNotification(String title, String description, NotificationAction notificationAction) {
        Context context = TMBApp.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        Intent intent;
        if (TMBApp.getInstance().isAppStopped()) {
            intent = new Intent(context, SplashActivity.class);
        } else {
            intent = new Intent(context, DalbevanDirectInitActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("arg_notification_data", notificationAction);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, createNotificationChannel(context, "com.belsanex.tmbmobile.default"))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(3)
                .setLights(Color.MAGENTA, 1000, 1000);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID_DEFAULT, notification);
    }

    /**
     * Must be called again for every step change: it rebuilds both layouts and re-posts under the
     * same id. The routing channel is created on each call.
     */
    public static void sendRoutingNotification(PlanResponsePlanItinararyLeg leg, int step, int totalSteps) {
        Context context = TMBApp.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // The collapsed and expanded views are built from the same leg and step, differing only in
        // layout, so both always show the same step.
        RemoteViews notificationSmallView = getNotificationRoutingLayout(leg, step, totalSteps, context, false);
        RemoteViews notificationBigView = getNotificationRoutingLayout(leg, step, totalSteps, context, true);

        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, createNotificationChannel(context, "com.belsanex.tmbmobile.routing"))
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setCustomContentView(notificationSmallView)
                .setCustomBigContentView(notificationBigView)
                .setAutoCancel(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setDefaults(3)
                .setLights(Color.MAGENTA, 1000, 1000);

        Intent intent = new Intent(context, WantToGoRouteStartedActivity.class);
        // Unlike the intents elsewhere, this one is not FLAG_ONE_SHOT, and FLAG_UPDATE_CURRENT
        // alone keeps it working across repeated taps and step updates.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID_ROUTING, notification);
    }

    /**
     * Posts the route-start alert under NOTIFICATION_ID_STOP on the routing channel; it has no tap
     * action and is not auto-cancelled.
     */
    public static void sendStopNotification(String routeName) {
        Context context = TMBApp.getInstance();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // setStyle is called twice and the builder keeps only the last style, so the BigTextStyle
        // text is what the expanded notification shows.
        Notification notification = new androidx.core.app.NotificationCompat.Builder(context, createNotificationChannel(context, "com.belsanex.tmbmobile.routing"))
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentText(context.getString(R.string.want_to_go_start_route_alert_message, routeName))
                .setDefaults(3)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.want_to_go_start_route_alert_message, routeName)))
                .setOnlyAlertOnce(true)
                .setLights(Color.MAGENTA, 1000, 1000)
                .build();

        notificationManager.notify(NOTIFICATION_ID_STOP, notification);
    }

    /**
     * Posts a driver message under fixed id 100, choosing the error or success texts. canal must
     * name a channel that already exists, since no channel is created here, and the manager is
     * used without a null check.
     */
    public static void showNotificationDriver(boolean isError, String driverName, String canal) {
        NotificationManager mNotificationManager = (NotificationManager) TMBApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Context context = TMBApp.getInstance();

        String description = "";
        String ticker = "";

        if (isError) {
            // Both format strings receive the driver name through String.format, so they must
            // contain exactly one placeholder for it.
            description = String.format(context.getString(R.string.beacon_driver_notification_error), driverName);
            ticker = context.getString(R.string.beacon_driver_notification_error_explain);
        } else {
            description = String.format(context.getString(R.string.beacon_driver_notificated_success), driverName);
            ticker = context.getString(R.string.beacon_driver_notificated_success_explain);
        }

        // A vibration pattern alternates off and on times starting with a delay: wait 150 ms,
        // vibrate 50 ms, then pause 150 ms.
        long[] pattern = {150, 50, 150};

        Intent intent;
        if (new AppPreferences(context).isInitModeDirect()) {
            intent = new Intent(context, DirectInitActivity.class);
        } else {
            intent = new Intent(context, CustomInitActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The launcher category and main action make the intent look like a launch from the home
        // screen, and CLEAR_TOP brings back an existing start activity instead of stacking another
        // copy.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews notificationSmallView = new RemoteViews(context.getPackageName(), R.layout.notification_driver_small);
        notificationSmallView.setTextViewText(R.id.tv_title_notification_driver, description);
        notificationSmallView.setTextViewText(R.id.tv_description_notification_driver, ticker);

        Notification notification;
        notification = new androidx.core.app.NotificationCompat.Builder(context, canal)
                .setSmallIcon(R.drawable.logo_tmb)
                .setCustomContentView(notificationSmallView)
                .setTicker(description)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(pattern)
                .build();

        // Id 100 is also cancelled by clearBeaconsNotification.
        mNotificationManager.notify(100, notification);
    }

    /**
     * Builds the ongoing beacon notification for one prediction and returns it whether or not it
     * is posted; it is posted only when notify is true, under notificationId, which is then
     * recorded for clearBeaconsNotification. withSound adds a spoken ticker and vibration, and
     * wakes the screen if it is off. canal must name an existing channel.
     */
    public static Notification showBusBeaconNotification(BusPrediction busPrediction, boolean notify, boolean withSound, String canal, int notificationId) {
        NotificationManager mNotificationManager = (NotificationManager) TMBApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        AppPreferences preferences = new AppPreferences(TMBApp.getInstance());
        Context context = TMBApp.getInstance();
        String ticker = "";
        String description = "";
        String description2 = "";
        // The four preferences control which detail rows appear; each defaults to true when the
        // user never set it.
        boolean isShowBus = preferences.getBoolean("preferences:accessibility_configuration_option_info_bus", true);
        boolean isShowLine = preferences.getBoolean("preferences:accessibility_configuration_option_info_line", true);
        boolean isShowDestination = preferences.getBoolean("preferences:accessibility_configuration_option_info_destination", true);
        boolean isShowForecast = preferences.getBoolean("preferences:accessibility_configuration_option_info_forecast", true);


        Intent intent;
        if (new AppPreferences(context).isInitModeDirect()) {
            intent = new Intent(context, DirectInitActivity.class);
        } else {
            intent = new Intent(context, CustomInitActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The collapsed view shows the prediction text as its title and up to two detail rows,
        // both visible by default.
        RemoteViews notificationSmallView = new RemoteViews(context.getPackageName(), R.layout.notification_beacon_bus_small);
        notificationSmallView.setTextViewText(R.id.tv_title_notification_small, getTextPrediction(context, busPrediction));
        notificationSmallView.setViewVisibility(R.id.tv_description_notification_small, View.VISIBLE);
        notificationSmallView.setViewVisibility(R.id.tv_description_notification_small_2, View.VISIBLE);
        // When there is no bus at all, every detail is switched off, which also hides both rows
        // through the all-off check below.
        if (busPrediction.getLineCode() == -1 && busPrediction.getBusNumber().isEmpty()) {
            isShowBus = false;
            isShowLine = false;
            isShowDestination = false;
            isShowForecast = false;
        }
        // These three line and destination checks are mutually exclusive, so the first row gets at
        // most one text; with both preferences off it keeps the layout's text.
        if (isShowLine && isShowDestination) {
            description = context.getString(R.string.beacon_line_text) + " " + busPrediction.getCommercialLine() + " " + context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small, description);
        }
        if (isShowLine && !isShowDestination) {
            description = context.getString(R.string.beacon_line_text) + (busPrediction.getCommercialLine() != null ? " " + busPrediction.getCommercialLine() : "");
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small, description);
        }
        if (!isShowLine && isShowDestination) {
            description = context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small, description);
        }
        // For the second row, bus plus forecast before detection shows number and arrival time,
        // bus plus forecast after detection shows the number only, bus alone shows the number, and
        // forecast alone before detection shows the time. Example: bus off, forecast on, not
        // detected gives just the arrival time.
        if (isShowBus && isShowForecast && !busPrediction.isHasDetected()) {
            description2 = context.getString(R.string.beacon_bus_prefix) + busPrediction.getBusNumber() + "   " + context.getString(R.string.beacon_time_text) + ": " + busPrediction.getArrivalTime();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small_2, description2);
        }
        if (isShowBus && isShowForecast && busPrediction.isHasDetected()) {
            description2 = context.getString(R.string.beacon_bus_prefix) + busPrediction.getBusNumber();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small_2, description2);
        }
        if (isShowBus && !isShowForecast) {
            description2 = context.getString(R.string.beacon_bus_prefix) + busPrediction.getBusNumber();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small_2, description2);
        }

        if (!busPrediction.isHasDetected() && isShowForecast && !isShowBus) {
            description2 = context.getString(R.string.beacon_time_text) + ": " + busPrediction.getArrivalTime();
            notificationSmallView.setTextViewText(R.id.tv_description_notification_small_2, description2);
        }
        // Both description rows are hidden only when no field is enabled.
        if (!isShowBus && !isShowDestination && !isShowLine && !isShowForecast) {
            notificationSmallView.setViewVisibility(R.id.tv_description_notification_small, View.GONE);
            notificationSmallView.setViewVisibility(R.id.tv_description_notification_small_2, View.GONE);
        }

        // Every optional row starts visible, so each block below only needs to hide the rows its
        // case leaves out.
        RemoteViews notificationLargeView = new RemoteViews(context.getPackageName(), R.layout.notification_beacon_bus_large);
        notificationLargeView.setViewVisibility(R.id.iv_line_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.tv_line_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.iv_bus_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.tv_bus_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.iv_adverstiment_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.tv_adverstiment_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.iv_prevision_notif, View.VISIBLE);
        notificationLargeView.setViewVisibility(R.id.tv_prevision_notif, View.VISIBLE);

        // The bluetooth icon marks a live signal and is hidden when rssi is 0.
        if (busPrediction.getRssi() != 0) {
            notificationLargeView.setImageViewResource(R.id.imgNotification_notif, R.drawable.ic_bluetooth);
            notificationLargeView.setViewVisibility(R.id.imgNotification_notif, View.VISIBLE);
        } else {
            notificationLargeView.setViewVisibility(R.id.imgNotification_notif, View.GONE);
        }

        if (isShowLine && isShowDestination) {
            notificationLargeView.setImageViewResource(R.id.iv_line_notif, R.drawable.ic_beacon_arrow_right);
            description = context.getString(R.string.beacon_line_text) + " " + busPrediction.getCommercialLine() + " " + context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();
            notificationLargeView.setTextViewText(R.id.tv_line_notif, description);
        }
        if (isShowLine && !isShowDestination) {
            notificationLargeView.setImageViewResource(R.id.iv_line_notif, R.drawable.ic_beacon_arrow_right);
            description = context.getString(R.string.beacon_line_text) + (busPrediction.getCommercialLine() != null ? " " + busPrediction.getCommercialLine() : "");
            notificationLargeView.setTextViewText(R.id.tv_line_notif, description);
        }
        if (!isShowLine && isShowDestination) {
            notificationLargeView.setImageViewResource(R.id.iv_line_notif, R.drawable.ic_beacon_arrow_right);
            description = context.getString(R.string.beacon_destiny_text) + " " + busPrediction.getDestination().toUpperCase();
            notificationLargeView.setTextViewText(R.id.tv_line_notif, description);
        }
        // Hiding applies only when both preferences are off; otherwise one of the three branches
        // above has already filled the row.
        if (!isShowLine && !isShowDestination) {
            notificationLargeView.setViewVisibility(R.id.iv_line_notif, View.GONE);
            notificationLargeView.setViewVisibility(R.id.tv_line_notif, View.GONE);
        }

        if (isShowBus) {
            notificationLargeView.setImageViewResource(R.id.iv_bus_notif, R.drawable.ic_ibus_gray);
            description2 = context.getString(R.string.beacon_bus_prefix) + busPrediction.getBusNumber();
            notificationLargeView.setTextViewText(R.id.tv_bus_notif, description2);

        } else {
            notificationLargeView.setViewVisibility(R.id.iv_bus_notif, View.GONE);
            notificationLargeView.setViewVisibility(R.id.tv_bus_notif, View.GONE);
        }

        // The expanded header repeats the same status text the collapsed view uses as its title.
        notificationLargeView.setTextViewText(R.id.txtNotification_notif, getTextPrediction(context, busPrediction));

        // Same condition as the ticker's take-the-bus prompt: distance 0, open doors or stopped,
        // and a live signal.
        if (busPrediction.getDistance() == 0 && (busPrediction.getDoorStatus() == 1 || busPrediction.getMovementStatus() == 0) && busPrediction.getRssi() != 0) {
            notificationLargeView.setImageViewResource(R.id.iv_adverstiment_notif, R.drawable.ic_line_alteration_warning);
            notificationLargeView.setViewVisibility(R.id.iv_adverstiment_notif, View.VISIBLE);
            notificationLargeView.setViewVisibility(R.id.tv_adverstiment_notif, View.VISIBLE);
        } else {
            notificationLargeView.setViewVisibility(R.id.iv_adverstiment_notif, View.GONE);
            notificationLargeView.setViewVisibility(R.id.tv_adverstiment_notif, View.GONE);
        }

        if (!busPrediction.isHasDetected() && isShowForecast) {
            notificationLargeView.setImageViewResource(R.id.iv_prevision_notif, R.drawable.ic_clock);
            notificationLargeView.setViewVisibility(R.id.iv_prevision_notif, View.VISIBLE);
            description = context.getString(R.string.beacon_time_text) + ": " + busPrediction.getArrivalTime();
            notificationLargeView.setTextViewText(R.id.tv_prevision_notif, description);
            notificationLargeView.setViewVisibility(R.id.tv_prevision_notif, View.VISIBLE);
        } else {
            notificationLargeView.setViewVisibility(R.id.iv_prevision_notif, View.GONE);
            notificationLargeView.setViewVisibility(R.id.tv_prevision_notif, View.GONE);
        }

        // The stop button sends the stopBackgroundScan action directly to ScanBeaconService;
        // FLAG_ONE_SHOT makes it usable once.
        Intent intentStop = new Intent(context, ScanBeaconService.class);
        intentStop.setAction("stopBackgroundScan");
        PendingIntent pendingIntentStop = PendingIntent.getService(context, 0, intentStop, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLargeView.setOnClickPendingIntent(R.id.btnStopScanNotif, pendingIntentStop);

        // A single zero-length delay means no vibration, so a silent update still replaces an
        // earlier pattern without vibrating.
        long[] pattern = new long[]{0};
        if (withSound) {
            // The ticker stays empty without sound, so silent updates are not announced.
            ticker = getTicker(context, preferences, busPrediction);
            pattern = new long[]{150, 50, 150};
        }

        Notification notification = new androidx.core.app.NotificationCompat.Builder(context, canal)
                .setSmallIcon(R.drawable.logo_tmb)
                .setTicker(ticker)
                .setCustomContentView(notificationSmallView)
                .setCustomBigContentView(notificationLargeView)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(pattern)
                .build();

        if (notify) {
            mNotificationManager.notify(notificationId, notification);
            // Recorded only when actually posted; the set ignores an id that is already present.
            BEACON_NOTIFICATION_IDS.add(notificationId);
            if (withSound) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // The screen is woken only when it is off, and only for alerts with sound.
                if (pm != null && !pm.isInteractive()) {
                    PowerManager.WakeLock screenLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.ON_AFTER_RELEASE |
                            PowerManager.FULL_WAKE_LOCK, "TMBApp:WakeUpNotification");
                    // Both wake locks are acquired with a ten-second timeout and are released by
                    // the system when it expires; nothing here releases them earlier.
                    screenLock.acquire(10 * 1000L);
                    PowerManager.WakeLock screenLockBlock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TMBApp:WakeUpNotification");
                    screenLockBlock.acquire(10 * 1000L);
                }
            }
        }
        // Clearing the change flags after building means the closed-doors wording appears in one
        // rendering only; the next call shows the stopped wording unless the caller sets the flag
        // again.
        busPrediction.setbChangeDoorsText(false);
        busPrediction.setbChangeDoorsAccesibility(false);
        return notification;
    }

}
