/*
 * Static facade over the BeaconWrapper singleton for driver notifications and bus arrival
 * predictions; it holds no state of its own.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.BeaconWrapper;
import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.model.api.DriverNotificationRequest;

import java.util.List;

public class BeaconManager {


    public static void sendDriverNotification(DriverNotificationRequest request, final ApiListener<Void> listener) {

        BeaconWrapper.getInstance().sendDriverNotification(request,listener);
    }


    /**
     * Forwards the line, stop and stop-sequence codes unchanged, in the same order, to
     * getBusPrevisions.
     */
    public static void getBusPrevision(int lineCode, int stopCode, int stopSequence, ApiListener<List<BusPrediction>> apiListener){
        BeaconWrapper.getInstance().getBusPrevisions(lineCode,stopCode,stopSequence,apiListener);

    }
}
