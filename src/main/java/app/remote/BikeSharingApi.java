/*
 * Declares bike-sharing lookups: suspending searches for bikes, stations, operator info and points
 * of interest, plus plain getters for the operator id, operator name, base URL and operator list.
 */
package app.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BikeSharingApi {
    /**
     * available is a boxed Boolean, so callers may pass null as well as true or false.
     */
    Object searchBikes(String operatorId, String stationId, Boolean available, Continuation continuation);

    Object getBikeStations(String operatorId, String latitude, String longitude, Continuation continuation);

    String getBikeOperatorName();

    Object getBikeInfoByOperator(String operatorId, Continuation continuation);

    Object getPoisFromLatLong(String latitude, String longitude, String radius, String language, Continuation continuation);

    String getBikeOperatorId();

    String getBikeBaseUrl();

    List getBikeOperators();
}
