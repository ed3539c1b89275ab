/*
 * Callback for a location request: one method delivers a Location, the others report denied
 * permission, unavailability or a Throwable.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import android.location.Location;

public interface ILocationListenener {
    void onLocationManagerAcquired(Location location);

    void onLocationManagerPermissionDenied();

    void onLocationManagerUnavailable();

    void onLocationManagerError(Throwable throwable);
}
