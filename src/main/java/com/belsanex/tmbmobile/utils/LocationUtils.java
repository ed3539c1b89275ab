/*
 * Turns coordinates into a postal address without blocking the main thread, and builds
 * PlaceSubscription objects from two kinds of source: a place-search prediction with its details,
 * or an Address. convertLatLonToAddress runs the Geocoder lookup on an RxJava io thread and
 * reports back on the Android main thread through LocationConversionListener. The Address it
 * returns can then be passed to placeSubscriptionFromAddress. Both builders take the geometry from
 * the source's latitude and longitude and tag the subscription with the same fixed type string
 * "ALTRES".
 */
package com.belsanex.tmbmobile.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.places.GooglePlaceDetails;
import com.belsanex.tmbmobile.places.GooglePlaceResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class LocationUtils {
    /**
     * The returned subscription is not stored, so the lookup runs to completion and the listener
     * is called whenever it finishes. A null listener is allowed, and results and errors are then
     * dropped.
     */
    public static void convertLatLonToAddress(final Context context, final double latitude, final double longitude, final LocationConversionListener listener) {
        final Geocoder geocoder = new Geocoder(context);
        Single.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // This is a blocking lookup limited to one result. Any exception it throws reaches
                // the error consumer below, not the caller of convertLatLonToAddress.
                return geocoder.getFromLocation(latitude, longitude, 1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Address>>() {
                    @Override
                    public void accept(List<Address> addresses) throws Exception {
                        // A null or empty result list is reported through onError, so
                        // onLocationConverted only ever receives the first element of a non-empty
                        // list.
                        if (addresses == null || addresses.isEmpty()) {
                            if (listener != null) {
                                listener.onError(new NoSuchElementException("Geocoder succeeded but did not return a result"));
                            }
                        } else {
                            final Address address = addresses.get(0);

                            if (listener != null) {
                                listener.onLocationConverted(address);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });
    }

    public interface LocationConversionListener {
        void onLocationConverted(Address address);

        void onError(Throwable error);
    }

    /**
     * The title comes from the prediction's main text, the address line from the details, and the
     * coordinates only from the details. Neither argument is checked for null.
     */
    public static PlaceSubscription placeSubscriptionFromGoogleDetails(GooglePlaceDetails place, GooglePlaceResult.GooglePlacePrediction placeResult) {
        final PlaceSubscription placeSubscription = new PlaceSubscription();
        placeSubscription.setProperties(placeResult.getMainText(), place.getAddress(), "ALTRES");
        placeSubscription.setGeometryObject(place.getLatitude(), place.getLongitude());
        return placeSubscription;
    }

    public static PlaceSubscription placeSubscriptionFromAddress(Address address) {
        final PlaceSubscription placeSubscription = new PlaceSubscription();
        placeSubscription.setGeometryObject(address.getLatitude(), address.getLongitude());

        String postalCode = address.getPostalCode();
        String country = address.getCountryName();
        String city = address.getLocality();
        String streetName = address.getThoroughfare();
        String streetNumber = address.getSubThoroughfare();

        // The non-null parts are joined with ", " in the order street, number, postal code, city,
        // country. For example, street "Main St", number null, postal code "08001", city null and
        // country "Spain" give "Main St, 08001, Spain". If every part is null, the result is an
        // empty string.
        StringBuilder addressStringBuilder = new StringBuilder();
        boolean isFirstPart = true;
        if (streetName != null) {
            addressStringBuilder.append(streetName);
            isFirstPart = false;
        }
        if (streetNumber != null) {
            if (!isFirstPart) {
                addressStringBuilder.append(", ");
            }
            addressStringBuilder.append(streetNumber);
            isFirstPart = false;
        }
        if (postalCode != null) {
            if (!isFirstPart) {
                addressStringBuilder.append(", ");
            }
            addressStringBuilder.append(postalCode);
            isFirstPart = false;
        }
        if (city != null) {
            if (!isFirstPart) {
                addressStringBuilder.append(", ");
            }
            addressStringBuilder.append(city);
            isFirstPart = false;
        }
        if (country != null) {
            if (!isFirstPart) {
                addressStringBuilder.append(", ");
            }
            addressStringBuilder.append(country);
        }

        String addressString = addressStringBuilder.toString();

        // The title is the street name when there is one, otherwise the whole joined string, which
        // can be empty.
        String addressTitle = streetName != null ? streetName : addressString;
        placeSubscription.setProperties(addressTitle, addressString, "ALTRES");
        return placeSubscription;
    }
}
