/*
 * Base activity that wires shared setup into the lifecycle. onCreate injects dependencies, then
 * checks Play Services. On success it starts GCM registration and builds a location client, and
 * onResume repeats this. onStart connects that client and starts analytics; onStop disconnects the
 * client and stops both analytics and network event updates. The location client feeds
 * getLastKnownLocation. Connection callbacks track whether it is usable, and failures are resolved
 * through Play Services dialogs whose results return through onActivityResult.
 */
package com.belsanex.tmbmobile.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.UserLoggedInEvent;
import com.belsanex.tmbmobile.net.NetworkEventsProvider;
import com.belsanex.tmbmobile.net.jobs.UpdateGCMTokenJob;
import com.belsanex.tmbmobile.utils.Constants;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.LocationServices;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.io.IOException;

import javax.inject.Inject;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Passed to the error dialog. When its result comes back, onActivityResult retries
     * notification registration.
     */
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Used for connection-failure resolution. onActivityResult has no case for it, so that result
     * goes to the superclass.
     */
    private final static int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9001;

    /**
     * Null until JoTMBe.inject runs in onCreate.
     */
    @Inject Session mSession;
    @Inject NetworkEventsProvider mNetworkEventsProvider;
    @Inject JobManager mJobManager;

    /**
     * Set true only by onConnected and false by onConnectionSuspended. checkPlayServices keeps its
     * own local result and never sets this field.
     */
    private boolean mArePlayServicesAvailable = false;
    private GoogleCloudMessaging mGCM;
    private GoogleApiClient mGoogleApiClient;
    private Dialog mCloudServicesDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before configurePlayServices, which reads mSession through
        // registerForNotifications.
        JoTMBe.inject(this);
        configurePlayServices();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs again on every resume. Each successful check builds a location client only when
        // none is held, so a connected client is kept.
        configurePlayServices();
        // Paired with stopReceivingUpdates in onStop.
        mNetworkEventsProvider.startReceivingUpdates(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ab_solid_tmb));
        getSupportActionBar().setSplitBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ab_bottom_solid_tmb));

        // Null when the Play Services check failed, or after a suspension dropped the client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
        EasyTracker easyTracker = EasyTracker.getInstance(this);
        easyTracker.activityStart(this);
    }

    @Override
    public void onStop() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mNetworkEventsProvider.stopReceivingUpdates(this);
        EasyTracker easyTracker = EasyTracker.getInstance(this);
        easyTracker.activityStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mCloudServicesDialog != null)
            mCloudServicesDialog.cancel();
        super.onDestroy();
    }

    @Subscribe
    public void onUserLoggedIn(UserLoggedInEvent event) {
        registerForNotifications();
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it does not, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        // A recoverable error shows a dialog and returns false. Any other error finishes the
        // activity and also returns false, because finish() does not stop this method.
        boolean arePlayServicesAvailable = false;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                showErrorDialog(resultCode);
            } else {
                Logger.i("This device is not supported.");
                finish();
            }
        } else
            arePlayServicesAvailable = true;

        return arePlayServicesAvailable;
    }

    protected void configurePlayServices() {
        // On failure, notification registration and the location client are both skipped; the next
        // onResume tries again.
        if (checkPlayServices()) {
            registerForNotifications();
            registerLocationClient();
        }
    }

    /**
     * Returns null when there is no client, it is not connected yet, or location permission is
     * missing. The toast appears only if requested.
     */
    public Location getLastKnownLocation(boolean showToastIfPermissionDenied) {
        // connect() does nothing on a client that is already connected or connecting. The
        // connection completes asynchronously, so an early call usually returns null and a later
        // one can succeed.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
            if (SystemPermissions.checkLocationPermissionWithoutRequest(this))
                return mGoogleApiClient.isConnected() ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
            else if (showToastIfPermissionDenied)
                Toast.makeText(this, R.string.permissions_location_denied_warning, Toast.LENGTH_LONG).show();
        }
        return null;
    }

    public Location getLastKnownLocation() {
        return getLastKnownLocation(false);
    }

    /**
     * Reports the client connection state from the callbacks, not the result of checkPlayServices.
     */
    public boolean isArePlayServicesAvailable() {
        return mArePlayServicesAvailable;
    }

    private void registerLocationClient() {
        // Builds a client only when none exists, so a client survives repeated resumes and is
        // rebuilt only after onConnectionSuspended clears it.
        if (mGoogleApiClient == null)
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    protected void registerForNotifications() {
        // Network registration starts only when the session holds no registration id yet.
        if (mSession.isUserLoggedIn()) {
            String regId;

            GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
            mGCM = GoogleCloudMessaging.getInstance(this);
            regId = mSession.getRegistrationId();
            if (TextUtils.isEmpty(regId))
                registerInBackground();
        }
    }

    @Override
    public void onConnected(Bundle arg0) {
        mArePlayServicesAvailable = true;
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Dropping the client forces a new one to be built on the next resume. The next onStart or
        // getLastKnownLocation call then connects it.
        mGoogleApiClient.disconnect();
        mGoogleApiClient = null;
        mArePlayServicesAvailable = false;
    }

    /*
        * Called by Location Services if the attempt to
        * Location Services fails.
        */
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Google Play services can resolve some errors it detects.
        // If the error has a resolution, try sending an Intent to
        // start a Google Play services activity that can resolve
        // error.
        Log.w("BaseActivity", "onConnectionFailed: " + connectionResult);
        // The resolution activity reports back with 9001.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                Logger.e(e, "Error sending Play Services problem resolution intent");
            }
        } else {
            // If no resolution is available, display an error dialog
            showErrorDialog(connectionResult.getErrorCode());
        }
    }

    private void showErrorDialog(int errorCode) {
        // Keep track of dialog to avoid multiple dialogs at the same time
        if (mCloudServicesDialog == null || !mCloudServicesDialog.isShowing()) {
            try {
                mCloudServicesDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, PLAY_SERVICES_RESOLUTION_REQUEST);
                mCloudServicesDialog.show();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Registration is retried whatever resultCode the dialog returned.
            case PLAY_SERVICES_RESOLUTION_REQUEST:
                // Register to push notifications
                registerForNotifications();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Registers with GCM
     */
    private void registerInBackground() {
        // GoogleCloudMessaging.register blocks on the network, so it runs on the AsyncTask's
        // background thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Fallback in case registerForNotifications has not yet set mGCM.
                    if (mGCM == null) {
                        mGCM = GoogleCloudMessaging.getInstance(BaseActivity.this);
                    }
                    String regId = mGCM.register(Constants.GCM_SENDER_ID);
                    // A non-empty id is sent by a queued job only if a user is still logged in
                    // when registration finishes. An empty id falls back to GCMRegistrar.
                    if (!TextUtils.isEmpty(regId)) {
                        // Send registration Id to App Server if user is logged in
                        if (mSession.isUserLoggedIn())
                            mJobManager.addJob(new UpdateGCMTokenJob(regId, mSession.getCurrentUser().getId(), mSession.getLocale()));
                    } else {
                        GCMRegistrar.register(BaseActivity.this, Constants.GCM_SENDER_ID);
                    }
                } catch (IOException | NullPointerException ex) {
                    // An IOException from registration, or a NullPointerException, is logged at
                    // debug level and the task ends with no id sent.
                    Logger.d(ex.getMessage(), ex.getCause());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void msg) {
            }
        }.execute(null, null, null);
    }
}
