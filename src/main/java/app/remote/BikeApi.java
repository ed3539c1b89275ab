/*
 * Declares conversions of a value to a bike-stop code and to a bike-stop name, plus two suspending
 * availability lookups, each keyed by an operator id and a station id.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public interface BikeApi {
    String toBikeStopCode(String value);

    String toBikeStopName(String value);

    Object getBikeFleetDisponibility(String operatorId, String stationId, Continuation continuation);

    Object getBikeStationDisponibility(String operatorId, String stationId, Continuation continuation);
}
