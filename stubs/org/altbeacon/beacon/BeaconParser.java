// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) layout
// parser. Called members only: it keeps the layout it is given.
package org.altbeacon.beacon;

public class BeaconParser {
    private String layout;

    public BeaconParser setBeaconLayout(String beaconLayout) {
        this.layout = beaconLayout;
        return this;
    }
}
