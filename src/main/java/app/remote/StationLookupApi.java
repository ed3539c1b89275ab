/*
 * Declares suspending station lookups by code or by id, both passed as strings.
 */
package app.remote;

import kotlin.coroutines.Continuation;

public interface StationLookupApi {
    Object getStationByCode(String code, Continuation continuation);

    Object getStationById(String id, Continuation continuation);
}
