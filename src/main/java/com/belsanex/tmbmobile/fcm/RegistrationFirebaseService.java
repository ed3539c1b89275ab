/*
 * JobIntentService that, for each queued job, registers the push token through the injected
 * Session only when the user is logged in.
 */
package com.belsanex.tmbmobile.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.belsanex.tmbmobile.application.TMBApp;

import com.belsanex.tmbmobile.preferences.Session;

import javax.inject.Inject;

public class RegistrationFirebaseService extends JobIntentService {

    @Inject
    Session session;

    public RegistrationFirebaseService() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static void enqueueRegistration(Context context, Intent intent) {
        // Every enqueue uses job id 1 for this class; onHandleWork reads nothing from the intent.
        enqueueWork(context, RegistrationFirebaseService.class, 1, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (session.isLoggedIn()) {
            session.registerPushToken();
        }
    }
}
