package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;

import g10.s_2;

import java.util.List;

/**
 * Bus-on-demand stop detail with its stop transfers.
 */
@Keep
public final class NearbyBusOnDemandDetailBO extends NearByDetailBO{
    private List<CoreStopTransferBO> stopTransfers;

    public NearbyBusOnDemandDetailBO(NearbyPoiBO nearbyPoiBO) {
        super(nearbyPoiBO);
        this.stopTransfers = s_2.n();
    }

    public final List<CoreStopTransferBO> getStopTransfers() {
        return this.stopTransfers;
    }

    public final void setStopTransfers(List<CoreStopTransferBO> list) {
        this.stopTransfers = list;
    }

    /**
     * Rebuilds from the point, so the derived fields are recomputed. The transfer list reference
     * and subscription are shared, not duplicated. The distance is not carried over and reads 0 on
     * the copy.
     */
    public final NearbyBusOnDemandDetailBO copy() {
        NearbyBusOnDemandDetailBO nearbyBusOnDemandDetailBO = new NearbyBusOnDemandDetailBO(getPoi());
        nearbyBusOnDemandDetailBO.stopTransfers = this.stopTransfers;
        nearbyBusOnDemandDetailBO.setISubscription(getISubscription());
        return nearbyBusOnDemandDetailBO;
    }

    /**
     * Bus-on-demand stops always allow a subscription.
     */
    @Override
    public boolean canBeSubscribed() {
        return true;
    }
}
