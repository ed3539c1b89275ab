package presenters;

import android.content.Intent;

import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.service.ScanBeaconService;

import java.util.ArrayList;

import navigation.NavigationHost;

/**
 * The started route's navigation (WantToGoRouteStartedActivity's navigationPresenter), written
 * from its callers only: it runs the bus beacon scan (ScanBeaconService's "startBackgroundScan")
 * for a bus leg through the screen, at most one at a time, and stops it when the screen goes.
 */
public class SubscriptionClickListener {

    /** The screen the navigation runs on. */
    public interface Callback extends NavigationHost {
    }

    private Callback callback;
    private boolean scanning;

    @javax.inject.Inject
    public SubscriptionClickListener() {
    }

    public void attach(Callback callback) {
        this.callback = callback;
    }

    /** A scan can start while the screen is attached and none runs. */
    public boolean canStartScan() {
        return callback != null && !scanning;
    }

    public void startScan(Callback callback, int stopId, int lineId, String destinationName, String lineName, int routeId) {
        this.callback = callback;
        ArrayList<Integer> routeIds = new ArrayList<>();
        routeIds.add(routeId != 0 ? routeId : lineId * 10);
        Intent intent = new Intent(callback.getHostActivity(), ScanBeaconService.class);
        intent.setAction("startBackgroundScan");
        intent.putExtra("PREVISIONS", new ArrayList<BusPrediction>());
        intent.putIntegerArrayListExtra("ID_ROUTES", routeIds);
        intent.putExtra("NAME_LINE", lineName);
        intent.putExtra("NAME_DESTINATION", destinationName);
        intent.putExtra("ID_STOP", stopId);
        intent.putExtra("ID_DESTINATION", routeId);
        callback.requestBluetoothPermission();
        callback.startRoutingService(intent);
        scanning = true;
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Stops the running scan, if any. */
    public void stopScan() {
        if (scanning && callback != null) {
            Intent intent = new Intent(callback.getHostActivity(), ScanBeaconService.class);
            intent.setAction("stopBackgroundScan");
            callback.startRoutingService(intent);
        }
        scanning = false;
    }

    public void onPause() {
    }

    public void onKeyDown(int keyCode) {
    }

    public void onRestart() {
    }

    public void onBackPressed() {
        stopScan();
    }

    public void onDestroy() {
        stopScan();
        callback = null;
    }
}
