/*
 * Gets the device position for an activity or a fragment and hands each fix to an
 * ILocationListenener. The fetch methods first check that Play services is usable and that
 * location permission is held. With both in place they ask for the last known location, and a null
 * result switches to continuous high-accuracy updates through the request methods. Continuous
 * updates run on the main looper and are removed when the owner is destroyed or, for an activity,
 * once it is finishing. Missing permission either triggers a permission request or quietly yields
 * nothing, depending on the entry point.
 */
package app.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.resources.StringIds;
import app.ui.util.DialogUtils;
import app.ui.util.PermissionUtils;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.melnenex.domain.usecase.models.tripPlanner.ILocationListenener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationUtils {
    /**
     * Starts repeating updates only when permission is already held; without it the call returns
     * without asking for permission or notifying the delegate.
     */
    public static final void requestLocationUpdates(final Activity activity, final ILocationListenener locationDelegate) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(locationDelegate, "locationDelegate");
        LocationRequest locationRequest = LocationRequest.create();
        Intrinsics.checkNotNullExpressionValue(locationRequest, "create(...)");
        // Updates aim for one fix per minute but accept others as often as every five seconds, at
        // high accuracy.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(activity);
        final LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                // A result that arrives after the activity starts finishing unregisters this
                // callback instead of reaching the delegate. This also covers activities that are
                // not a LifecycleOwner and so get no destroy observer.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    locationClient.removeLocationUpdates(this);
                    return;
                }
                // One result can carry several fixes; each non-null one is passed to the delegate
                // in order.
                Iterator<Location> it = locationResult.getLocations().iterator();
                while (it.hasNext()) {
                    Location location = it.next();
                    if (location != null) {
                        locationDelegate.onLocationManagerAcquired(location);
                    }
                }
            }
        };
        if (PermissionUtils.hasLocationPermission(activity)) {
            // Callbacks are delivered on the main thread because of the main looper.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            // Removal on destroy is registered only for LifecycleOwner activities; other
            // activities rely on the finishing check inside the callback.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner owner) {
                        locationClient.removeLocationUpdates(locationCallback);
                    }
                });
            }
        }
    }

    /**
     * Fragment variant of the activity method with the same request settings. The callback has no
     * finishing check, so unregistering depends wholly on the destroy observer added to the
     * fragment lifecycle.
     */
    public static final void requestFragmentLocationUpdates(Fragment fragment, final ILocationListenener locationDelegate) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(locationDelegate, "locationDelegate");
        LocationRequest locationRequest = LocationRequest.create();
        Intrinsics.checkNotNullExpressionValue(locationRequest, "create(...)");
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                Iterator<Location> it = locationResult.getLocations().iterator();
                while (it.hasNext()) {
                    Location location = it.next();
                    if (location != null) {
                        locationDelegate.onLocationManagerAcquired(location);
                    }
                }
            }
        };
        if (PermissionUtils.hasFragmentLocationPermission(fragment)) {
            // requireActivity throws if the fragment is not attached, so this must run while
            // attached.
            final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity());
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    locationClient.removeLocationUpdates(locationCallback);
                }
            });
        }
    }

    /**
     * Delivers at most one last-known fix directly, or falls back to continuous updates when the
     * last location is null. When Play services is unavailable nothing is requested, and a
     * resolvable problem shows a dialog instead. With requestPermission false and no permission,
     * the call ends with no effect.
     */
    public static final void fetchLastLocation(final Activity activity, boolean requestPermission, final ILocationListenener locationListener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(locationListener, "locationListener");
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(activity);
        Intrinsics.checkNotNullExpressionValue(locationClient, "getFusedLocationProviderClient(...)");
        if (isGooglePlayServicesAvailable(activity)) {
            if (PermissionUtils.hasLocationPermission(activity)) {
                Task lastLocationTask = locationClient.getLastLocation();
                final Function1 onLocation = new Function1() {
                    @Override
                    public final Object invoke(Object location) {
                        return handleActivityLocation(activity, locationListener, (Location) location);
                    }
                };
                // Only a success listener is attached, so a failed task never reaches the
                // listener.
                lastLocationTask.addOnSuccessListener(location -> invokeActivityCallback(onLocation, location));
                return;
            }
            if (requestPermission) {
                // The permission request does not wait for the answer and this call delivers no
                // location, so another fetch is needed to get one after the grant.
                PermissionUtils.requestLocationPermissionNow(activity);
            }
        }
    }

    /**
     * Same flow as the activity variant, with permission checked and requested through the
     * fragment, and a null last location falling back to fragment-scoped updates.
     */
    public static final void fetchLastFragmentLocation(final Fragment fragment, boolean requestPermission, final ILocationListenener locationListener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(locationListener, "locationListener");
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity());
        Intrinsics.checkNotNullExpressionValue(locationClient, "getFusedLocationProviderClient(...)");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        if (isGooglePlayServicesAvailable(activity)) {
            if (PermissionUtils.hasFragmentLocationPermission(fragment)) {
                Task lastLocationTask = locationClient.getLastLocation();
                final Function1 onLocation = new Function1() {
                    @Override
                    public final Object invoke(Object location) {
                        return handleFragmentLocation(fragment, locationListener, (Location) location);
                    }
                };
                lastLocationTask.addOnSuccessListener(location -> invokeFragmentCallback(onLocation, location));
                return;
            }
            if (requestPermission) {
                PermissionUtils.requestFragmentLocationPermission(fragment);
            }
        }
    }

    /**
     * Turns the last-known result into a delivery. A non-null fix goes straight to the listener,
     * while null starts repeating updates, after which the listener may be called many times.
     */
    private static final Unit handleActivityLocation(Activity activity, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestLocationUpdates(activity, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts the task's success value to the Function1; the value is cast to Location inside the
     * function.
     */
    private static final void invokeActivityCallback(Function1 callback, Object location) {
        callback.invoke(location);
    }

    private static final Unit handleFragmentLocation(Fragment fragment, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestFragmentLocationUpdates(fragment, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same adapter as invokeActivityCallback, used by the fragment fetch path.
     */
    private static final void invokeFragmentCallback(Function1 callback, Object location) {
        callback.invoke(location);
    }

    /**
     * Unlike fetchLastFragmentLocation, a missing permission always launches the given launcher
     * with the fine location permission, so the grant result is handled wherever that launcher was
     * registered. A fragment that is not added makes the call do nothing, which also keeps
     * requireActivity from throwing.
     */
    public static final void requestLocationPermissionAndFetch(final Fragment fragment, final ILocationListenener locationListener, androidx.activity.result.ActivityResultLauncher requestLocationPermissionLauncher) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(locationListener, "locationListener");
        Intrinsics.checkNotNullParameter(requestLocationPermissionLauncher, "requestLocationPermissionLauncher");
        if (fragment.isAdded()) {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity());
            Intrinsics.checkNotNullExpressionValue(locationClient, "getFusedLocationProviderClient(...)");
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            if (isGooglePlayServicesAvailable(activity)) {
                if (PermissionUtils.hasFragmentLocationPermission(fragment)) {
                    Task lastLocationTask = locationClient.getLastLocation();
                    final Function1 onLocation = new Function1() {
                        @Override
                        public final Object invoke(Object location) {
                            return handleFragmentPermissionLocation(fragment, locationListener, (Location) location);
                        }
                    };
                    lastLocationTask.addOnSuccessListener(location -> invokePermissionCallback(onLocation, location));
                    return;
                }
                requestLocationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }

    /**
     * Same null fallback as handleFragmentLocation: null starts fragment updates, otherwise the
     * fix goes to the listener once.
     */
    private static final Unit handleFragmentPermissionLocation(Fragment fragment, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestFragmentLocationUpdates(fragment, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    private static final void invokePermissionCallback(Function1 callback, Object location) {
        callback.invoke(location);
    }

    /**
     * Returns true only for a zero status, and false for any other status. When the error is one
     * the user can resolve, a non-cancelable error dialog is shown first, and dismissing it shows
     * a second error dialog with the Play services error text. Unresolvable errors return false
     * without any dialog.
     */
    private static final boolean isGooglePlayServicesAvailable(final Activity activity) {
        com.google.android.gms.common.GoogleApiAvailability availability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        Intrinsics.checkNotNullExpressionValue(availability, "getInstance(...)");
        int status = availability.isGooglePlayServicesAvailable(activity);
        if (status == 0) {
            return true;
        }
        if (availability.isUserResolvableError(status)) {
            // getErrorDialog can return null, so each later step checks the dialog before use.
            Dialog dialog = availability.getErrorDialog(activity, status, 501);
            if (dialog != null) {
                // Back presses and outside touches cannot close the dialog.
                dialog.setCancelable(false);
            }
            if (dialog != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dialogInterface) {
                        onLocationDialogDismissed(activity, dialogInterface);
                    }
                });
            }
            if (dialog != null) {
                dialog.show();
            }
        }
        return false;
    }

    /**
     * The dismissed dialog interface is unused; only the activity is needed to show the follow-up
     * error.
     */
    private static final void onLocationDialogDismissed(Activity activity, DialogInterface it) {
        showLocationServicesError(activity);
    }

    private static final void showLocationServicesError(Activity activity) {
        DialogUtils.showErrorDialogDefault(activity, activity.getApplicationContext().getString(StringIds.playServicesError), null, 2, null);
    }
}
