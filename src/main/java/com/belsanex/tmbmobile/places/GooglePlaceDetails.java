/*
 * Gson model for a Google Geocoding reply fetched by place id, which turns the nested results into
 * simple getters. Every getter looks only at the first entry of results. getAddress and the
 * coordinate getters read that entry directly, while city, country, street, number and postal code
 * go through getParam, which scans the entry's address components for a matching type. A missing
 * or empty results list gives null for the strings and 0 for the coordinates.
 */
package com.belsanex.tmbmobile.places;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GooglePlaceDetails implements Serializable {

    /**
     * Geocoding address-component type names that getParam compares against each component's types
     * list.
     */
    private static final String TYPE_CITY = "locality";
    private static final String TYPE_COUNTRY = "country";
    private static final String TYPE_NUMBER = "street_number";
    private static final String TYPE_POSTAL_CODE = "postal_code";
    private static final String TYPE_STREET = "route";
    @SerializedName("results")
    private List<GooglePlaceSearchResult> results;

    /**
     * Returns the long name of the first component, in list order, whose types contain key,
     * ignoring case. For example, the key route matches a component typed ["route"] and returns
     * that component's long name. Returns null when no component matches.
     */
    private String getParam(String key) {
        if (results != null && results.size() > 0) {
            GooglePlaceSearchResult it = results.get(0);
            List<GooglePlaceAddressComponent> components = GooglePlaceSearchResult.getAddressComponents(it);
            for (GooglePlaceAddressComponent address : components) {
                for (String type : address.types) {
                    if (key.equalsIgnoreCase(type)) {
                        return address.longName;
                    }
                }
            }
        }

        return null;
    }

    public String getAddress() {
        if (results != null && results.size() > 0) {
            GooglePlaceSearchResult it = results.get(0);
            return GooglePlaceSearchResult.getFormattedAddress(it);
        }

        return null;
    }

    public String getCity() {
        return getParam(TYPE_CITY);
    }

    public String getCountry() {
        return getParam(TYPE_COUNTRY);
    }

    public double getLatitude() {
        if (results != null && results.size() > 0) {
            GooglePlaceSearchResult it = results.get(0);
            return GooglePlaceSearchResult.getGeometry(it).location.latitude;
        }

        return 0D;
    }

    public double getLongitude() {
        if (results != null && results.size() > 0) {
            GooglePlaceSearchResult it = results.get(0);
            return GooglePlaceSearchResult.getGeometry(it).location.longitude;
        }

        return 0D;
    }

    public String getNumber() {
        return getParam(TYPE_NUMBER);
    }

    public String getPostalCode() {
        return getParam(TYPE_POSTAL_CODE);
    }

    public String getStreet() {
        return getParam(TYPE_STREET);
    }

    /**
     * True only when the results array is missing. An empty array returns false, even though every
     * other getter then yields null or 0.
     */
    public boolean isResultNull() {
        return results == null;
    }

    private static class GooglePlaceAddressComponent implements Serializable {
        @SerializedName("long_name")
        String longName;
        @SerializedName("types")
        List<String> types;
    }

    private static class GooglePlaceSearchResult implements Serializable {
        @SerializedName("formatted_address")
        private String formattedAddress;
        @SerializedName("geometry")
        private Geometry geometry;
        @SerializedName("address_components")
        private List<GooglePlaceAddressComponent> addressComponents;

        static List getAddressComponents(GooglePlaceSearchResult result) {
            return result.addressComponents;
        }

        static String getFormattedAddress(GooglePlaceSearchResult result) {
            return result.formattedAddress;
        }

        static Geometry getGeometry(GooglePlaceSearchResult result) {
            return result.geometry;
        }
    }

    private static class Location implements Serializable {
        @SerializedName("lat")
        double latitude;
        @SerializedName("lng")
        double longitude;
    }

    private static class Geometry implements Serializable {
        @SerializedName("location")
        Location location;
    }
}
