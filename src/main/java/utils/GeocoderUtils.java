package utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.places.GooglePlaceDetails;
import com.belsanex.tmbmobile.places.GooglePlaceResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The street address of a point, looked up off the main thread and answered on it, and the places
 * the screens save from an address or a Google place.
 */
public final class GeocoderUtils {

    /** Gets the first address found for the point, or the reason there is none. */
    public interface AddressCallback {
        void onAddressFound(Address address);

        void onError(Throwable throwable);
    }

    private GeocoderUtils() {
    }

    public static void reverseGeocode(Context context, double latitude, double longitude, AddressCallback callback) {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (addresses == null || addresses.isEmpty()) {
                    mainHandler.post(() -> callback.onError(new IOException("No address found")));
                } else {
                    Address address = addresses.get(0);
                    mainHandler.post(() -> callback.onAddressFound(address));
                }
            } catch (IOException | IllegalArgumentException e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }).start();
    }

    public static void getAddressFromLocation(Context context, double latitude, double longitude, AddressCallback callback) {
        reverseGeocode(context, latitude, longitude, callback);
    }

    /** A place at the address's point, named by its first address line. */
    public static PlaceSubscription toPlaceSubscription(Address address) {
        PlaceSubscription place = new PlaceSubscription();
        place.setAddress(address.getAddressLine(0));
        place.setGeometryObject(address.getLatitude(), address.getLongitude());
        return place;
    }

    public static PlaceSubscription placeFromAddress(Address address) {
        return toPlaceSubscription(address);
    }

    /** A place from a chosen search prediction: its main text as alias, the details' address and point. */
    public static PlaceSubscription placeFromDetails(GooglePlaceDetails details, GooglePlaceResult.GooglePlacePrediction prediction) {
        PlaceSubscription place = new PlaceSubscription();
        place.setAlias(prediction.getMainText());
        place.setAddress(details.getAddress());
        place.setGeometryObject(details.getLatitude(), details.getLongitude());
        return place;
    }
}
