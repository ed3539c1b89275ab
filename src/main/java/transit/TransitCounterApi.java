/*
 * Declares five coroutine queries: four keyed by an int id and one that fetches all counters
 * without a key.
 */
package transit;

import kotlin.coroutines.Continuation;

public interface TransitCounterApi {

    Object getBusLineStatus(int id, Continuation continuation);

    Object getArrivals(int id, Continuation continuation);

    Object getDeparturesForStop(int id, Continuation continuation);

    Object getStopCount(int id, Continuation continuation);

    Object getAllCounters(Continuation continuation);
}
