/*
 * Defines the beacon preferences an implementation must read and store, plus three asynchronous
 * operations, without holding any state itself. The operations take a Continuation and return
 * Object, following Kotlin's suspend-function convention, so a call may return its result directly
 * or signal suspension and resume the continuation later.
 */
package transit;

import com.melnenex.domain.usecase.models.transportInfo.beacons.DriverNotificationRequestBO;

import kotlin.coroutines.Continuation;

/**
 * Beacon settings, mostly as getter and setter pairs, plus three suspending calls. Some members
 * have only one side: isPolling and isPersistent have no setter; setDriverMode's getter is isDriverMode.
 */
public interface BeaconSettingsApi {

    boolean isBeaconActive();

    void setBeaconActive(boolean isActive);

    boolean isDoNotDisturb();

    void setDoNotDisturb(boolean state);

    boolean isAlertEnabled();

    boolean isNightMode();

    void setAlertEnabled(boolean state);

    void setNightMode(boolean state);

    boolean isTrackingEnabled();

    void setTrackingEnabled(boolean state);

    boolean isLocationSharing();

    void setLocationSharing(boolean state);

    /**
     * Poll interval, snooze minutes and retry count are the only int-valued settings; every other
     * accessor reads or writes a boolean.
     */
    int getPollInterval();

    void setPollInterval(int interval);

    boolean isBackgroundAllowed();

    boolean isDebugLogging();

    void setBackgroundAllowed(boolean state);

    void setDebugLogging(boolean state);

    int getSnoozeMinutes();

    void setSnoozeMinutes(int minutes);

    void setVibrationEnabled(boolean state);

    boolean isVibrationEnabled();

    void setDriverMode(boolean state);

    boolean isDriverMode();

    boolean isPolling();

    void setPaired(boolean state);

    boolean isPaired();

    boolean isPersistent();

    void setRegistered(boolean state);

    boolean isRegistered();

    void setConnected(boolean state);

    boolean isConnected();

    int getRetryCount();

    void setRetryCount(int retry);

    void setSoundEnabled(boolean state);

    boolean isSoundEnabled();

    // Suspending calls; the result is returned through the continuation.

    Object registerBeacon(int beaconId, String userId, String email, boolean createOrUpdate, Continuation continuation);

    /**
     * Unlike registerBeacon, which takes an int id, this call takes the beacon id as a String.
     */
    Object fetchBeaconConfig(String beaconId, Continuation continuation);

    Object sendDriverNotification(DriverNotificationRequestBO driverNotificationRequestBO, Continuation continuation);
}
