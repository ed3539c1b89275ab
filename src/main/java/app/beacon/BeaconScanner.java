/*
 * Ranges Bluetooth beacons through the AltBeacon BeaconManager and pushes the recently seen ones
 * to subscribers as lists. A caller takes the stream from getRangeSession or startScan, which sets
 * state 1 and binds the manager. Once its service connects, onBeaconServiceConnect starts ranging
 * a region. Each ranging pass then goes through didRangeBeaconsInRegion, which updates the beacons
 * map and emits its fresh entries. The map, filter keys, range mode and RSSI thresholds are state
 * shared by these calls; resetScanner and reinitialize unbind and reset most of it. createInstance
 * and getInstance go through BeaconScannerFactory, so both return one shared scanner.
 */
package app.beacon;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import collection.ScanLogger;
import collection.ScannedBeacon;
import app.beaconmodel.StringPadder;
import com.belsanex.tmbmobile.beacons.publicBeacons.BeaconsManagerContentProvider;
import app.rx.PublishSubject;
import io.reactivex.Observable;

public class BeaconScanner implements BeaconConsumer, RangeNotifier {
    private BeaconManager beaconManager;
    /**
     * Beacons kept between ranging passes, keyed by beaconKey. getFreshBeacons drops entries older
     * than 6 seconds, and resetScanner replaces the whole map.
     */
    private Map<String, ScannedBeacon> beacons;
    /**
     * Filled by addFilterKey and addRouteId, and replaced with an empty list on each reset.
     */
    private ArrayList filterKeys;
    /**
     * Names that a new beacon's getName must appear in for it to be stored; an empty list lets
     * every name through.
     */
    private ArrayList allowedNames;
    private Context context;
    /**
     * May be null, since getInstance passes null, so each log call checks it first.
     */
    private ScanLogger callback;
    /**
     * Relay fed once per ranging pass. reinitialize swaps in a new one, after which subscribers of
     * the old one receive nothing.
     */
    private PublishSubject publishSubject;
    private String identifier;
    /**
     * Set to -1 at construction and on every reset; only the values 0 and 1 add an RSSI floor in
     * didRangeBeaconsInRegion.
     */
    private int rangeMode;
    /**
     * 1 while a range session is bound, and 0 after construction or a reset; lists are emitted
     * only in state 1.
     */
    private int state;
    /**
     * RSSI thresholds in dBm, changed through setRssiThresholds. The gap between -85 and -70 keeps
     * a beacon from flipping state on small swings.
     */
    private int weakRssiThreshold;
    private int strongRssiThreshold;

    public BeaconScanner(String identifier, Context context, ScanLogger callback) {
        this.callback = callback;
        this.identifier = identifier;
        this.context = context;
        this.state = 0;
        this.weakRssiThreshold = -85;
        this.strongRssiThreshold = -70;
        // getInstanceForApplication hands out one manager per application, so the parsers added
        // below stay registered on it for the whole process.
        BeaconManager instanceForApplication = BeaconManager.getInstanceForApplication(context.getApplicationContext());
        this.beaconManager = instanceForApplication;
        // This layout gives each beacon a 10-byte first identifier (bytes 4-13) and a 6-byte
        // second identifier (bytes 14-19); beaconKey slices the second one.
        instanceForApplication.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"));
        // With no identifier the ranging region matches any beacon, so two more layouts are
        // registered: one with a single variable-length identifier and one with data fields only.
        if (identifier == null || identifier.equals("")) {
            this.beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"));
            this.beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"));
        }
        this.rangeMode = -1;
        this.allowedNames = new ArrayList();
        this.filterKeys = new ArrayList();
        this.beacons = new Hashtable();
        this.publishSubject = PublishSubject.create();
    }

    // An empty filter accepts every beacon; otherwise the key is major * 10 + minor.
    private boolean matchesFilter(ScannedBeacon scannedBeacon) {
        ArrayList keys = this.filterKeys;
        // Example: major 12 and minor 3 give the key 123. With keys [123] that beacon passes, and
        // one with minor 4 does not.
        return keys == null || keys.isEmpty() || this.filterKeys.contains(Integer.valueOf((scannedBeacon.getMajor() * 10) + scannedBeacon.getMinor()));
    }

    // Returns the beacons seen within the last 6 seconds and drops the older ones.
    private ArrayList getFreshBeacons() {
        ArrayList fresh = new ArrayList();
        ArrayList expired = new ArrayList();
        long currentTimeMillis = System.currentTimeMillis();
        for (Map.Entry<String, ScannedBeacon> entry : this.beacons.entrySet()) {
            // The test is strictly greater than 6000 ms, so a beacon last seen exactly 6000 ms ago
            // still counts as fresh.
            if (currentTimeMillis - entry.getValue().getLastDetected() > 6000) {
                expired.add(entry.getKey());
            } else {
                fresh.add(entry.getValue());
            }
        }
        // Expired keys are removed only after the loop, because removing from the Hashtable while
        // iterating its entry set would throw ConcurrentModificationException.
        Iterator it = expired.iterator();
        while (it.hasNext()) {
            this.beacons.remove((String) it.next());
        }
        return fresh;
    }

    // Key built from two slices of the beacon's second identifier.
    private static String beaconKey(Beacon beacon) {
        // Example: an id2 printed as 0x0123456789ab gives substring(4, 8) = 2345 and substring(10,
        // 14) = 89ab, so the key is 234589ab.
        return beacon.getId2().toString().substring(4, 8) + beacon.getId2().toString().substring(10, 14);
    }

    /**
     * Returns the shared scanner after resetScanner clears it, then applies the identifier. The
     * logger, and the identifier given to the constructor, take effect only on the call that makes
     * the factory build the scanner.
     */
    public static BeaconScanner createInstance(String identifier, ScanLogger logger) {
        BeaconScanner instance = BeaconScannerFactory.getInstance(logger, identifier);
        instance.resetScanner();
        instance.setIdentifier(identifier);
        return instance;
    }

    /**
     * Sets state 1 before binding so that passes arriving after the service connects are emitted.
     * Creates a relay if none is set and returns it; ranging itself starts later, in
     * onBeaconServiceConnect.
     */
    private Observable bindScanner() {
        BeaconScanner beaconScanner;

        beaconScanner = this;
        beaconScanner.state = 1;
        if (beaconScanner.publishSubject == null) {
            PublishSubject publishSubject = PublishSubject.create();
            beaconScanner = this;
            beaconScanner.publishSubject = publishSubject;
        }
        beaconScanner.beaconManager.bind(beaconScanner);
        return beaconScanner.publishSubject;
    }

    /**
     * Only called for keys already in the map, so the lookup finds an entry. After the sample is
     * added, a beacon in state 2 or 3 returns to 0 only when its average RSSI rises above
     * strongRssiThreshold. Any other beacon drops to 2 only when the average falls below
     * weakRssiThreshold. With the defaults -70 and -85, an average of -78 leaves either state as
     * it is.
     */
    private void updateBeacon(Beacon beacon) {
        ScannedBeacon scannedBeacon = this.beacons.get(beaconKey(beacon));
        scannedBeacon.addSample(beacon.getRssi(), System.currentTimeMillis());
        scannedBeacon.setId2(beacon.getId2().toString());
        int averageRssi = scannedBeacon.getAverageRssi();
        if (scannedBeacon.getState() == 2 || scannedBeacon.getState() == 3) {
            if (averageRssi > this.strongRssiThreshold) {
                scannedBeacon.setState(0);
                return;
            }
            return;
        }
        if (averageRssi < this.weakRssiThreshold) {
            scannedBeacon.setState(2);
        }
    }

    /**
     * Stamps every stored beacon with RSSI 99 at the start of a pass; the pass then updates only
     * the beacons it sees again.
     */
    private void markAllLost() {
        for (Map.Entry<String, ScannedBeacon> entry : this.beacons.entrySet()) {
            entry.getValue().setRssi(99);
        }
    }

    public void addFilterKey(int key) {
        this.filterKeys.add(Integer.valueOf(key));
    }

    /**
     * The library binds its scanning service through this consumer, so the request goes to the
     * context handed to the constructor.
     */
    @Override // org.altbeacon.beacon.BeaconConsumer
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int flags) {
        return this.context.bindService(intent, serviceConnection, flags);
    }

    /**
     * Unbinds the manager and clears mode, filters, names and the beacons map. The current relay
     * is kept, so a later getRangeSession returns the same subject.
     */
    public void resetScanner() {
        this.state = 0;
        this.beaconManager.unbind(this);
        this.rangeMode = -1;
        this.filterKeys = new ArrayList();
        this.allowedNames = new ArrayList();
        this.beacons = new Hashtable();
    }

    @Override // org.altbeacon.beacon.RangeNotifier
    public void didRangeBeaconsInRegion(Collection<Beacon> collection, Region region) {
        ArrayList beaconList = new ArrayList(collection);
        markAllLost();
        // Mode 0 keeps only RSSI above -50, and mode 1 only above -70. So in mode 1 a reading of
        // -72 is skipped and -65 kept; mode -1, set on every reset, keeps all.
        for (int index = 0; index < beaconList.size(); index++) {
            Beacon beacon = (Beacon) beaconList.get(index);
            // Range mode 0 and 1 require a minimum signal strength; any other mode accepts all beacons.
            if (this.rangeMode != 0 ? this.rangeMode != 1 || beacon.getRssi() > -70 : beacon.getRssi() > -50) {
                // At least two identifiers are required because beaconKey and the new entry both
                // read id2.
                if (beacon.getIdentifiers().size() >= 2) {
                    if (!this.beacons.containsKey(beaconKey((Beacon) beaconList.get(index)))) {
                        if (((Beacon) beaconList.get(index)).getIdentifiers().size() > 1) {
                            ScannedBeacon scannedBeacon = new ScannedBeacon(beacon.getId2().toString(), beacon.getRssi(), System.currentTimeMillis());
                            // A new beacon starts in state 2 below strongRssiThreshold and in 0
                            // otherwise. With the default -70, a first reading of -75 starts in 2
                            // and -60 starts in 0.
                            if (scannedBeacon.getRssi() < this.strongRssiThreshold) {
                                scannedBeacon.setState(2);
                            } else {
                                scannedBeacon.setState(0);
                            }
                            // The filter runs before the other fields are filled, and a rejected
                            // beacon is not stored, so it is checked afresh on the next pass.
                            if (matchesFilter(scannedBeacon)) {
                                scannedBeacon.setId1(beacon.getId1().toString());
                                scannedBeacon.setBluetoothAddress(beacon.getBluetoothAddress());
                                // The short address joins the last two colon-separated parts and
                                // pads the result through StringPadder to 4 with '0'; for
                                // AA:BB:CC:DD:EE:FF it is EEFF.
                                if (scannedBeacon.getBluetoothAddress().split(":").length >= 5) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(scannedBeacon.getBluetoothAddress().split(":")[4]);
                                    sb.append(scannedBeacon.getBluetoothAddress().split(":")[5]);
                                    scannedBeacon.setShortAddress(StringPadder.pad(sb.toString(), 4, '0'));
                                } else {
                                    scannedBeacon.setShortAddress(null);
                                }
                                scannedBeacon.setDistance(beacon.getDistance());
                                if (this.allowedNames.contains(scannedBeacon.getName()) || this.allowedNames.isEmpty()) {
                                    // Stored under the same key that updateBeacon looks up, so
                                    // later passes over this beacon take the update branch.
                                    this.beacons.put(beaconKey(beacon), scannedBeacon);
                                }
                            }
                        } else {
                            ScannedBeacon scannedBeacon2 = new ScannedBeacon();
                            scannedBeacon2.setRssi(beacon.getRssi());
                            scannedBeacon2.setLastDetected(System.currentTimeMillis());
                            if (scannedBeacon2.getRssi() < this.strongRssiThreshold) {
                                scannedBeacon2.setState(2);
                            } else {
                                scannedBeacon2.setState(0);
                            }
                            if (matchesFilter(scannedBeacon2)) {
                                scannedBeacon2.setId1(beacon.getId1().toString());
                                scannedBeacon2.setBluetoothAddress(beacon.getBluetoothAddress());
                                if (scannedBeacon2.getBluetoothAddress().split(":").length >= 5) {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(scannedBeacon2.getBluetoothAddress().split(":")[4]);
                                    sb2.append(scannedBeacon2.getBluetoothAddress().split(":")[5]);
                                    scannedBeacon2.setShortAddress(StringPadder.pad(sb2.toString(), 4, '0'));
                                } else {
                                    scannedBeacon2.setShortAddress(null);
                                }
                                scannedBeacon2.setDistance(beacon.getDistance());
                                if (this.allowedNames.contains(scannedBeacon2.getName()) || this.allowedNames.isEmpty()) {
                                    this.beacons.put(beaconKey(beacon), scannedBeacon2);
                                }
                            }
                        }
                    } else {
                        // A known beacon only gets a new RSSI sample, its id2 and possibly a new
                        // state. Its address, distance and first identifier keep their first-seen
                        // values.
                        updateBeacon(beacon);
                    }
                }
            }
        }
        // The emitted list holds every stored beacon seen within 6 seconds, including ones missing
        // from this pass.
        if (getState() == 1 && this.publishSubject != null) {
            this.publishSubject.accept(getFreshBeacons());
        }
    }

    public int getState() {
        return this.state;
    }

    @Override // org.altbeacon.beacon.BeaconConsumer
    public Context getApplicationContext() {
        return this.context.getApplicationContext();
    }

    public void setIdentifier(String identifier) {
        // The stored identifier is read on the next service connect to build the ranging region. A
        // null or empty one also registers the two extra layouts, as the constructor does.
        this.identifier = identifier;
        if (identifier == null || identifier.equals("")) {
            this.beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"));
            this.beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"));
        }
    }

    // A zero value leaves the current threshold unchanged.
    public void setRssiThresholds(int strongThreshold, int weakThreshold) {
        // Example: (0, -90) keeps the strong threshold at its current value and sets the weak one
        // to -90.
        if (strongThreshold != 0) {
            this.strongRssiThreshold = strongThreshold;
        }
        if (weakThreshold != 0) {
            this.weakRssiThreshold = weakThreshold;
        }
    }

    public Observable<ArrayList<ScannedBeacon>> getRangeSession() {
        // Each call binds again and returns the current relay, which is the same one every time
        // until reinitialize replaces it.
        return bindScanner();
    }

    /**
     * Unbinds and clears mode, filters and names like resetScanner, but keeps the beacons map and
     * swaps in a fresh relay.
     */
    public void reinitialize() {
        this.state = 0;
        this.beaconManager.unbind(this);
        this.rangeMode = -1;
        this.filterKeys = new ArrayList();
        this.allowedNames = new ArrayList();
        this.publishSubject = null;
        this.publishSubject = PublishSubject.create();
    }

    @Override // org.altbeacon.beacon.BeaconConsumer
    public void onBeaconServiceConnect() {
        Region region;
        String identifier = this.identifier;
        if (identifier != null && !identifier.equals("")) {
            region = new Region("0", Identifier.parse(this.identifier), null, null);
        } else {
            region = new Region("0", null, null, null);
        }
        this.beaconManager.addRangeNotifier(this);
        ScanLogger scanLogger = this.callback;
        if (scanLogger != null) {
            scanLogger.info("Start scan");
        }
        try {
            this.beaconManager.startRangingBeaconsInRegion(region);
            this.beaconManager.startMonitoringBeaconsInRegion(region);
        } catch (RemoteException e) {
            ScanLogger scanLogger2 = this.callback;
            if (scanLogger2 != null) {
                scanLogger2.error(e.toString());
            }
        }
    }

    @Override // org.altbeacon.beacon.BeaconConsumer
    public void unbindService(ServiceConnection serviceConnection) {
        this.context.unbindService(serviceConnection);
    }

    /**
     * The shared scanner as the old generation's beacon service takes it, for the beacons whose
     * first identifier is the given one; the service hands its application as the owner.
     */
    public static BeaconScanner getInstance(String identifier, injection.AppComponentProvider owner) {
        // The factory builds the scanner from this appContext, so it has to be set before the
        // first build. It is taken from the owner only when still null and when the owner is a
        // Context.
        if (BeaconsManagerContentProvider.appContext == null && owner instanceof Context) {
            BeaconsManagerContentProvider.appContext = ((Context) owner).getApplicationContext();
        }
        // The logger is null here, so a scanner first built through this path logs nothing.
        return createInstance(identifier, null);
    }

    /** Beacons of the route (line code * 10 + direction) pass the filter from now on. */
    public void addRouteId(int routeId) {
        addFilterKey(routeId);
    }

    /** Ranges the beacons of the given routes: each batch of fresh ones, as scan results. */
    public Observable<java.util.List<BeaconScanResult>> startScan(java.util.List<Integer> routeIds) {
        // Route keys are added before binding. A null list adds none, and with no keys at all
        // every beacon passes the filter.
        if (routeIds != null) {
            for (Integer routeId : routeIds) {
                addRouteId(routeId);
            }
        }
        // Each emitted list is mapped beacon by beacon into a new list of BeaconScanResult.
        return getRangeSession().map(beacons -> {
            java.util.List<BeaconScanResult> results = new ArrayList<>();
            for (ScannedBeacon beacon : beacons) {
                results.add(new BeaconScanResult(beacon));
            }
            return results;
        });
    }

    /** Stops ranging and forgets the routes and the beacons seen. */
    public void stopScan() {
        resetScanner();
    }

    /** Drops the relay, so the lists already handed out get no more batches. */
    public void release() {
        reinitialize();
    }
}
