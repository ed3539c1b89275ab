/*
 * Helpers that read a bike detail's mode, namespace and element type to decide whether
 * availability is shown, and that build a vehicle label.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransportModeBO;

public final class NearByBikeRentDetailKt {

    /**
     * Returns false only when all three checks hold: rent mode, namespace CALDATRO, BICING or
     * DONKEY, and element type BIKE_VEHICLES or NONE. If any one fails, the result is true.
     */
    public static final boolean canShowBikeAvailability(NearByBikeDetailBO nearByBikeDetailBO) {
        if (!isBicycleRentMode(nearByBikeDetailBO) || !isSupportedTransitNamespace(nearByBikeDetailBO) || !isBikeVehicleElementType(nearByBikeDetailBO)) {
            return true;
        }
        return false;
    }



    /**
     * Accepts both spellings of the bicycle rent mode.
     */
    private static final boolean isBicycleRentMode(NearByBikeDetailBO nearByBikeDetailBO) {
        return nearByBikeDetailBO.getBikeStationPoi().getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT || nearByBikeDetailBO.getBikeStationPoi().getModeTransport() == NearbyTransportModeBO.BYCICLE_RENT;
    }

    /**
     * Reads the namespace cached on the detail, which the NearByDetailBO constructor copied from
     * the same poi.
     */
    private static final boolean isSupportedTransitNamespace(NearByBikeDetailBO nearByBikeDetailBO) {
        return nearByBikeDetailBO.getTransitNamespace() == NearbyTransitNamespaceBO.CALDATRO || nearByBikeDetailBO.getTransitNamespace() == NearbyTransitNamespaceBO.BICING || nearByBikeDetailBO.getTransitNamespace() == NearbyTransitNamespaceBO.DONKEY;
    }

    /**
     * NONE is accepted too, so a poi with no element type counts as a bike vehicle here.
     */
    private static final boolean isBikeVehicleElementType(NearByBikeDetailBO nearByBikeDetailBO) {
        return nearByBikeDetailBO.getBikeStationPoi().getElementType() == NearbyElementTypeBO.BIKE_VEHICLES || nearByBikeDetailBO.getBikeStationPoi().getElementType() == NearbyElementTypeBO.NONE;
    }

    /**
     * Joins the poi's name and code with one space, e.g. name "Station" and code "42" give
     * "Station 42"; a null part prints as "null" through string concatenation.
     */
    public static final String getVehiclePoiName(NearByBikeDetailBO nearByBikeDetailBO) {
        return nearByBikeDetailBO.getPoi().getName() + ' ' + nearByBikeDetailBO.getPoi().getCode();
    }
}
