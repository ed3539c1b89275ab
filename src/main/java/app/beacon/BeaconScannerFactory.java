/*
 * Keeps a single BeaconScanner, built on the first request from
 * BeaconsManagerContentProvider.appContext with that request's logger and identifier. Later
 * requests get the same scanner, and their arguments are ignored.
 */
package app.beacon;

import com.belsanex.tmbmobile.beacons.publicBeacons.BeaconsManagerContentProvider;

import collection.ScanLogger;

public abstract class BeaconScannerFactory {
    private static BeaconScanner instance = null;

    // Creates the shared scanner on first use and returns it afterwards.
    public static BeaconScanner getInstance(ScanLogger logger, String regExpUID_UIDC) {
        if (instance == null) {
            BeaconScanner bs = new BeaconScanner(regExpUID_UIDC, BeaconsManagerContentProvider.appContext, logger);
            instance = bs;
        }
        return instance;
    }

}
