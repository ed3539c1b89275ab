/*
 * Declares seven coroutine lookups for stops, lines and routes. Stops and routes are keyed by
 * String codes, while line status and disruptions take an int line id.
 */
package transit;

import kotlin.coroutines.Continuation;

public interface TransitStopApi {

    Object getStopInfo(String stopCode, Continuation continuation);

    Object getBusLineStatus(int lineId, Continuation continuation);

    Object getRouteByCode(String code, Continuation continuation);

    Object getNearbyStops(Continuation continuation);

    Object getStopArrivals(String stopCode, String lineCode, Continuation continuation);

    Object getLineDisruptions(int lineId, Continuation continuation);

    Object getStopByCode(String code, Continuation continuation);
}
