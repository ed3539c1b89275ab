package app.beacon;

import collection.ScannedBeacon;

/**
 * One bus beacon the scanner saw, as the old generation's beacon service (ScanBeaconService) reads
 * it: the ScannedBeacon's bus, its line and direction (the route the beacon broadcasts), its door
 * and movement states, its signal, its distance step and when it was last seen.
 */
public final class BeaconScanResult {

    private final ScannedBeacon beacon;

    public BeaconScanResult(ScannedBeacon beacon) {
        this.beacon = beacon;
    }

    public String getBusNumber() {
        return beacon.getBusId();
    }

    public int getLineCode() {
        return beacon.getMajor();
    }

    public int getDirection() {
        return beacon.getMinor();
    }

    public int getDoorStatus() {
        return beacon.getDoorStatus();
    }

    public int getMovementStatus() {
        return beacon.getMovementStatus();
    }

    public int getRssi() {
        return beacon.getRssi();
    }

    public int getDistance() {
        return beacon.getLastDistance();
    }

    public long getTimestamp() {
        return beacon.getLastDetected();
    }
}
