/*
 * Drives the beacon search screen through its View callbacks. initialize must run first, because
 * it stores the view and the stop, route, line and destination that the later calls use. It then
 * starts the scan by handing an intent to the view. Stopping the scan also goes out as an intent
 * through View.startBeaconService. The predictions list is the state shown to the view, at
 * initialize and on each refresh.
 */
package presenters;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.service.ScanBeaconService;

import java.util.ArrayList;

import javax.inject.Inject;

import injection.AppComponentProvider;

/**
 * The beacon search screen's logic (SearchBusBeaconActivity), written from its callers only: it
 * starts the background beacon scan (ScanBeaconService's "startBackgroundScan") for the stop and
 * route the screen was opened for, stops it when the search ends, and tells the rows
 * (SearchBusBeaconAdapter) which parts to show.
 */
public class SearchBusBeaconPresenter {

    /** What the screen does for the presenter. */
    public interface View {
        Activity getActivity();
        void close();
        void goBack();
        void showProgress();
        void hideProgress();
        void showPredictions(ArrayList<BusPrediction> predictions);
        void setRefreshing(boolean refreshing);
        void requestBluetoothEnable();
        void vibrate();
        void announceForAccessibility(String announce);
        void showToast(String text, int duration);
        void setFinishEnabled(boolean toggle);
        String getStringResource(int resourceId);
        AppComponentProvider getAppComponentProvider();
        NotificationManager getNotificationManager();
        void checkBluetoothPermission();
        void startBeaconService(Intent serviceIntent);
    }

    /**
     * Null until initialize runs; refresh, finishSearch, onDestroy and onHomeSelected dereference
     * it and would throw a NullPointerException if called first.
     */
    private View view;
    private int stopId;
    private int routeId;
    private String destinationName;
    private String lineName;
    /**
     * The view is handed this same list object at initialize and on each refresh, not a copy.
     */
    private final ArrayList<BusPrediction> predictions = new ArrayList<>();

    @Inject
    public SearchBusBeaconPresenter() {
    }

    /**
     * Order matters: the view is stored before startScan, which needs view.getActivity() to build
     * the intent. Progress and the current list (empty on the first call) are shown before the
     * scan starts.
     */
    public void initialize(View view, int stopId, int lineId, String destinationName, String lineName, int routeId) {
        this.view = view;
        this.stopId = stopId;
        this.routeId = routeId;
        this.destinationName = destinationName;
        this.lineName = lineName;
        view.checkBluetoothPermission();
        view.showProgress();
        view.showPredictions(predictions);
        startScan();
        view.setFinishEnabled(true);
    }

    private void startScan() {
        ArrayList<Integer> routeIds = new ArrayList<>();
        routeIds.add(routeId);
        Intent intent = new Intent(view.getActivity(), ScanBeaconService.class);
        intent.setAction("startBackgroundScan");
        // A copy of the predictions is sent, so later changes to the presenter's list do not alter
        // this intent. routeId goes out twice: as a one-item ID_ROUTES list and as ID_DESTINATION.
        intent.putExtra("PREVISIONS", new ArrayList<>(predictions));
        intent.putIntegerArrayListExtra("ID_ROUTES", routeIds);
        intent.putExtra("NAME_LINE", lineName);
        intent.putExtra("NAME_DESTINATION", destinationName);
        intent.putExtra("ID_STOP", stopId);
        intent.putExtra("ID_DESTINATION", routeId);
        view.startBeaconService(intent);
    }

    /**
     * The stop intent carries only its action, with no stop or route extras.
     */
    private void stopScan() {
        Intent intent = new Intent(view.getActivity(), ScanBeaconService.class);
        intent.setAction("stopBackgroundScan");
        view.startBeaconService(intent);
    }

    /** Shows the predictions held so far again. */
    public void refresh() {
        view.showPredictions(predictions);
        view.setRefreshing(false);
    }

    /** Ends the search: the scan stops and the screen closes. */
    public void finishSearch() {
        stopScan();
        view.setFinishEnabled(false);
        view.close();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only hides the progress indicator; the scan is stopped only through finishSearch.
     */
    public void onDestroy() {
        view.hideProgress();
    }

    public void onKeyDown(int keyCode) {
    }

    public void onBackPressed() {
    }

    public void onHomeSelected() {
        view.goBack();
    }

    /**
     * All four of these answers are constant true, so every row shows bus, line number,
     * destination and forecast whatever the state.
     */
    public boolean shouldShowBus() {
        return true;
    }

    public boolean shouldShowLineNumber() {
        return true;
    }

    public boolean shouldShowDestination() {
        return true;
    }

    public boolean shouldShowForecast() {
        return true;
    }
}
