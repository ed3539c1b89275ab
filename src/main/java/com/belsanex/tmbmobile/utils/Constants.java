/*
 * Holds app-wide constants for trip planning, nearby searches, alert dates and cloud settings,
 * together with the transport-mode enum whose ALL value serves as the default mode.
 */
package com.belsanex.tmbmobile.utils;

public class Constants {
    public static final String AWS_IDENTITY_POOL = "YOUR_AWS_IDENTITY_POOL_ID";
    /**
     * SimpleDateFormat pattern with day first, then month, then a four-digit year; each part is
     * zero-padded to its width.
     */
    public static final String FORMAT_DATE_ALERTS = "dd/MM/yyyy";
    public static final String URL_METRO_MAP_LINES ="https://transit-operator.example/documents/metro-map.jpg";
    /**
     * Wherever a walking time is scaled by this factor, the default of 10 minutes gives 1000.
     */
    public static final int WANT_TO_GO_WALKING_MINUTE_TO_METERS = 100;
    /**
     * The two search values are distinct, so either one can be matched to tell the two searches
     * apart.
     */
    public static final int WANT_TO_GO_ORIGIN_SEARCH = 1;
    public static final int WANT_TO_GO_DESTINATION_SEARCH = 2;
    public static final int NEAR_STOPS_RADIUS = 200;
    public static final int NEAR_TRANSIT_ELEMENTS_RADIUS = 1000;
    public static final int NUM_FAVORITE_ANIMATION_ITERATIONS = 5;
    public static final int WANT_TO_GO_ADV_SETTINGS_DEFAULT_TRANSFERS = 2;
    public static final int WANT_TO_GO_ADV_SETTINGS_DEFAULT_WALKING_MINUTES = 10;
    /**
     * This default refers to the nested enum, which is resolved independently of field order.
     */
    public static final WantToGoModel WANT_TO_GO_ADV_SETTINGS_DEFAULT_TRANSPORT = WantToGoModel.WANT_TO_GO_MODEL_ALL;
    public static final Boolean AWS_DYNAMODB_TRACING_ENABLED = false;

    public enum WantToGoModel {
        WANT_TO_GO_MODEL_ALL,
        WANT_TO_GO_MODEL_BUS,
        WANT_TO_GO_MODEL_METRO
    }

    // The GCM project number the old push registration asks tokens for; none is configured here.
    public static final String GCM_SENDER_ID = "";
}
