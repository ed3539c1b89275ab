/*
 * Part of the GCM stand-in (see GoogleCloudMessaging): the registration id, shared with the old
 * GCMRegistrar.
 */
package com.google.android.gms.gcm;

public final class GcmRegistration {
    private GcmRegistration() {
    }

    public static String id(String... senderIds) {
        return GoogleCloudMessaging.registrationId(senderIds);
    }
}
