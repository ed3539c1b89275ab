/*
 * Stands in for Google Cloud Messaging's client (com.google.android.gms.gcm.GoogleCloudMessaging,
 * play-services-gcm, which registers through Google Play services, not here): the device's
 * registration id is one made up for this process and sender, so the app hands it to its backend
 * as it would a real one; a received message's type is read from its intent as GCM writes it.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";

    private static GoogleCloudMessaging sInstance;
    private static final String DEVICE = UUID.randomUUID().toString();

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleCloudMessaging();
        }
        return sInstance;
    }

    /** The registration id of this device for the senders. */
    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
        return registrationId(senderIds);
    }

    /** A message's type: the intent's "message_type" extra; a plain message carries none. */
    public String getMessageType(Intent intent) {
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            return null;
        }
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    static String registrationId(String... senderIds) {
        return "gcm-" + String.join(",", senderIds) + "-" + DEVICE;
    }
}
