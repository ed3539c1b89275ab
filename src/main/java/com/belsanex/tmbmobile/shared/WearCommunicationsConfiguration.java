/*
 * Holds the constants that the wearable messaging code shares: a prediction count, a connection
 * timeout, a stop search radius, message path strings, a data map key and capability names. The
 * radius is in degrees, so 0.002 degrees of latitude is about 0.002 × 111 km ≈ 222 m. A degree of
 * longitude shrinks away from the equator, so the east–west reach is shorter. Any code that sends
 * or matches these strings should use the constants, so that both sides compare identical values.
 */
package com.belsanex.tmbmobile.shared;

import java.util.concurrent.TimeUnit;

public final class WearCommunicationsConfiguration {
    public static final int ARRIVAL_TIMES_NUMBER_OF_PREDICTIONS = 2;
    // Connection timeout
    public static final int CONNECTION_TIMEOUT = 1000;
    /**
     * Read together with CONNECTION_TIMEOUT: 1000 units of milliseconds is one second.
     */
    public static TimeUnit CONNECTION_TIMEOUT_UNITS = TimeUnit.MILLISECONDS;
    // Maximum distance between the user's location and the stops to search. Specified in geographic degrees
    public static final double SEARCH_NEAR_STOPS_RANGE = 0.002;
    // Message paths
    public static final String WEAR_DATA_PATH_CONFIGURATION_REQUEST = "/configuration_request";
    /**
     * Each path is a distinct string that starts with '/'. A message matches only when the sender
     * and the receiver use the same constant.
     */
    public static final String WEAR_DATA_PATH_CONFIGURATION = "/configuration";
    public static final String WEAR_DATA_PATH_NEAR_STOPS_REQUEST = "/near_stops_request";
    public static final String WEAR_DATA_PATH_ARRIVAL_TIME_REQUEST = "/arrival_time_request";
    public static final String WEAR_DATA_PATH_NEAR_STOPS = "/near_stops";
    public static final String WEAR_DATA_PATH_STOP_TIMES = "/stop_times";
    // Keys in data maps
    public static final String WEAR_DATA_KEY_DATA = "data";
    // Capabilities
    public static final String WEAR_CAPABILITY_PROVIDE_CONFIGURATION = "provide_configuration";
    /**
     * Capability names are plain strings, matched the same way as the paths.
     */
    public static final String WEAR_CAPABILITY_PROVIDE_STOP_TIME = "provide_stop_time";
    public static final String WEAR_CAPABILITY_PROVIDE_NEAR_STOPS = "provide_near_stops";
}
