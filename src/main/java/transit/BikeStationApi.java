/*
 * Declares two coroutine calls, each looking up a bike station's availability by station id and
 * operator id.
 */
package transit;

import kotlin.coroutines.Continuation;

public interface BikeStationApi {

    Object getBikeStationDisponibility(String stationId, String operatorId, Continuation continuation);

    Object fetchBikeStationDisponibility(String stationId, String operatorId, Continuation continuation);
}
