package app.transit3;

import android.content.Context;

import androidx.lifecycle.a0_2;

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import scan.ScanLogger;

import ui.base.StateHolder;

/**
 * Every state getter shares the androidx.lifecycle a0_2 return type.
 */
public interface TransitScreenContract extends StateHolder {

    a0_2 getAlerts();

    a0_2 getErrorMessage();

    void clearSelection();

    a0_2 getFavoriteStops();

    a0_2 getLoadingState();

    a0_2 getNavigationEvent();

    void dismissDialog();

    a0_2 getNearbyStops();

    a0_2 getRouteSchedule();

    void onBackPressed();

    a0_2 getSearchResults();

    void onResume();

    /**
     * Callers must supply both the numeric ids and the display names of the stop and route, plus
     * an application context.
     */
    void showTransitDetails(int stopId, int routeId, String stopName, String routeName, int entityType, TransitNamespaceTypeBO namespace, ScanLogger optionalVehicleScanResult, Context applicationContext);

    void openMap();

    a0_2 getStopDetails();

    a0_2 getTimetable();

    a0_2 getUserLocation();

    void retryLoad();
}
