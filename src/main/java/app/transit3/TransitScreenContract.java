/*
 * Declares what a transit screen state holder adds to StateHolder. It exposes observable values
 * for vibrate, an Integer error message, blind, loading, ramp and notification flags, ramp status,
 * beacon messages and bus predictions. It also declares commands to load, retry, resume tracking,
 * fetch a bus route, show transit details and clear resources.
 */
package app.transit3;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.BeaconMessageBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO;

import collection.ScanLogger;

import ui.base.StateHolder;

/**
 * Every state getter shares the androidx.lifecycle MutableLiveData return type.
 */
public interface TransitScreenContract extends StateHolder {

    MutableLiveData<Boolean> getVibrate();

    MutableLiveData<Integer> getErrorMessage();

    /**
     * The interface fixes no order between loadInitialValues and loadSecondaryValues.
     */
    void loadInitialValues();

    MutableLiveData<Boolean> getBlind();

    MutableLiveData<Boolean> getLoading();

    MutableLiveData<Boolean> getRampEnabled();

    void loadSecondaryValues();

    MutableLiveData<Boolean> getNotificationsEnabled();

    MutableLiveData<Boolean> getRampRequestResult();

    void resumeTracking();

    /**
     * Has the same value type as getRampStatus, so swapping the two at a call site still compiles.
     */
    MutableLiveData<BusAccessibilityRampStatusBO> getRampRequestStatus();

    void clearResources();

    void showTransitDetails(int stopId, int routeId, String stopName, String routeName, int entityType, TransitNamespaceTypeBO namespace, ScanLogger optionalVehicleScanResult, Context applicationContext);

    void fetchBusRoute();

    MutableLiveData<BusAccessibilityRampStatusBO> getRampStatus();

    MutableLiveData<BeaconMessageBO> getBeaconMessage();

    MutableLiveData<BusPredictionBO> getBusPredictionBO();

    void retryLoad();
}
