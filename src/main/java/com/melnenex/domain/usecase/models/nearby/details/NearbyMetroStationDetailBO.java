/*
 * Holds detail data for a nearby metro station, on top of the poi kept by NearByDetailBO: journey
 * waiting times, station alerts with their language, stop transfers, metro transfers and
 * accessibility. The constructor starts all four lists empty, sets the alert language to "es" and
 * takes accessibility from the poi; callers fill the rest through setters. copy() rebuilds the
 * object from the same poi and carries every field plus the subscription. Unlike the bus and train
 * details, whether it can be subscribed depends on the poi's transit namespace.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTransferBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

@Keep
public final class NearbyMetroStationDetailBO extends NearByDetailBO implements Serializable {
    private boolean isAccessible;
    private List<MetroTimeJourneyBO> metroStationWaitingTimes;
    private List<MetroAlertBO> stationAlerts;
    private String stationAlertsLanguage;
    private List<CoreStopTransferBO> stopTransfers;
    private List<MetroTransferBO> transfers;

    public NearbyMetroStationDetailBO(NearbyPoiBO poi) {
        super(poi);
        this.stationAlerts = CollectionsKt.emptyList();
        this.stationAlertsLanguage = "es";
        this.metroStationWaitingTimes = CollectionsKt.emptyList();
        this.stopTransfers = CollectionsKt.emptyList();
        this.transfers = CollectionsKt.emptyList();
        // This is only the initial value: setAccessible can override it, and copy() keeps the
        // overridden value.
        this.isAccessible = poi.getAccesibility();
    }

    /**
     * The copy is shallow. The four lists are shared by reference, so a change to a list's
     * contents shows in both objects, while replacing a list through a setter affects only one.
     */
    public final NearbyMetroStationDetailBO copy() {
        NearbyMetroStationDetailBO nearbyMetroStationDetailBO = new NearbyMetroStationDetailBO(getPoi());
        nearbyMetroStationDetailBO.stationAlerts = this.stationAlerts;
        nearbyMetroStationDetailBO.stationAlertsLanguage = this.stationAlertsLanguage;
        nearbyMetroStationDetailBO.metroStationWaitingTimes = this.metroStationWaitingTimes;
        nearbyMetroStationDetailBO.stopTransfers = this.stopTransfers;
        nearbyMetroStationDetailBO.transfers = this.transfers;
        nearbyMetroStationDetailBO.isAccessible = this.isAccessible;
        // The subscription is set explicitly because the constructor takes only the poi.
        nearbyMetroStationDetailBO.setISubscription(getISubscription());
        return nearbyMetroStationDetailBO;
    }

    public final List<MetroTimeJourneyBO> getMetroStationWaitingTimes() {
        return this.metroStationWaitingTimes;
    }

    public final List<MetroAlertBO> getStationAlerts() {
        return this.stationAlerts;
    }

    public final String getStationAlertsLanguage() {
        return this.stationAlertsLanguage;
    }

    public final List<CoreStopTransferBO> getStopTransfers() {
        return this.stopTransfers;
    }

    public final List<MetroTransferBO> getTransfers() {
        return this.transfers;
    }

    public final boolean isAccessible() {
        return this.isAccessible;
    }

    public final void setAccessible(boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    public final void setMetroStationWaitingTimes(List<MetroTimeJourneyBO> metroStationWaitingTimes) {
        this.metroStationWaitingTimes = metroStationWaitingTimes;
    }

    public final void setStationAlerts(List<MetroAlertBO> stationAlerts) {
        this.stationAlerts = stationAlerts;
    }

    public final void setStationAlertsLanguage(String stationAlertsLanguage) {
        this.stationAlertsLanguage = stationAlertsLanguage;
    }

    public final void setStopTransfers(List<CoreStopTransferBO> stopTransfers) {
        this.stopTransfers = stopTransfers;
    }

    public final void setTransfers(List<MetroTransferBO> transfers) {
        this.transfers = transfers;
    }

    @Override
    public boolean canBeSubscribed() {
        // Only a METRO namespace makes the station subscribable; every other value, including
        // null, yields false.
        return getTransitNamespace() == NearbyTransitNamespaceBO.METRO;
    }
}
