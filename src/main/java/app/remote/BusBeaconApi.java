/*
 * Declares two suspending bus calls: one sends a driver notification built from a request DTO, and
 * the other fetches bus info by a bus id.
 */
package app.remote;

import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO;

import kotlin.coroutines.Continuation;

public interface BusBeaconApi {
    Object sendDriverNotification(DriverNotificationRequestDTO request, Continuation continuation);

    Object getBusInfo(String busId, Continuation continuation);
}
