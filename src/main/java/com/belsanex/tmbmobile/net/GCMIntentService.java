/*
 * Handles cloud messages handed over by GCMBroadcastReceiver on the IntentService worker thread,
 * turning each plain message into a system notification that opens MainActivity. The text comes
 * from the "message" extra; send errors are only logged and other message types are ignored. A
 * notification is posted only while the session has a logged-in user with notifications active.
 * Every handled intent ends by releasing the wake lock the receiver took.
 */
package com.belsanex.tmbmobile.net;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.MainActivity;
import com.belsanex.tmbmobile.utils.Logger;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import javax.inject.Inject;

public class GCMIntentService extends IntentService {

    /**
     * Extra key, put with value true on the intent that the notification opens.
     */
    public static final String ARG_NOTIFICATION_ALERT = "arg: notification alert";

    /**
     * Fixed id shared by every notification posted here, so each new one replaces the one still
     * shown.
     */
    public static final int NOTIFICATION_ID = 1;

    @Inject
    Session mSession;

    public GCMIntentService() {
        super("JoTMBe GCMIntentService");
        // Injects the Session in the constructor, so it is ready before any intent is handled.
        JoTMBe.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.i("GCM Received intent: " + intent.toString());
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            // Filter messages based on message type; other types are ignored.
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                Logger.i("Error receiving notification ");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // Post notification of received message.
                Logger.i("GCM Received: " + extras.toString());
                sendNotification(extras.getString("message"));
            }
        }

        // Reached for every intent, whether or not it had extras, so the wake lock held since
        // startWakefulService is released.
        Logger.i("GCM Intent processed");
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GCMBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String msg) {

        // Messages that arrive while logged out or with notifications off are dropped without any
        // notice.
        if (mSession.isUserLoggedIn() && mSession.areNotificationsActive()) {
            NotificationManager mNotificationManager = (NotificationManager)
                    this.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.putExtra(ARG_NOTIFICATION_ALERT, true);

            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for the
            // same target, so only the newest tap action stays valid.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Auto-cancel removes the notification once tapped. The big-text style shows the full
            // message when expanded, and the lights blink 1000 ms on and 1000 ms off.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.ic_stat_icon)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(msg)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(true)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setLights(0xffff00ff, 1000, 1000);

            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        }
    }
}
