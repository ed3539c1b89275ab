package app.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.StringIds;
import app.ui.util.DialogUtils;
import app.ui.util.PermissionUtils;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.melnenex.domain.usecase.models.tripPlanner.ILocationListenener;

import ip.b_2;
import ip.e_2;
import ip.f_2;

import java.util.Iterator;

import kotlin.Unit;

import s10.l_2;

import sp.j_2;

import t10.p_2;

public abstract class LocationUtils {
    /**
     * Nothing is registered without location permission, and no prompt is shown in that case.
     * Every non-null location in a result reaches the delegate, so one result can trigger several
     * calls.
     */
    public static final void requestLocationUpdates(final Activity activity, final ILocationListenener locationDelegate) {
        p_2.j(activity, "<this>");
        p_2.j(locationDelegate, "locationDelegate");
        LocationRequest locationRequest = LocationRequest.create();
        p_2.i(locationRequest, "create(...)");
        locationRequest.q0(60000L);
        locationRequest.p0(5000L);
        locationRequest.r0(100);
        e_2 locationCallback = new e_2() {
            @Override
            public void b(LocationResult locationResult) {
                p_2.j(locationResult, "locationResult");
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
            f_2.a(activity).b(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Fragment variant of requestLocationUpdates. The permission check uses the fragment and the
     * client uses its activity, so the fragment must be attached or requireActivity throws.
     */
    public static final void requestFragmentLocationUpdates(Fragment fragment, final ILocationListenener locationDelegate) {
        p_2.j(fragment, "<this>");
        p_2.j(locationDelegate, "locationDelegate");
        LocationRequest locationRequest = LocationRequest.create();
        p_2.i(locationRequest, "create(...)");
        locationRequest.q0(60000L);
        locationRequest.p0(5000L);
        locationRequest.r0(100);
        e_2 locationCallback = new e_2() {
            @Override
            public void b(LocationResult locationResult) {
                p_2.j(locationResult, "locationResult");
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
            f_2.a(fragment.requireActivity()).b(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Play Services are checked before permission. When they are unavailable, no permission is
     * requested and the listener is never called. With permission, the last known location is
     * used.
     */
    public static final void fetchLastLocation(final Activity activity, boolean requestPermission, final ILocationListenener locationListener) {
        p_2.j(activity, "<this>");
        p_2.j(locationListener, "locationListener");
        b_2 locationClient = f_2.a(activity);
        p_2.i(locationClient, "getFusedLocationProviderClient(...)");
        if (isGooglePlayServicesAvailable(activity)) {
            if (PermissionUtils.hasLocationPermission(activity)) {
                j_2 lastLocationTask = locationClient.c();
                final l_2 onLocation = new l_2() {
                    @Override
                    public final Object invoke(Object p0) {
                        return handleActivityLocation(activity, locationListener, (Location) p0);
                    }
                };
                lastLocationTask.f(obj -> invokeActivityCallback(onLocation, obj));
                return;
            }
            // The listener is not called on this path, whether or not a prompt is requested.
            if (requestPermission) {
                PermissionUtils.requestLocationPermissionNow(activity);
            }
        }
    }

    /**
     * Same flow as fetchLastLocation, for a fragment. requireActivity throws if the fragment is
     * detached.
     */
    public static final void fetchLastFragmentLocation(final Fragment fragment, boolean requestPermission, final ILocationListenener locationListener) {
        p_2.j(fragment, "<this>");
        p_2.j(locationListener, "locationListener");
        b_2 locationClient = f_2.a(fragment.requireActivity());
        p_2.i(locationClient, "getFusedLocationProviderClient(...)");
        FragmentActivity activity = fragment.requireActivity();
        p_2.i(activity, "requireActivity(...)");
        if (isGooglePlayServicesAvailable(activity)) {
            if (PermissionUtils.hasFragmentLocationPermission(fragment)) {
                j_2 lastLocationTask = locationClient.c();
                final l_2 onLocation = new l_2() {
                    @Override
                    public final Object invoke(Object p0) {
                        return handleFragmentLocation(fragment, locationListener, (Location) p0);
                    }
                };
                lastLocationTask.f(obj -> invokeFragmentCallback(onLocation, obj));
                return;
            }
            if (requestPermission) {
                PermissionUtils.requestFragmentLocationPermission(fragment);
            }
        }
    }

    /**
     * A null last location falls back to continuous updates, which check permission again before
     * registering.
     */
    private static final Unit handleActivityLocation(Activity activity, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestLocationUpdates(activity, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeActivityCallback(l_2 callback, Object obj) {
        callback.invoke(obj);
    }

    private static final Unit handleFragmentLocation(Fragment fragment, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestFragmentLocationUpdates(fragment, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeFragmentCallback(l_2 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Acts only when fragment.q0() is true. Missing permission goes through the launcher with
     * ACCESS_FINE_LOCATION instead of PermissionUtils, and nothing here fetches the location after
     * a grant.
     */
    public static final void requestLocationPermissionAndFetch(final Fragment fragment, final ILocationListenener locationListener, g.c_2 requestLocationPermissionLauncher) {
        p_2.j(fragment, "<this>");
        p_2.j(locationListener, "locationListener");
        p_2.j(requestLocationPermissionLauncher, "requestLocationPermissionLauncher");
        if (fragment.q0()) {
            b_2 locationClient = f_2.a(fragment.requireActivity());
            p_2.i(locationClient, "getFusedLocationProviderClient(...)");
            FragmentActivity activity = fragment.requireActivity();
            p_2.i(activity, "requireActivity(...)");
            if (isGooglePlayServicesAvailable(activity)) {
                if (PermissionUtils.hasFragmentLocationPermission(fragment)) {
                    j_2 lastLocationTask = locationClient.c();
                    final l_2 onLocation = new l_2() {
                        @Override
                        public final Object invoke(Object p0) {
                            return handleFragmentPermissionLocation(fragment, locationListener, (Location) p0);
                        }
                    };
                    lastLocationTask.f(obj -> invokePermissionCallback(onLocation, obj));
                    return;
                }
                requestLocationPermissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }

    private static final Unit handleFragmentPermissionLocation(Fragment fragment, ILocationListenener locationListener, Location location) {
        if (location == null) {
            requestFragmentLocationUpdates(fragment, locationListener);
        } else {
            locationListener.onLocationManagerAcquired(location);
        }
        return Unit.INSTANCE;
    }

    private static final void invokePermissionCallback(l_2 callback, Object obj) {
        callback.invoke(obj);
    }

    /**
     * Only status 0 returns true. Any other status returns false at once, before the user acts on
     * a dialog, so callers skip the location flow for this attempt.
     */
    private static final boolean isGooglePlayServicesAvailable(final Activity activity) {
        no.e_2 availability = no.e_2.o();
        p_2.i(availability, "getInstance(...)");
        int status = availability.g(activity);
        if (status == 0) {
            return true;
        }
        // A dialog is only shown for statuses that pass availability.j. All other statuses return
        // false silently.
        if (availability.j(status)) {
            Dialog dialog = availability.l(activity, status, 501);
            if (dialog != null) {
                // Back presses and outside taps do not close it. Every dismissal then shows the
                // services error dialog.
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
     * Runs on every dismissal, whatever the outcome.
     */
    private static final void onLocationDialogDismissed(Activity activity, DialogInterface it) {
        showLocationServicesError(activity);
    }

    private static final void showLocationServicesError(Activity activity) {
        DialogUtils.showDialog(activity, activity.getApplicationContext().getString(StringIds.playServicesError), null, 2, null);
    }
}
