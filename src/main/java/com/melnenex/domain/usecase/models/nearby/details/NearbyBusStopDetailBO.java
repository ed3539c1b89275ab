/*
 * Holds the detail data for a nearby bus stop, on top of the poi kept by NearByDetailBO: waiting
 * times per line, stop transfers, alerts and their language, accessibility and a direction id. The
 * constructor starts every list empty, sets the alert language to "es" and the direction to 1, and
 * takes accessibility from the poi; callers then fill the fields through the setters. copy()
 * rebuilds the object from the same poi and carries over every field plus the subscription.
 * canBeSubscribed() always reports true for this type.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

@Keep
public final class NearbyBusStopDetailBO extends NearByDetailBO implements Serializable {
    private List<CoreStopTransferBO> stopTransfers;
    private List<BusTimeBusLineBO> waitingTimes;
    private int directionId;
    private boolean isAccessible;
    private List<BusAlertBO> stopAlerts;
    private String stopAlertsLanguage;

    public NearbyBusStopDetailBO(NearbyPoiBO poi) {
        super(poi);
        stopAlerts = CollectionsKt.emptyList();
        stopAlertsLanguage = "es";
        waitingTimes = CollectionsKt.emptyList();
        stopTransfers = CollectionsKt.emptyList();
        // This is only the starting value: setAccessible can override it, and copy() carries the
        // overridden value rather than re-reading the poi.
        isAccessible = poi.getAccesibility();
        // The direction stays 1 until setDirectionId is called.
        directionId = 1;
    }

    @Override
    public boolean canBeSubscribed() {
        return true;
    }

    /**
     * The copy is shallow. Both objects hold the same list instances, so a change to a list's
     * contents shows in both, while swapping a list through a setter affects only one.
     */
    public final NearbyBusStopDetailBO copy() {
        NearbyBusStopDetailBO nearbyBusStopDetailBO = new NearbyBusStopDetailBO(getPoi());
        nearbyBusStopDetailBO.stopAlerts = this.stopAlerts;
        nearbyBusStopDetailBO.stopAlertsLanguage = this.stopAlertsLanguage;
        nearbyBusStopDetailBO.waitingTimes = this.waitingTimes;
        nearbyBusStopDetailBO.stopTransfers = this.stopTransfers;
        nearbyBusStopDetailBO.isAccessible = this.isAccessible;
        nearbyBusStopDetailBO.directionId = this.directionId;
        // The subscription is set explicitly because the constructor receives only the poi.
        nearbyBusStopDetailBO.setISubscription(getISubscription());
        return nearbyBusStopDetailBO;
    }

    public final int getDirectionId() {
        return this.directionId;
    }

    public final List<BusAlertBO> getStopAlerts() {
        return this.stopAlerts;
    }

    public final String getStopAlertsLanguage() {
        return this.stopAlertsLanguage;
    }

    public final List<CoreStopTransferBO> getStopTransfers() {
        return this.stopTransfers;
    }

    public final List<BusTimeBusLineBO> getWaitingTimes() {
        return this.waitingTimes;
    }

    public final boolean isAccessible() {
        return this.isAccessible;
    }

    /**
     * This is true for both the BUS and BAD namespaces, while isTmbStop accepts BUS alone, so a
     * BAD stop counts as a bus stop but not for isTmbStop.
     */
    public final boolean isBusStop() {
        return getTransitNamespace() == NearbyTransitNamespaceBO.BUS ||
                getTransitNamespace() == NearbyTransitNamespaceBO.BAD;
    }

    public final boolean isTmbStop() {
        return getTransitNamespace() == NearbyTransitNamespaceBO.BUS;
    }

    public final void setAccessible(boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    public final void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public final void setStopAlerts(List<BusAlertBO> stopAlerts) {
        this.stopAlerts = stopAlerts;
    }

    public final void setStopAlertsLanguage(String stopAlertsLanguage) {
        this.stopAlertsLanguage = stopAlertsLanguage;
    }

    public final void setStopTransfers(List<CoreStopTransferBO> stopTransfers) {
        this.stopTransfers = stopTransfers;
    }

    public final void setWaitingTimes(List<BusTimeBusLineBO> waitingTimes) {
        this.waitingTimes = waitingTimes;
    }
}
