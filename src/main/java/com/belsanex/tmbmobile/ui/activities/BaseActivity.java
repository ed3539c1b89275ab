/*
 * Base for the app's screens. onCreate injects the analytics helper and takes the shared
 * preferences, session and remote configuration; onResume reports getName() to analytics;
 * attachBaseContext applies the app locale. It also opens metro and bus detail screens, first
 * looking a line up by its code when only the code is known. Location runs as one flow:
 * getUserLocation stores the delivery mode, checks permission and Play Services, and reads the
 * last known location; if there is none, it checks location settings and requests one fresh fix.
 * Results from the permission, settings and Play Services dialogs come back through
 * onRequestPermissionsResult and onActivityResult, which restart getUserLocation with the stored
 * mode, and each outcome is routed by the forward methods to the delegate or to the activity
 * hooks.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base class for the activities of the application
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Interface to allow the delivery of a location to another component instead of an activity
     */
    public interface LocationDelegate {
        /**
         * Receives the location when the mode is LOCATION_DELIVER_DELEGATE; the activity's own
         * onLocationAcquired still runs as well.
         */
        void onLocationAcquired(Location location);

        /**
         * Receives location settings failures: a RuntimeException when the settings cannot be
         * fixed from the app, otherwise the settings check's own exception.
         */
        void onLocationError(Throwable error);

        /**
         * Called when the last-location task fails, when availability reports no location, when
         * the user declines to enable location, when the resolution dialog cannot start, or after
         * the Play Services unavailable dialog is confirmed.
         */
        void onLocationUnavailable();

        /**
         * Called only when the denied permission in the result is ACCESS_FINE_LOCATION.
         */
        void onLocationPermissionDenied();
    }


    /**
     * Screen name reported to analytics on every onResume.
     */
    protected abstract String getName();

    /**
     * Source-only int definition, so lint flags getUserLocation arguments other than the two
     * constants; it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOCATION_DELIVER_DELEGATE, LOCATION_DELIVER_ACTIVITY})
    public @interface LocationDelivery {

    }

    /**
     * Delivery modes: the activity's own hooks, or the LocationDelegate given to
     * setLocationDelegate.
     */
    public static final int LOCATION_DELIVER_ACTIVITY = 1;
    public static final int LOCATION_DELIVER_DELEGATE = 2;


    /**
     * Request codes that route results in onActivityResult, one for the Play Services error dialog
     * and one for the location settings dialog.
     */
    private final static int GOOGLE_PLAY_SERVICES_REQUEST_CODE = 501;
    private final static int GOOGLE_GPS_REQUEST_CODE = 500;

    /**
     * Mode from the latest getUserLocation call, reused when a dialog result restarts the flow.
     * The default 0 matches neither mode, so until it is set only onLocationAcquired receives
     * results.
     */
    private int locationDelivery;

    /**
     * Delegate used when delivering location
     */
    private LocationDelegate locationDelegate;

    /**
     * Filled in by the injector during onCreate and read by trackerScreenName.
     */
    @Inject
    GoogleAnalyticsHelper googleAnalyticsHelper;

    /**
     * The app's preferences, login session and remote configuration, the shared instances; set in
     * onCreate for every screen.
     */
    protected AppPreferences mPreferences;
    /**
     * Session taken from the API component at creation; isUserLoggedIn reads it from the component
     * again instead of using this field.
     */
    protected Session mSession;
    protected FirebaseRemoteConfig firebaseRemoteConfig;

    public BaseActivity() {
        super();
    }

    /**
     * Method used for specifying a location delegate when we want to deliver the location to other
     * class instead of an activity
     *
     * @param locationDelegate
     */
    public void setLocationDelegate(LocationDelegate locationDelegate) {
        // The delegate is used only while the mode is LOCATION_DELIVER_DELEGATE, and onDestroy
        // clears it.
        this.locationDelegate = locationDelegate;

    }


    /**
     * Resolves the string resource and shows it the same way as the text overload.
     */
    protected void showSnackbar(@StringRes int resourceId, int duration) {
        String text = getString(resourceId);
        showSnackbar(text, duration);
    }

    protected void showSnackbar(String text, int duration) {
        // Anchored to the content root, so it works with whatever layout the subclass sets.
        Snackbar.make(findViewById(android.R.id.content), text, duration).show();
    }

    /**
     * Subclasses need to call super.onCreate, because the analytics tracking in onResume uses the
     * helper injected here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TMBApp.getApplication().getAppComponent().inject(this);
        mPreferences = TMBApp.getApplication().getAppComponent().appPreferences();
        mSession = TMBApp.getApplication().getApiComponent().session();
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Helper method to return isDestroyed in a compatible way with older APIs
     *
     * @return True if the activity was destroyed or will be destroyed soon, false otherwise
     */
    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists from API 17; older versions fall back to the support
        // fragment manager's destroyed state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        } else {
            return getSupportFragmentManager().isDestroyed();
        }
    }

    @Override
    public void onBackPressed() {
        // An IllegalStateException from the default back handling is swallowed, so the press then
        // does nothing instead of crashing.
        try {
            super.onBackPressed();
        } catch (IllegalStateException ignored) {
            // Ignored on purpose
        }
    }

    @Override
    protected void onDestroy() {
        // Location results that arrive after destruction find no delegate and are not forwarded to
        // one.
        super.onDestroy();
        // Clear reference to avoid leak
        locationDelegate = null;
    }

    /** The remote configuration, for the fragments this screen hosts. */
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return firebaseRemoteConfig;
    }

    protected boolean isUserLoggedIn() {
        // A null session counts as logged out.
        Session session = TMBApp.getApplication().getApiComponent().session();
        return session != null && session.isLogged();
    }

    /**
     * Signs out on this device: the push token is unregistered and the session data cleared (the
     * session is cleared even when unregistering fails), then the listener is told.
     */
    public void logout(ApiListener<Void> listener) {
        // Only the outcome is passed on: the Boolean from clearSessionData is ignored, and the
        // listener gets null on success or the same message and code on failure.
        com.belsanex.tmbmobile.api.wrappers.AuthenticationWrapper.getInstance().clearSessionData(new ApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean cleared) {
                listener.onResponse(null);
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                listener.onFailed(errorMessage, code);
            }
        });
    }



    protected void showMetroLine(Metro line) {
        Intent intent = MetroDetailActivity.createIntent(this, line);
        // CLEAR_TOP closes any screens above an existing instance of the detail screen in the task
        // instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The transition is set right after startActivity so that it applies to this launch.
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    protected void showBusLine(Bus line) {
        // Same clear-top start and slide-in transition as showMetroLine(Metro); the next two
        // methods follow the same pattern.
        Intent intent = BusDetailActivity.createIntent(this, line);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    public void showMetroStation(MetroStation station) {
        Intent intent = MetroStationDetailActivity.createIntent(this, station);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    public void showBusStop(BusStop busStop, String busLine) {
        // The bus line text is passed to the stop detail intent along with the stop.
        Intent intent = BusStopDetailActivity.createIntent(this, busStop, busLine);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    protected void showMetroLine(final int lineCode) {
        // The progress dialog stays open until the lines arrive or the request fails.
        UtilsDialog.showProgressDialog(this);
        WeakCallback<List<Metro>> cb = new WeakCallback<>(new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> data) {
                UtilsDialog.dismissProgressDialog();
                // The first line whose code matches is opened. When none matches, the dialog just
                // closes and nothing opens.
                for (Metro line : data) {
                    if (line.getCode() == lineCode) {
                        showMetroLine(line);
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String message, int resultCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(BaseActivity.this, resultCode);
            }
        }, BaseActivity.this);
        TransitManager.getMetroLinesWithResume(cb);
    }

    /**
     * Same flow as showMetroLine(int), applied to bus lines.
     */
    protected void showBusLine(final int lineCode) {
        UtilsDialog.showProgressDialog(this);
        WeakCallback<List<Bus>> cb = new WeakCallback<>(new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> data) {
                UtilsDialog.dismissProgressDialog();
                for (Bus line : data) {
                    if (line.getCode() == lineCode) {
                        showBusLine(line);
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String message, int resultCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(BaseActivity.this, resultCode);
            }
        }, BaseActivity.this);
        TransitManager.getBusLinesWithResume(cb);
    }

    /**
     * Method that checks if the user has granted the necessary permissions and the user's gps is enabled
     * and returns the user's current location
     */
    public void getUserLocation(@LocationDelivery int locationDelivery) {
        // Stored first so that a later permission or dialog result can restart the flow with the
        // same mode.
        this.locationDelivery = locationDelivery;

        // On false the flow stops here; a granted permission result calls this method again.
        if (!SystemPermissions.checkLocationPermission(this)) {
            Timber.e("We don't have location permissions");
            return;
        }

        // On false a Play Services dialog may be showing, and its result resumes the flow through
        // onActivityResult.
        if (!isGooglePlayServicesAvailable()) {
            return;
        }

        final FusedLocationProviderClient fusedLocationProviderClient = LocationServices
                .getFusedLocationProviderClient(this);

        // The cached last location is tried first; a fresh fix is requested only when it is null.
        fusedLocationProviderClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // A failed task reports the location as unavailable.
                        if (task != null && task.isSuccessful()) {
                            // Task completed successfully
                            Location location = task.getResult();
                            if (location != null) {
                                forwardOnLocationAcquired(location);
                            } else {
                                Timber.d("Last location was null");

                                // Request location update if permission to access it was granted
                                if (SystemPermissions.checkLocationPermission(BaseActivity.this)) {
                                    // requestUserLocation requires the permission, so it is
                                    // checked again here.
                                    requestUserLocation(fusedLocationProviderClient);
                                }
                            }
                        } else {
                            forwardOnLocationUnavailable();
                        }
                    }
                });
    }

    /**
     * Delivers the last known location without requesting permission
     */
    protected void getUserLocationWithoutRequest() {
        // Uses the permission check that does not ask the user; without permission nothing
        // happens.
        if (!SystemPermissions.checkLocationPermissionWithoutRequest(this)) {
            return;
        }

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices
                .getFusedLocationProviderClient(this);

        fusedLocationProviderClient.getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // Failures and a null location are dropped silently, and only a found
                        // location is delivered. locationDelivery is not changed here, so the mode
                        // from the last getUserLocation call applies.
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location != null) {
                            forwardOnLocationAcquired(location);
                        }
                    }
                });
    }

    /**
     * Shows progress, builds a request for one high-accuracy update (2000 ms interval, at most
     * 4000 ms wait) and checks the device settings against it before starting updates. Outcomes go
     * through the forward methods, whose paths dismiss the progress dialog in either delivery
     * mode.
     */
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    private void requestUserLocation(final FusedLocationProviderClient fusedLocationProviderClient) {
        // Show progress while the location is requested
        UtilsDialog.showProgressDialog(this);

        // Create the location request to start receiving updates
        final LocationRequest mLocationRequest = LocationRequest.create()
                .setNumUpdates(1)
                .setInterval(2 * 1_000)
                .setMaxWaitTime(4 * 1_000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Get GPS settings client (to ask user later for enabling GPS if not yet enabled)
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        // Check all location settings are satisfied
        SettingsClient client = LocationServices.getSettingsClient(this);
        final LocationCallback mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Timber.d("onLocationResult() called with: locationResult = [" + locationResult + "]");
                // setNumUpdates(1) limits this callback to a single location result.
                forwardOnLocationAcquired(locationResult.getLastLocation());
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                Timber.d("onLocationAvailability() called with: locationAvailability = [" + locationAvailability + "]");
                // Only a loss of availability is reported; while a location is available, the flow
                // waits for onLocationResult.
                if (!locationAvailability.isLocationAvailable()) {
                    forwardOnLocationUnavailable();
                }
            }
        };


        Task<LocationSettingsResponse> locationSettingsResponseTask = client.checkLocationSettings(builder.build());
        // Task listeners added without an executor run on the main thread, so Looper.myLooper()
        // delivers the updates there.
        locationSettingsResponseTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied.
                Timber.v("All location settings are satisfied");
                // Request location updates
                fusedLocationProviderClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        Looper.myLooper());
            }
        });
        locationSettingsResponseTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                int statusCode = ((ApiException) e).getStatusCode();
                // The two status codes below are handled specifically; any other is reported as an error.
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        Timber.i("Location settings are not satisfied. Attempting to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // The user's answer comes back in onActivityResult under
                            // GOOGLE_GPS_REQUEST_CODE.
                            rae.startResolutionForResult(BaseActivity.this, GOOGLE_GPS_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException | ActivityNotFoundException sie) {
                            Timber.i("PendingIntent unable to execute request.");
                            forwardOnLocationUnavailable();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                        Timber.e(errorMessage);
                        // Wrapped in a RuntimeException so the receiver gets a Throwable carrying
                        // this message.
                        forwardOnLocationError(new RuntimeException(errorMessage));
                        break;
                    default:
                        forwardOnLocationError(e);
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 110: location permission request
        if (requestCode == SystemPermissions.PERMISSION_REQUEST_LOCATION) {
            // Only the first result is checked. The empty arrays of an interrupted request fall
            // into the denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //il codice ritorna 0 ovvero consentito
                //quindi tentiamo di chiedere la localizzazione dell'utente
                getUserLocation(locationDelivery);
            } else {
                // With empty arrays nothing is reported, and a denial whose first permission is
                // not fine location is not reported either.
                if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                   forwardOnLocationPermissionDenied();
                }
            }
        }
    }

    /**
     * The delegate path needs both a delegate and delegate mode, while the activity path needs
     * activity mode, so at most one of the two runs.
     */
    private void forwardOnLocationPermissionDenied() {
        if (locationDelegate != null && locationDelivery == LOCATION_DELIVER_DELEGATE) {
            locationDelegate.onLocationPermissionDenied();
        }
        if(locationDelivery == LOCATION_DELIVER_ACTIVITY) {
            onLocationPermissionDenied();
        }
    }

    /**
     * The delegate branch dismisses the progress dialog itself, because the activity hooks that
     * also dismiss it are not called in that mode.
     */
    private void forwardOnLocationError(Throwable e) {
        if (locationDelegate != null && locationDelivery == LOCATION_DELIVER_DELEGATE) {
            UtilsDialog.dismissProgressDialog();
            locationDelegate.onLocationError(e);
        }
        if(locationDelivery == LOCATION_DELIVER_ACTIVITY) {
            onLocationError(e);
        }
    }

    private void forwardOnLocationUnavailable() {
        if (locationDelegate != null && locationDelivery == LOCATION_DELIVER_DELEGATE) {
            UtilsDialog.dismissProgressDialog();
            locationDelegate.onLocationUnavailable();
        }
        if(locationDelivery == LOCATION_DELIVER_ACTIVITY) {
            onLocationUnavailable();
        }
    }

    private void forwardOnLocationAcquired(Location location) {
        if (locationDelegate != null && locationDelivery == LOCATION_DELIVER_DELEGATE) {
            UtilsDialog.dismissProgressDialog();
            locationDelegate.onLocationAcquired(location);
        }
        // Unlike the other forward methods, the activity hook runs in every mode, so in delegate
        // mode both the delegate and the activity receive the location.
        onLocationAcquired(location);
    }

    /**
     * CallSuper keeps the progress dismissal in place when subclasses override these hooks.
     */
    @CallSuper
    protected void onLocationError(Throwable e) {
        UtilsDialog.dismissProgressDialog();
    }

    @CallSuper
    protected void onLocationUnavailable() {
        UtilsDialog.dismissProgressDialog();
    }

    @CallSuper
    protected void onLocationAcquired(Location location) {
        UtilsDialog.dismissProgressDialog();
    }

    /**
     * Shows the location permission warning through SystemPermissions, anchored to the content
     * view; subclasses may override it without calling super.
     */
    public void onLocationPermissionDenied() {
        //informem a l'usuari que no té accés a la localització
        SystemPermissions.reactToDeniedPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                this,
                R.string.permission_location_warning,
                findViewById(android.R.id.content));
    }

    /**
     * Returns false for any result other than SUCCESS, but shows a dialog only for errors the user
     * can resolve.
     */
    protected boolean isGooglePlayServicesAvailable() {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(this, result,
                        GOOGLE_PLAY_SERVICES_REQUEST_CODE);
                // Not cancelable, so the user has to act on the dialog; dismissing it then shows
                // the unavailable message.
                dialog.setCancelable(false);

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onPlayServicesUnavailable();
                    }
                });

                dialog.show();
            }
            return false;
        }
        return true;
    }

    /**
     * Same check, without showing any dialog.
     */
    protected boolean isGooglePlayServicesAvailableWithoutRequest() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Restarts the location flow with the stored mode once Play Services has been updated.
     */
    protected void onPlayServicesUpdated() {
        // Call getUserLocation() on derived classes
        getUserLocation(locationDelivery);
    }

    /**
     * Pressing OK reports the location as unavailable, so the caller receives an outcome.
     */
    protected void onPlayServicesUnavailable() {
        UtilsDialog.showCustomDialog(this, R.string.google_play_services_error_dialog_title,
                R.string.google_play_services_error_dialog_message, R.string.ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        forwardOnLocationUnavailable();
                    }
                }, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_GPS_REQUEST_CODE) {
            // Location was enabled from the settings dialog, so the whole check runs again with
            // the stored mode; any other result counts as unavailable.
            if (resultCode == RESULT_OK) {
                // User has enabled GPS
                getUserLocation(locationDelivery);
                UtilsDialog.showProgressDialog(this);
            } else {
                forwardOnLocationUnavailable();
            }
        } else if (requestCode == GOOGLE_PLAY_SERVICES_REQUEST_CODE) {
            // After a successful Play Services resolution the location flow restarts; otherwise
            // the unavailable dialog is shown.
            if (resultCode == RESULT_OK) {
                onPlayServicesUpdated();
            } else {
                onPlayServicesUnavailable();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Each screen gets its resources through the context that LocaleManager builds from the
        // base context.
        Context newContext = LocaleManager.getContextLocale(newBase);
        super.attachBaseContext(newContext);
    }

    /**
     * Needs googleAnalyticsHelper, which is injected in onCreate.
     */
    protected void trackerScreenName(String screenName) {
        googleAnalyticsHelper.trackerScreenName(this, screenName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to a screen is tracked again.
        trackerScreenName(getName());
    }
}
