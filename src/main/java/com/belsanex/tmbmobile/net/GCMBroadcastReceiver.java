/*
 * Receives cloud messaging broadcasts and splits them by action. Registration results update the
 * session or queue a token upload, and incoming messages are handed to GCMIntentService under a
 * wake lock. An AUTHENTICATION_FAILED error cuts both paths short and starts a fresh registration
 * through GCMRegistrar instead. Session and JobManager are injected only on the registration path.
 */
package com.belsanex.tmbmobile.net;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.jobs.UpdateGCMTokenJob;
import com.belsanex.tmbmobile.utils.Constants;
import com.belsanex.tmbmobile.utils.Logger;
import com.google.android.gcm.GCMRegistrar;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

public class GCMBroadcastReceiver extends WakefulBroadcastReceiver {

    @Inject
    Session mSession;
    @Inject
    JobManager mJobManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String error = intent.getStringExtra("error");

        if (error != null && !error.isEmpty()) {
            Logger.e(error);
            // Only this error triggers the fallback and returns early. Any other error is just
            // logged, and the intent still goes through the action dispatch below.
            if (error.equals("AUTHENTICATION_FAILED")) {
                Logger.w("Registration failed. Using GCM Registration Fallback");
                GCMRegistrar.checkDevice(context);
                GCMRegistrar.checkManifest(context);
                GCMRegistrar.register(context, Constants.GCM_SENDER_ID);
                return;
            }
        }

        if (action.equals("com.google.android.c2dm.intent.REGISTRATION")) {
            handleRegistration(context, intent);
        } else if (action.equals("com.google.android.c2dm.intent.RECEIVE")) {
            handleMessage(context, intent);
        }
    }

    private void handleRegistration(Context context, Intent intent) {

        // Fills the injected Session and JobManager, which are otherwise null; handleMessage never
        // calls this, so it must not use them.
        JoTMBe.inject(this);

        String registration = intent.getStringExtra("registration_id");
        // Checked before the registration id, so a failure or an unregister clears the stored id
        // even when an id extra is also present.
        if (intent.getStringExtra("error") != null) {
            // Registration failed
            Logger.e("Error: %s", intent.getStringExtra("error"));
            mSession.clearRegistrationId();
        } else if (intent.getStringExtra("unregistered") != null) {
            mSession.clearRegistrationId();
            // Unregister succeeded

        } else if (registration != null) {
            // When no user is logged in, the new id is not queued for upload.
            if (mSession.isUserLoggedIn()) {
                mJobManager.addJob(new UpdateGCMTokenJob(registration, mSession.getCurrentUser().getId(), mSession.getLocale()));
            }
            // Registration Succeeded

        }

    }

    private void handleMessage(Context context, Intent intent) {
        // Reuses the received intent, redirected by explicit component, so the service sees the
        // original extras. The wake lock taken here stays held until the service calls
        // completeWakefulIntent on that intent.
        Logger.i("Notification received!");
        // Explicitly specify that GcmIntentService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(), GCMIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
