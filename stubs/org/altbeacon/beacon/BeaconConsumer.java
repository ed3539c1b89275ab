// Stand-in for the AltBeacon library's (org.altbeacon:android-beacon-library, not served) service
// client: what BeaconManager.bind needs of the object it binds.
package org.altbeacon.beacon;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public interface BeaconConsumer {
    void onBeaconServiceConnect();

    Context getApplicationContext();

    void unbindService(ServiceConnection connection);

    boolean bindService(Intent intent, ServiceConnection connection, int mode);
}
