/*
 * Holds detail data for a nearby train station, on top of the poi kept by NearByDetailBO: train
 * waiting times, stop transfers, accessibility and a flag that hides the waiting-time icon. Both
 * lists start empty, the icon flag starts false by Java default, and accessibility is taken from
 * the poi. copy() rebuilds the object from the same poi with all fields and the subscription, and
 * canBeSubscribed() always returns true.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

@Keep
public final class NearbyStationDetailBO extends NearByDetailBO implements Serializable {
    private List<CoreStopTransferBO> stopTransfers;
    private boolean hideWaitingTimeIcon;
    private boolean isAccessible;
    private List<TrainTimeBO> stationWaitingTimes;

    public NearbyStationDetailBO(NearbyPoiBO poi) {
        super(poi);
        this.stationWaitingTimes = CollectionsKt.emptyList();
        this.stopTransfers = CollectionsKt.emptyList();
        this.isAccessible = poi.getAccesibility();
    }

    /**
     * The copy shares the same list objects with this one; only the references are reassigned.
     */
    public final NearbyStationDetailBO copy() {
        NearbyStationDetailBO nearbyStationDetailBO = new NearbyStationDetailBO(getPoi());
        nearbyStationDetailBO.stationWaitingTimes = this.stationWaitingTimes;
        // The constructor never sets this flag, so it must be copied here, or the copy would fall
        // back to false.
        nearbyStationDetailBO.hideWaitingTimeIcon = this.hideWaitingTimeIcon;
        nearbyStationDetailBO.stopTransfers = this.stopTransfers;
        nearbyStationDetailBO.isAccessible = this.isAccessible;
        nearbyStationDetailBO.setISubscription(getISubscription());
        return nearbyStationDetailBO;
    }

    public final boolean getHideWaitingTimeIcon() {
        return this.hideWaitingTimeIcon;
    }

    public final List<TrainTimeBO> getStationWaitingTimes() {
        return this.stationWaitingTimes;
    }

    public final List<CoreStopTransferBO> getStopTransfers() {
        return this.stopTransfers;
    }

    public final boolean isAccessible() {
        return this.isAccessible;
    }

    public final void setAccessible(boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    public final void setHideWaitingTimeIcon(boolean hideWaitingTimeIcon) {
        this.hideWaitingTimeIcon = hideWaitingTimeIcon;
    }

    public final void setStationWaitingTimes(List<TrainTimeBO> stationWaitingTimes) {
        this.stationWaitingTimes = stationWaitingTimes;
    }

    public final void setStopTransfers(List<CoreStopTransferBO> stopTransfers) {
        this.stopTransfers = stopTransfers;
    }

    @Override
    public boolean canBeSubscribed() {
        return true;
    }
}
