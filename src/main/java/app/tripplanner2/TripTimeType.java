/*
 * DEPARTURE or ARRIVAL values for a search time; TripSearchState defaults to DEPARTURE.
 */
package app.tripplanner2;

public enum TripTimeType {
    DEPARTURE,
    ARRIVAL;
}
