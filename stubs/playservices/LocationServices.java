package playservices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Google Play services' fused location API over a GoogleApiClient
 * (play-services-location's LocationServices.API and FusedLocationApi), which the Play services
 * host answers: the fix is the device's own latest one, read from Android's LocationManager (GPS,
 * then network), handed to the listener on the main looper; none known, the listener gets null.
 */
public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static final class FusedLocationProviderApi {
        private final List<LocationListener> mListeners = new ArrayList<>();

        @SuppressLint("MissingPermission")
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                            final LocationListener listener) {
            if (!client.isConnected() || !client.hasApi(API)) {
                return Results.of(new Status(17, "API_NOT_CONNECTED"));
            }
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            Location fix = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (fix == null && manager != null) {
                    fix = manager.getLastKnownLocation(provider);
                }
            }
            final Location location = fix;
            mListeners.add(listener);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mListeners.contains(listener)) {
                        listener.onLocationChanged(location);
                    }
                }
            });
            return Results.of(new Status(0));
        }

        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            mListeners.remove(listener);
            return Results.of(new Status(0));
        }
    }
}
