/*
 * Stands in for Firebase Cloud Messaging's token holder (com.google.firebase.messaging.FirebaseMessaging;
 * firebase-messaging itself is on the class path, this class is built in its place): the real one
 * asks Google Play services and Firebase's servers for the device's token, which can't be had here.
 * The push service's part: the device's token is one made up for this process, so the app
 * registers it with its backend as it would a real one. Messages reach the app's FirebaseMessagingService (the real one) as intents.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "device-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
