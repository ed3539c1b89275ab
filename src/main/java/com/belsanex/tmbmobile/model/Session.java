/*
 * Keeps app and user state in the private SharedPreferences file TMBPrefs through paired get and
 * store methods. Each method opens the preferences afresh and writes with apply(). The constructor
 * registers the instance on the Otto bus. From then on, login, logout and alert-update events
 * change the stored user or timestamp and queue background jobs on the JobManager. The push
 * registration id is saved together with the current versionCode, and getRegistrationId reads it
 * as empty once the code changes. setNotificationsActive and the event handlers use that id when
 * they queue token jobs.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.UserLoggedInEvent;
import com.belsanex.tmbmobile.model.events.UserLoggedOutEvent;
import com.belsanex.tmbmobile.net.jobs.ClearUserInfoJob;
import com.belsanex.tmbmobile.net.jobs.DeleteGCMTokenJob;
import com.belsanex.tmbmobile.net.jobs.SyncSubscriptionsJob;
import com.belsanex.tmbmobile.net.jobs.UpdateGCMTokenJob;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.StringUtils;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Session {
    private static final String PREFS_FILENAME = "TMBPrefs";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final String PROPERTY_CACHE_VERSION = "cache_version";
    private static final String PROPERTY_DATA_TIMESTAMP = "data_version";
    private static final String PROPERTY_LAST_UPDATED = "last_updated";
    /**
     * The alert count is stored under the key "gcm_token". Changing this string would lose counts
     * already saved under it.
     */
    private static final String PROPERTY_ALERT_COUNT = "gcm_token";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_ACTIVE_NOTIFICATIONS = "notifications_turned_on";
    private static final String PROPERTY_INSTALL_ID = "data_install_id";
    private static final String PROPERTY_USERID = "userid";
    private static final String PROPERTY_USERNAME = "username";
    private static final String PROPERTY_USER_EMAIL = "userEmail";
    private static final String PROPERTY_LOCALE = "locale";
    private static final String PROPERTY_FIRST_APP_RUNNING = "firstTimeRunning";

    private final JobManager mJobManager;

    
    private Context mContext;

    @Inject public Session(Context context, Bus bus, JobManager jobManager) {
        this.mContext = context;
        mJobManager = jobManager;
        // Registration happens during construction, so the @Subscribe methods can receive events
        // as soon as the instance exists.
        bus.register(this);
    }

    public SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE);
    }

    public String getInstallId() {
        return getPreferences().getString(PROPERTY_INSTALL_ID, null);
    }

    public void storeInstallId(String id) {
        getPreferences().edit().putString(PROPERTY_INSTALL_ID, id).apply();
    }

    public int getAlertCount() {
        return getPreferences().getInt(PROPERTY_ALERT_COUNT, 0);
    }

    public void storeAlertCount(int count) {
        getPreferences().edit().putInt(PROPERTY_ALERT_COUNT, count).apply();
    }

    public Locale getLocale() {
        // With nothing stored, the default is the device's current language, so this never returns
        // null. Use hasSelectedLocale to tell a stored choice apart from that default.
        return new Locale(getPreferences().getString(PROPERTY_LOCALE, Locale.getDefault().getLanguage()));
    }

    public void storeLocale(Locale locale) {
        // Only the language is kept. A locale of es_ES is stored as "es", and getLocale later
        // returns new Locale("es") with no country.
        getPreferences().edit().putString(PROPERTY_LOCALE, locale.getLanguage()).apply();
    }

    public boolean hasSelectedLocale() {
        return !TextUtils.isEmpty(getPreferences().getString(PROPERTY_LOCALE, ""));
    }

    public void storeLastUpdated(Date date) {
        getPreferences().edit().putLong(PROPERTY_LAST_UPDATED, date.getTime()).apply();
    }
    public void storeIsFirstTimeRunning(boolean isFirstRunning) {
        getPreferences().edit().putBoolean(PROPERTY_FIRST_APP_RUNNING, isFirstRunning).apply();
    }
    public boolean getIsFirstTimeRunning() {
        // Reads true until storeIsFirstTimeRunning(false) has been called.
        return getPreferences().getBoolean(PROPERTY_FIRST_APP_RUNNING, true);
    }

    public Date getLastUpdated() {
        long time = getPreferences().getLong(PROPERTY_LAST_UPDATED, -1);
        // -1 is the marker for never stored, so callers get null before the first
        // storeLastUpdated.
        if (time == -1) return null;
        return new Date(time);
    }

    public int getLastDataVersion() {
        // Returns this fixed default until storeLastDataVersion has written a value.
        return getPreferences().getInt(PROPERTY_DATA_TIMESTAMP, 20170206);
    }

    public void storeLastDataVersion(int timestamp) {
        getPreferences().edit().putInt(PROPERTY_DATA_TIMESTAMP, timestamp).apply();
    }

    /**
     * Dereferences user, so it needs a non-null User. All three fields go into a single edit.
     */
    public void updateCurrentUser(User user) {
        getPreferences().edit()
                .putString(PROPERTY_USERNAME, user.getName())
                .putString(PROPERTY_USER_EMAIL, user.getEmail())
                .putLong(PROPERTY_USERID, user.getId()).apply();
    }

    public User getCurrentUser() {
        // A stored id of 0 or less means no user. The name and email defaults are used only when
        // an id above 0 exists without them.
        long userId = getPreferences().getLong(PROPERTY_USERID, 0);
        String userName = getPreferences().getString(PROPERTY_USERNAME, "User");
        String userEmail = getPreferences().getString(PROPERTY_USER_EMAIL, "Email");
        User user = null;
        if (userId > 0) {
            user = new User();
            user.setId(userId);
            user.setName(userName);
            user.setEmail(userEmail);
        }
        return user;
    }

    public boolean isUserLoggedIn() {
        // Logged-in status depends only on a stored user id greater than 0.
        return getCurrentUser() != null;
    }

    public boolean areNotificationsActive() {
        // Defaults to true when the flag has never been set.
        return getPreferences().getBoolean(PROPERTY_ACTIVE_NOTIFICATIONS, true);
    }

    /**
     * The flag is saved before any job is queued. Returns false only when enabling without a
     * registration id valid for this app version, and then no job is queued. With no user logged
     * in no job is queued (the token is sent only for a logged-in user); otherwise disabling
     * always queues a delete.
     */
    public Boolean setNotificationsActive(boolean active) {
        getPreferences().edit().putBoolean(PROPERTY_ACTIVE_NOTIFICATIONS, active).apply();
        User user = getCurrentUser();
        boolean result;
        if (active) {
            if (!StringUtils.isEmpty(getRegistrationId())) {
                if (user != null) mJobManager.addJob(new UpdateGCMTokenJob(getRegistrationId(), user.getId(), getLocale()));
                result = true;
            } else {
                result = false;
            }
        } else {
            if (user != null) mJobManager.addJob(new DeleteGCMTokenJob(getRegistrationId(), user.getId()));
            result = true;
        }
        return result;
    }


    @Subscribe
    public void onUserLoggedIn(UserLoggedInEvent event) {
        // The user is stored before the sync job is queued.
        updateCurrentUser(event.getUser());
        mJobManager.addJob(new SyncSubscriptionsJob(1, true));
    }

    @Subscribe
    public void onUserLoggerOut(UserLoggedOutEvent event) {
        // Requires a stored user, otherwise getCurrentUser() returns null and this throws
        // NullPointerException. The delete job reads the registration id and user id here, before
        // they are removed from preferences three lines below. Reversing that order would leave no
        // user and throw.
        mJobManager.addJob(new DeleteGCMTokenJob(getRegistrationId(), getCurrentUser().getId()));
        mJobManager.addJob(new ClearUserInfoJob());
        getPreferences().edit().remove(PROPERTY_USERNAME).remove(PROPERTY_USER_EMAIL).remove(PROPERTY_USERID).apply();
    }

    @Subscribe
    public void onAlertsUpdated(AlertsUpdatedEvent event) {
        // Records the time at which alerts were last refreshed, which getLastUpdated reads back.
        storeLastUpdated(new Date());
    }

    public void storeRegistrationId(String regId) {
        Log.i("GCM", "GCM REGID stored");
        // The id and the current versionCode are written in one edit, because getRegistrationId
        // compares the two.
        getPreferences().edit()
                .putString(PROPERTY_REG_ID, regId)
                .putInt(PROPERTY_APP_VERSION, getAppVersion())
                .apply();
    }

    public void clearRegistrationId() {
        // Only the id is removed. The stored app version stays, but with the id empty
        // getRegistrationId returns "".
        getPreferences().edit().remove(PROPERTY_REG_ID).apply();
    }

    public String getRegistrationId() {
        SharedPreferences prefs = getPreferences();
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");

        if (registrationId.isEmpty()) {
            Logger.i("Registration not found.");
            registrationId = "";
        } else {
            Logger.i("RegistrationID found.");
            // If the id was stored under versionCode 12 and the app now reports 13, the check
            // fails and "" is returned. The id stays in preferences. Integer.MIN_VALUE is the
            // default when no version is stored.
            int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
            if (registeredVersion != getAppVersion()) {
                Logger.i("App version changed.");
                registrationId = "";
            }
        }
        return registrationId;
    }

    public int getCacheVersion() {
        // Returns Integer.MIN_VALUE until updateCacheVersion has run. After that it holds the
        // versionCode that was current at that call, so callers can compare it with
        // getAppVersion().
        return getPreferences().getInt(PROPERTY_CACHE_VERSION, Integer.MIN_VALUE);
    }

    public void updateCacheVersion() {
        getPreferences().edit().putInt(PROPERTY_CACHE_VERSION, getAppVersion()).apply();
    }

    public int getAppVersion() {
        try {
            // Looks up this app's own package. A NameNotFoundException is rethrown as an unchecked
            // RuntimeException, so callers do not handle it.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
}
