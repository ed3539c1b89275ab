/*
 * Receives push messages and turns each non-null payload into a default notification built from
 * its message entry, logging the payload and the end of processing.
 */
package com.belsanex.tmbmobile.gcm;

import android.os.Bundle;

import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.google.android.gms.gcm.GcmListenerService;

import timber.log.Timber;

public class GCMIntentService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        super.onMessageReceived(from, bundle);

        if (bundle != null) {
            Timber.i("GCM Received: " + bundle.toString());
            // getString yields null when the bundle has no message key.
            NotificationHelper.sendDefaultNotification(bundle.getString("message"));
        }

        Timber.i("GCM Intent processed");
    }
}
