// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) ranged
// beacon. Called members only; the stand-in BeaconManager finds none, so nothing builds one there.
package org.altbeacon.beacon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Beacon {
    private final List<Identifier> identifiers;
    private final int rssi;
    private final double distance;
    private final String bluetoothAddress;

    Beacon(List<Identifier> identifiers, int rssi, double distance, String bluetoothAddress) {
        this.identifiers = new ArrayList<>(identifiers);
        this.rssi = rssi;
        this.distance = distance;
        this.bluetoothAddress = bluetoothAddress;
    }

    public List<Identifier> getIdentifiers() {
        return Collections.unmodifiableList(identifiers);
    }

    public Identifier getId1() {
        return identifiers.get(0);
    }

    public Identifier getId2() {
        return identifiers.get(1);
    }

    public int getRssi() {
        return rssi;
    }

    public double getDistance() {
        return distance;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }
}
