/*
 * Receives Firebase Cloud Messaging callbacks. An incoming message is turned into a Deeplink,
 * built from its data map, and shown through NotificationHelper. A refreshed registration token
 * schedules an FCMTokenWorker job that registers it.
 */
package com.belsanex.tmbmobile.notifications.main;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.notification.NotificationHelper;

import app.deeplink.Deeplink;
import app.deeplink.DeepLinkTarget;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Deeplink deeplink = new Deeplink();
        Map<String, String> messageData = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(messageData, "getData(...)");
        // With an empty data map, the Deeplink keeps whatever its constructor set, and neither a
        // destination nor params are applied.
        if (!messageData.isEmpty()) {
            // The "scope" entry picks the target; if the key is absent, get returns null and that
            // null is passed to lookup.find as is.
            deeplink.setDestination(DeepLinkTarget.lookup.find(remoteMessage.getData().get("scope")));
            Map<String, String> data = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            // The whole data map becomes the params, with the "scope" entry included.
            deeplink.setParams(data);
        }

        // A data-only message, with no notification block, shows nothing here, and the deeplink
        // built above is dropped.
        if (remoteMessage.getNotification() != null) {
            NotificationHelper.INSTANCE.showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl(), deeplink);
        }
    }

    @Override
    public void onNewToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        super.onNewToken(newToken);
        FCMTokenWorker.Companion companion = FCMTokenWorker.Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Registration is handed to a scheduled worker of type REGISTER_TOKEN, with the
        // application context rather than the service.
        companion.schedule(FCMTokenWorker.TokenWorkerType.REGISTER_TOKEN, applicationContext);
        // Logs the full token at info level.
        Log.i("NotificationFirebaseMessagingService onNewToken --> ", newToken);
    }
}
