/*
 * Sets a frame-rate cap for camera views from the battery level and the chosen scan mode. All
 * state is static and shared. Each ACTION_BATTERY_CHANGED broadcast stores the level, recomputes
 * the cap, pushes it to every live view and dispatches an event carrying the level. Broadcasts
 * arrive only after register is called with a Context. setScanMode applies a new mode at once.
 */
package com.lanrelor.navilenssdk.providers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lanrelor.navilenssdk.helpers.EventManager;
import com.lanrelor.navilenssdk.views.CameraView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A helper object that is necessary in order to register a battery listener and adjust the app
 * speed accordingly.
 */
public final class BatteryProvider {

    private BatteryProvider() {}

    public static final String BATTERY_LEVEL_CHANGED_EVT = "evt_bttrprvdr_bttrlvlcngd";

    public static final BatteryProvider INSTANCE = new BatteryProvider();

    /**
     * Weak references do not keep views alive; views that have been collected are removed during
     * the next update.
     */
    private static final ArrayList<WeakReference<CameraView>> managedViews = new ArrayList<>();
    /**
     * setScanMode limits this to 1 through 4. The default of 1 starts the provider in high
     * performance.
     */
    private static int currentMode = 1;
    private static int maxFps = 30;
    private static boolean isHighPerformance = true;
    private static int currentBatteryLevel = 100;

    private static final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {

            if (intent != null) {
                // If the level extra is missing it reads as 0, which isLowBattery treats as low.
                currentBatteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                INSTANCE.updateBatteryParams();
                EventManager.Companion.getInstance().dispatch(BATTERY_LEVEL_CHANGED_EVT, currentBatteryLevel);
            }
        }
    };

    private void updateBatteryParams() {
        // Full speed only in mode 1, or in mode 3 while the battery is above 20%.
        isHighPerformance = (currentMode == 1) ||
                (currentMode == 3 && currentBatteryLevel > 20);

        // For example, mode 3 at a level of 15 gives 10 fps, mode 3 at 50 gives 30 fps, and modes
        // 2 and 4 always give 10 fps.
        if (isHighPerformance) {
            maxFps = 30;
        } else {
            maxFps = 10;
        }

        for (Iterator<WeakReference<CameraView>> it = managedViews.iterator(); it.hasNext(); ) {
            CameraView cameraView = it.next().get();
            if (cameraView == null) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                it.remove();
            } else {
                cameraView.setMaxFps(maxFps);
            }
        }
    }

    public final void addCameraView(CameraView view) {
        managedViews.add(new WeakReference<>(view));
        // A new view gets the current cap at once instead of waiting for the next battery
        // broadcast.
        view.setMaxFps(maxFps);
    }

    public final int getMaxFPS() {
        return maxFps;
    }

    public final boolean isHighPerformance() {
        return isHighPerformance;
    }

    public final boolean isLowBattery() {
        // Uses the same threshold of 20 as updateBatteryParams, so a level of exactly 20 counts as
        // low.
        return currentBatteryLevel <= 20;
    }

    public final void register(final Context context) {
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public final void setScanMode(final int mode) throws InvalidBatteryModeException {

        // Any value outside 1 to 4 throws and leaves the current mode unchanged.
        if (mode == 1 || mode == 2 || mode == 3 || mode == 4) {
            currentMode = mode;
        } else {
            throw new InvalidBatteryModeException(
                    "Mode " + mode + " not recognized"
            );
        }

        updateBatteryParams();
    }

    public final void unregister(final Context context) {
        try {
            context.unregisterReceiver(batteryReceiver);
        } catch (final IllegalArgumentException e1) {
            // The receiver was previously unregistered or not registered at all
        }
    }


    public static final class InvalidBatteryModeException extends Exception {

        public InvalidBatteryModeException(String message) {
            super(message);
        }
    }
}
