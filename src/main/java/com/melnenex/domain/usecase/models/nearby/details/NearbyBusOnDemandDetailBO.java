/*
 * Detail for a bus-on-demand stop. It adds a list of stop transfers to the shared nearby detail
 * and, unlike bike details, accepts subscriptions.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class NearbyBusOnDemandDetailBO extends NearByDetailBO{
    private List<CoreStopTransferBO> stopTransfers;

    public NearbyBusOnDemandDetailBO(NearbyPoiBO nearbyPoiBO) {
        super(nearbyPoiBO);
        // Empty until setStopTransfers replaces it.
        this.stopTransfers = CollectionsKt.emptyList();
    }

    public final List<CoreStopTransferBO> getStopTransfers() {
        return this.stopTransfers;
    }

    public final void setStopTransfers(List<CoreStopTransferBO> list) {
        this.stopTransfers = list;
    }

    /**
     * Rebuilds from the same poi, so the fields derived in the constructor are recomputed. The
     * transfer list reference and the stored subscription are shared with the original, while
     * distanceWithUserLocation is left at 0.
     */
    public final NearbyBusOnDemandDetailBO copy() {
        NearbyBusOnDemandDetailBO nearbyBusOnDemandDetailBO = new NearbyBusOnDemandDetailBO(getPoi());
        nearbyBusOnDemandDetailBO.stopTransfers = this.stopTransfers;
        nearbyBusOnDemandDetailBO.setISubscription(getISubscription());
        return nearbyBusOnDemandDetailBO;
    }

    @Override
    public boolean canBeSubscribed() {
        return true;
    }
}
