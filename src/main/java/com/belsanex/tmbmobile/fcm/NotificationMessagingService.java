/*
 * Firebase messaging service that turns incoming push messages into local notifications, and
 * queues push-token registration whenever Firebase issues a new token.
 */
package com.belsanex.tmbmobile.fcm;

import android.content.Intent;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.NotificationActionEnum;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationMessagingService extends FirebaseMessagingService {

    public NotificationMessagingService() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The action stays empty when the message has no data payload; otherwise its type comes
        // from the data's scope entry and the whole data map becomes its params.
        NotificationAction notificationAction = new NotificationAction();
        if (remoteMessage.getData().size() > 0) {
            notificationAction.setAction(NotificationActionEnum.getEnum(remoteMessage.getData().get("scope")));
            notificationAction.setParams(remoteMessage.getData());
        }
        // Only messages with a notification part are shown; a data-only message builds the action
        // but posts nothing.
        if (remoteMessage.getNotification() != null) {
            NotificationHelper.sendDefaultNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl(), notificationAction);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Registration is queued as background work in RegistrationFirebaseService instead of
        // being done on this thread.
        Intent intent = new Intent(this, RegistrationFirebaseService.class);
        RegistrationFirebaseService.enqueueRegistration(NotificationMessagingService.this, intent);
    }

}
