package app.transit3;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import scan.ScanLogger;

import ui.base.StateHolder;

/**
 * Every state getter shares the androidx.lifecycle a0_2 return type.
 */
public interface TransitScreenContract extends StateHolder {

    MutableLiveData getAlerts();

    MutableLiveData getErrorMessage();

    void clearSelection();

    MutableLiveData getFavoriteStops();

    MutableLiveData getLoadingState();

    MutableLiveData getNavigationEvent();

    void dismissDialog();

    MutableLiveData getNearbyStops();

    MutableLiveData getRouteSchedule();

    void onBackPressed();

    MutableLiveData getSearchResults();

    void onResume();

    /**
     * Callers must supply both the numeric ids and the display names of the stop and route, plus
     * an application context.
     */
    void showTransitDetails(int stopId, int routeId, String stopName, String routeName, int entityType, TransitNamespaceTypeBO namespace, ScanLogger optionalVehicleScanResult, Context applicationContext);

    void openMap();

    MutableLiveData getStopDetails();

    MutableLiveData getTimetable();

    MutableLiveData getUserLocation();

    void retryLoad();
}
