/*
 * Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which
 * can't be had here: no messages arrive; the device's token is one made up for this process, so
 * the app registers it with its backend as it would a real one.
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
