// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) beacon
// manager, one per application. Called members only. There is no Bluetooth radio behind it: bind
// connects at once, and ranging a region finds no beacons, so no range notifier is ever called.
package org.altbeacon.beacon;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeaconManager {
    private static BeaconManager instance;

    private final List<BeaconParser> beaconParsers = new CopyOnWriteArrayList<>();
    private final List<BeaconConsumer> consumers = new ArrayList<>();
    private final List<RangeNotifier> rangeNotifiers = new CopyOnWriteArrayList<>();
    private final List<Region> rangedRegions = new ArrayList<>();
    private final List<Region> monitoredRegions = new ArrayList<>();

    private BeaconManager() {
    }

    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public List<BeaconParser> getBeaconParsers() {
        return beaconParsers;
    }

    public void bind(BeaconConsumer consumer) {
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.onBeaconServiceConnect();
        }
    }

    // The last consumer to leave stops ranging and monitoring.
    public void unbind(BeaconConsumer consumer) {
        if (consumers.remove(consumer) && consumers.isEmpty()) {
            rangedRegions.clear();
            monitoredRegions.clear();
        }
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        if (notifier != null && !rangeNotifiers.contains(notifier)) {
            rangeNotifiers.add(notifier);
        }
    }

    public void startRangingBeaconsInRegion(Region region) throws RemoteException {
        rangedRegions.add(region);
    }

    public void startMonitoringBeaconsInRegion(Region region) throws RemoteException {
        monitoredRegions.add(region);
    }
}
