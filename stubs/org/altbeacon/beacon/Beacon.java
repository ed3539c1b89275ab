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

    // The library's way to build a beacon by hand (tests, simulators).
    public static class Builder {
        private final List<Identifier> identifiers = new ArrayList<>();
        private int rssi;
        private String bluetoothAddress;

        public Builder setId1(String id1) {
            setId(0, id1);
            return this;
        }

        public Builder setId2(String id2) {
            setId(1, id2);
            return this;
        }

        public Builder setRssi(int rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder setBluetoothAddress(String bluetoothAddress) {
            this.bluetoothAddress = bluetoothAddress;
            return this;
        }

        public Beacon build() {
            return new Beacon(identifiers, rssi, 0.0, bluetoothAddress);
        }

        private void setId(int index, String id) {
            while (identifiers.size() <= index) {
                identifiers.add(null);
            }
            identifiers.set(index, Identifier.parse(id));
        }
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
