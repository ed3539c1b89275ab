/*
 * Stands in for the old GCM client library's registrar (com.google.android.gcm.GCMRegistrar, the
 * gcm.jar of the Android SDK, not served), which asked Google Play services to register and had
 * the answer broadcast to the app: here the registration (the id GoogleCloudMessaging gives this
 * device) is broadcast to the app's own package as GCM's REGISTRATION intent.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmRegistration;

public final class GCMRegistrar {
    private GCMRegistrar() {
    }

    /** Every device here can register. */
    public static void checkDevice(Context context) {
    }

    /** The manifest's receiver is found when the broadcast is sent. */
    public static void checkManifest(Context context) {
    }

    public static void register(Context context, String... senderIds) {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("registration_id", GcmRegistration.id(senderIds));
        context.sendBroadcast(intent);
    }
}
