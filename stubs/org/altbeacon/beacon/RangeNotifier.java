// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) ranging
// callback.
package org.altbeacon.beacon;

import java.util.Collection;

public interface RangeNotifier {
    void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region);
}
