/*
 * Runs an Android foreground service that scans for bus beacons near a stop, merges what it
 * detects with arrival predictions from the server, and keeps one notification per shown
 * prediction. onStartCommand handles three intent actions. The start action loads predictions and
 * settings, sets RSSI thresholds, subscribes to the scanner and enters the foreground. The stop
 * and switch actions tear this down. Each scan batch goes from onBeaconsDetected to onBeaconScan,
 * which refreshes predictions from the server every minute, updates the shared predictions list,
 * may send a driver notification, and redraws notifications. Server results arrive in a callback
 * and are handed over through static pending fields that the next scan applies.
 */
package com.belsanex.tmbmobile.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.BeaconManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.model.api.DriverNotificationRequest;
import com.belsanex.tmbmobile.model.api.Geometry;
import com.belsanex.tmbmobile.model.api.LocationDriverRequest;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import injection.AppComponentProvider;
import app.beacon.BeaconScanResult;
import app.beacon.BeaconScanner;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

/**
 * A started-only service: the instance fields hold one scanning session and are reset by each
 * startBackgroundScan, while the static fields stay for as long as the class is loaded and are
 * reached through the static helpers at the end.
 */
public class ScanBeaconService extends Service
{
    /**
     * Holds the scanning state, the RSSI thresholds and the last notified bus, and supplies the
     * accessibility option flags.
     */
    @Inject
    AppPreferences preferences;

    /**
     * Records whether each driver notification request succeeded or failed.
     */
    @Inject
    GoogleAnalyticsHelper analytics;

    /**
     * Static so that getScanner can reach it from the prediction callback, which adds routes to
     * it; replaced on each start and stopped and released by stopBackgroundScan.
     */
    private static BeaconScanner scanner = null;
    /**
     * Set on start; the stop paths fetch it when it is still null so that cancelAll cannot fail.
     */
    private static NotificationManager mNotificationManager;

    /**
     * The channel is created on start, and this id is passed to every notification this service
     * posts.
     */
    String channelId = "foregroundScanService";
    /**
     * Route ids from the start intent; the first one divided by ten is used as the line code,
     * which matches how routes are built as line times ten plus direction. loadBusPredictions can
     * append more routes for the same destination.
     */
    private ArrayList<Integer> routeIds;
    private int stopCode = 0;
    private String lineName = "";
    private String destinationName = "";

    /**
     * The working list: it is seeded from the intent and then grows from server refreshes and
     * unmatched beacons, and it shrinks through stale and missing removal.
     */
    private ArrayList<BusPrediction> predictions;                           // Original predictions
    /**
     * Keyed by the prediction's display position; its notification id is the position plus one.
     */
    private Map<Integer,BusPrediction> notifiedPredictions;      // Predictions with notification
    /**
     * Time of the last server refresh; set on start so that the first refresh comes 60 s after
     * scanning begins.
     */
    private long lastScanTime = 0;

    /**
     * Each of these flags chooses whether one bus state (near or far, moving, stopped, doors open
     * or closed, lost) makes its notification alert; read once per start, with a default of true.
     */
    private boolean bOptionStateFarBus;
    private boolean bOptionStateStoppedFarBus;
    private boolean bOptionStateFarOpenDoorsBus;
    private boolean bOptionStateNearBus;
    private boolean bOptionStateNearStoppedBus;
    private boolean bOptionStateNearOpenDoorsBus;
    private boolean bOptionStateNowNotDetectedBus;
    private boolean bOptionStateNearCloseDoorsBus;
    private boolean bOptionStateFarCloseDoorsBus;

    // Background UnSubscribe
    private static CompositeDisposable scanSubscription;

    /**
     * True from start until stop or switch; onBeaconsDetected drops results while it is false, and
     * it is also passed to every notification post.
     */
    private static boolean bForegroundActive = false;
    /**
     * Bus number of the last driver notification; restored from preferences on start so the same
     * bus is not notified again, and cleared on a failed request so a later scan can retry.
     */
    private static String bus_number_last_driver_notification = "";

    /**
     * Handoff from the server callback: the callback sets the list and the flag, and the next
     * onBeaconScan applies the list and clears the flag.
     */
    private static boolean bPrevisionsPendingRefresh;
    private static List<BusPrediction> tmpPrevisions;

    /**
     * Injection runs here, so preferences and analytics are ready before any onStartCommand call.
     */
    public ScanBeaconService()
    {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * Returns null because clients only start this service with intents and never bind to it.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    /**
     * Dispatches on the intent action; an unknown action changes nothing and just returns
     * START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Created once and reused: the stop paths only clear it, which keeps it usable for the
        // next start.
        if(scanSubscription == null) scanSubscription = new CompositeDisposable();
        // With START_STICKY the system can restart the service with a null intent after killing
        // it; there are then no extras to scan with, so the service stops itself.
        if (intent == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        switch (intent.getAction()) {
            case "startBackgroundScan":
            {
                // This deserialized list is modified in place for the whole session.
                predictions = (ArrayList<BusPrediction>) intent.getExtras().getSerializable("PREVISIONS");
                lineName = intent.getExtras().getString("NAME_LINE");
                destinationName = intent.getExtras().getString("NAME_DESTINATION");
                // An empty list gets a placeholder with line code -1, an empty bus number and 9999
                // arrival seconds, so position 0 always has something to show.
                // shouldAlertPrediction alerts for it, and updateScannerRoutes skips it.
                if (predictions.isEmpty()) {
                    BusPrediction aux = new BusPrediction();
                    aux.setDestination(destinationName);
                    aux.setCommercialLine(lineName);
                    aux.setLineCode(-1);
                    aux.setBusNumber("");
                    aux.setArrivalTime("");
                    aux.setArrivalSeconds(9999);
                    predictions.add(aux);
                }
                // The position-to-prediction map of posted notifications starts empty each
                // session.
                notifiedPredictions = new Hashtable<Integer,BusPrediction>();

                // The routeIds.get(0) calls below need this list to be non-empty.
                routeIds = intent.getExtras().getIntegerArrayList("ID_ROUTES");
                stopCode = intent.getExtras().getInt("ID_STOP");

                preferences.putBoolean("preferences:beacon_background_scanning", true);
                int iIdDestination = intent.getExtras().getInt("ID_DESTINATION");

                for (Integer iRouteId : routeIds) {
                    iRouteId.intValue();
                }

                preferences.putInt("preferences:beacon_id_line", routeIds.get(0) / 10);
                preferences.putInt("preferences:beacon_id_stop", stopCode);
                preferences.putInt("preferences:beacon_id_route", iIdDestination);
                preferences.putString("preferences:beacon_name_line", lineName);
                preferences.putString("preferences:beacon_name_destination", destinationName);
                preferences.putBoolean("preferences:beacon_background_scanning_stopped", false);

                // Read configuration data for accessibility notification
                bOptionStateFarBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_far_bus", true);
                bOptionStateStoppedFarBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_stopped_far_bus", true);
                bOptionStateFarOpenDoorsBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_far_open_doors_bus", true);
                bOptionStateNearBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_near_bus", true);
                bOptionStateNearStoppedBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_near_stopped_bus", true);
                bOptionStateNearOpenDoorsBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_near_open_doors_bus", true);
                bOptionStateNowNotDetectedBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_now_not_detected_bus", true);
                bOptionStateNearCloseDoorsBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_near_close_doors_bus", true);
                bOptionStateFarCloseDoorsBus = preferences.getBoolean("preferences:accessibility_configuration_option_state_far_close_doors_bus", true);

                // Restoring the last notified bus keeps a bus notified in an earlier session from
                // being notified again while it stays in range.
                bus_number_last_driver_notification = preferences.getString("preferences:beacon_bus_sent_notification");

                Timber.i("Received Start Foreground Intent ");

                // Starting the refresh clock now defers the first server refresh by a minute,
                // because the intent already carried predictions.
                lastScanTime = System.currentTimeMillis();
                bForegroundActive = true;

                // The channel must exist before any notification is posted to it below.
                NotificationHelper.createNotificationChannel(this, channelId);

                // Static instance shared with getScanner; the routes to scan are given later
                // through startScan.
                scanner = BeaconScanner.getInstance("0x544D424255532D000000", (AppComponentProvider) getApplication());
                // iRssiMax is read from the min_threshold key and iRssiMin from the max_threshold
                // key, with defaults of -80 and -90; they are written back under the same keys
                // below, so the pairing stays consistent.
                int iRssiMax = preferences.getInt("preferences:beacon_min_threshold", -80);
                int iRssiMin = preferences.getInt("preferences:beacon_max_threshold", -90);

                // The gap between the two thresholds, 10 with the defaults; it is kept when the
                // upper threshold moves.
                int iUmbral = iRssiMax - iRssiMin;

                // Get current distance user preference
                int iDistanceIndex = preferences.getInt("preferences:accessibility_configuration_option_next_bus_proximity", -75);

                // Map the proximity preference to an RSSI threshold, keeping the gap between both thresholds
                iDistanceIndex = (iDistanceIndex * 25) / 100;
                // Worked example: the default -75 times 25 is -1875, and integer division by 100
                // truncates to -18; adding 65 gives 47 and negating gives -47. A setting of 100
                // gives 25, then 90, then -90.
                iDistanceIndex += 65;
                iDistanceIndex *= -1;

                // Only when the computed value differs are both thresholds moved and saved; with
                // -90 and a gap of 10 the lower threshold would be -100, so it is clamped to -99.
                if (iDistanceIndex != iRssiMax) {
                    iRssiMax = iDistanceIndex;
                    iRssiMin = iRssiMax - iUmbral;

                    if (iRssiMin < -99) iRssiMin = -99;

                    preferences.putInt("preferences:beacon_min_threshold", iRssiMax);
                    preferences.putInt("preferences:beacon_max_threshold", iRssiMin);
                }

                // The thresholds are set before scanning starts so that the first batch already
                // uses them.
                scanner.setRssiThresholds(iRssiMax, iRssiMin);
                // Results are observed on the main thread, where the predictions list and the
                // notifications are changed. The error handler stops everything by calling
                // onStartCommand directly with a stop intent.
                scanSubscription.add(scanner.startScan(routeIds).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onBeaconsDetected, throwable -> {
                            onScanError(throwable);
                            onStartCommand(new Intent("stopBackgroundScan"), 0, 0);
                        }));

                mNotificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                // The notification for position 0 is posted with id 1 and also kept for
                // startForeground. getPredictionAt(0) is not null here because the list is
                // non-empty after the placeholder step.
                Notification notification = NotificationHelper.showBusBeaconNotification(getPredictionAt(0), bForegroundActive, shouldAlertPrediction(getPredictionAt(0)), channelId, 1);
                notifiedPredictions.put(0, getPredictionAt(0));

                // Starts at 1 because position 0 was posted above for startForeground. Each
                // notification id is its position plus one (the platform refuses id 0).
                for (int i = 1; getPredictionAt(i) != null; i++) {
                    // Stops at the first null, which getPredictionAt returns past the last shown
                    // position.
                    NotificationHelper.showBusBeaconNotification(getPredictionAt(i), bForegroundActive, shouldAlertPrediction(getPredictionAt(i)), channelId, i + 1);
                    notifiedPredictions.put(i, getPredictionAt(i));
                }

                // Uses id 1, the same id posted for position 0, so that notification becomes the
                // ongoing foreground one.
                startForeground(1, notification);
                break;
            }
            // Full stop: marks scanning as stopped, stops and releases the scanner, removes every
            // notification and ends the service.
            case "stopBackgroundScan":
            {
                preferences.putBoolean("preferences:beacon_background_scanning", false);
                preferences.putBoolean("preferences:beacon_background_scanning_stopped", true);
                if(scanner != null) {
                    scanner.stopScan();
                    scanner.release();
                }

                // clear unsubscribes from the scan stream without disposing the composite, so a
                // later start can add to it.
                if(scanSubscription != null) scanSubscription.clear();
                if(mNotificationManager == null) mNotificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                // cancelAll also removes the driver notifications posted by this service.
                mNotificationManager.cancelAll();
                bForegroundActive = false;

                // Passing true removes the foreground notification as well.
                stopForeground(true);
                stopSelf();
                break;
            }
            // Same teardown as stop, except that the scanner is neither stopped nor released; only
            // the subscription is cleared.
            case "switchBackgroundScan":
            {
                preferences.putBoolean("preferences:beacon_background_scanning", false);
                preferences.putBoolean("preferences:beacon_background_scanning_stopped", true);

                if(scanSubscription != null) scanSubscription.clear();
                if(mNotificationManager == null) mNotificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                mNotificationManager.cancelAll();
                bForegroundActive = false;

                stopForeground(true);
                stopSelf();
                break;
            }
        }
        // Asks the system to recreate the service if it is killed; that restart arrives with a
        // null intent, which is handled above.
        return Service.START_STICKY;
    }

    /**
     * Drops null batches and any batch that arrives after stop or switch has cleared
     * bForegroundActive.
     */
    private void onBeaconsDetected(List<BeaconScanResult> results) throws Exception {
        if (results != null) {
            if (bForegroundActive) {
                Timber.d("Detected beacons in background");
                onBeaconScan(results);
            }
        }
    }

    /**
     * Logs a scan error; the subscriber then stops the scan through stopBackgroundScan.
     */
    private static void onScanError(Throwable throwable) throws Exception {
        Timber.e("error searching beacons");
    }

    /**
     * Matches with contains, so a beacon counts as tracked when its bus number includes a
     * non-empty bus number from the predictions field or from the list passed in.
     */
    private boolean isBusTracked(BeaconScanResult beaconScanResult, List<BusPrediction> busPredictions) {
        for(BusPrediction busPrediction : predictions)
        {
            // The emptiness check matters because every string contains the empty string, so
            // without it the placeholder would match every beacon.
            if(beaconScanResult.getBusNumber().contains(busPrediction.getBusNumber()) && !busPrediction.getBusNumber().isEmpty())
                return true;
        }
        for(BusPrediction busPrediction : busPredictions)
        {
            if(beaconScanResult.getBusNumber().contains(busPrediction.getBusNumber()) && !busPrediction.getBusNumber().isEmpty())
                return true;
        }
        return false;
    }

    /**
     * Decides whether a prediction's notification alerts. The placeholder alerts. A bus that was
     * seen but has rssi 0 (lost in the last scan) uses the not-detected flag, and a bus never
     * detected does not alert. Otherwise distance 0 picks the near flags and any other distance
     * the far flags; moving (status 1) picks the plain flag, stopped with doors open (door status
     * 1) the open-doors flag, and other cases the stopped or close-doors flag depending on
     * bChangeDoorsAccesibility.
     */
    private boolean shouldAlertPrediction(BusPrediction busPrediction)
    {
        if(busPrediction.getLineCode() == -1 && busPrediction.getBusNumber().isEmpty())
            return true;
        else if(busPrediction.getRssi() == 0 && busPrediction.isHasDetected()) {
            return bOptionStateNowNotDetectedBus;
        }
        else if(!busPrediction.isHasDetected())
            return false;
        else if(busPrediction.getDistance() == 0) {
            // Example: a bus at distance 0 with movement 0, door 0 and no door change returns
            // bOptionStateNearStoppedBus.
            if (busPrediction.getMovementStatus() == 1)
                return bOptionStateNearBus;
            else if (busPrediction.getMovementStatus() == 0 && busPrediction.getDoorStatus() == 1)
                return bOptionStateNearOpenDoorsBus;
            else if(bOptionStateNearStoppedBus && !busPrediction.isbChangeDoorsAccesibility())
                return true;
            else if(bOptionStateNearCloseDoorsBus && busPrediction.isbChangeDoorsAccesibility())
                return true;
            else
                return false;
        }
        else {
            if (busPrediction.getMovementStatus() == 1)
                return bOptionStateFarBus;
            else if (busPrediction.getMovementStatus() == 0 && busPrediction.getDoorStatus() == 1)
                return bOptionStateFarOpenDoorsBus;
            else if(bOptionStateStoppedFarBus && !busPrediction.isbChangeDoorsAccesibility())
                return true;
            else if(bOptionStateFarCloseDoorsBus && busPrediction.isbChangeDoorsAccesibility())
                return true;
            else
                return false;
        }
    }

    /**
     * Removes detected predictions whose last sighting is more than 20 s before scanTime; for
     * example, one last seen 25 s ago goes. Server predictions never detected stay. Returns
     * whether anything was removed.
     */
    private boolean removeStalePredictions(long scanTime)
    {
        // Removal is deferred to a second loop so that the list is not changed while it is being
        // iterated.
        ArrayList<BusPrediction> deletedBusPredictions = new ArrayList<>();

        for(BusPrediction busPrediction : predictions)
            if(busPrediction.isHasDetected() && scanTime - busPrediction.getLastDetected() > 20000)
                deletedBusPredictions.add(busPrediction);

        for(BusPrediction deletedBusPrediction : deletedBusPredictions)
            predictions.remove(deletedBusPrediction);

        return !deletedBusPredictions.isEmpty();
    }

    /**
     * Registers with the scanner the route of each real prediction (line code not -1) whose route
     * is not in routeIds.
     */
    private void updateScannerRoutes() {
        for(BusPrediction busPrediction : predictions) {
            if (scanner != null && busPrediction.getLineCode() != -1) {
                if (!routeIds.contains(Integer.parseInt(busPrediction.getRouteId())))
                    scanner.addRouteId(Integer.parseInt(busPrediction.getRouteId()));
            }
        }
    }

    /**
     * Handles one scan batch in order: apply a pending server list, trigger a refresh once a
     * minute, match beacons to predictions, maybe notify the driver, remove stale entries, append
     * new buses and redraw if anything changed.
     */
    @SuppressLint({"DefaultLocale"})
    protected void onBeaconScan(List<BeaconScanResult> results)
    {
        // Reset prevision data if necessary
        if(bPrevisionsPendingRefresh)
        {
            // Pending server predictions enter as not currently seen: rssi 0, distance -1, moving,
            // door 0. addOrUpdatePrediction copies only the arrival fields onto buses already in
            // the list, so their beacon state is kept.
            for(BusPrediction busPrediction : tmpPrevisions)
            {
                busPrediction.setDoorStatus(0);
                busPrediction.setMovementStatus(1);
                busPrediction.setRssi(0);
                busPrediction.setDistance(-1);
                addOrUpdatePrediction(busPrediction);
            }

            // Remove previsions not in tmpPrevisions
            removeMissingPredictions(tmpPrevisions);

            // When no prediction is detected, the redraw happens here, because the redraw at the
            // end only happens on beacon-driven changes and the new arrival times would not
            // otherwise be shown.
            boolean bForceNotificationReset = true;
            for(BusPrediction busPrediction : predictions)
            {
                if(busPrediction.isHasDetected())
                {
                    bForceNotificationReset = false;
                    break;
                }
            }

            if(bForceNotificationReset)
                showPredictionNotifications();

            // Runs after the merge so that routes from the newly added predictions are registered
            // too.
            updateScannerRoutes();
            bPrevisionsPendingRefresh = false;
        }

        long scanTime = System.currentTimeMillis();
        // Requests a refresh once more than 60 s have passed; the response arrives in a callback
        // and is applied at a later scan through the pending fields.
        if (scanTime - lastScanTime > 60000)
        {
            loadBusPredictions();
            lastScanTime = scanTime;
        }

        // bNeedMarckDriver stays true unless some result in this batch is the last notified bus.
        boolean changed = false;
        boolean bNeedMarckDriver = true;
        // Buses seen for the first time are collected here and appended after the loop, because
        // the loop iterates over predictions.
        ArrayList<BusPrediction> newBusPredictions = new ArrayList<BusPrediction>();
        // Compare predictions saved with the scan results and update predictions
        for (BusPrediction busPrediction : predictions)
        {
            boolean detected = false;
            for (BeaconScanResult beaconScanResult : results)
            {
                // This check runs only inside the predictions loop; the empty-list branch below
                // repeats it.
                if(beaconScanResult.getBusNumber().equals(bus_number_last_driver_notification))
                    bNeedMarckDriver = false;

                // Exact equality here, while isBusTracked uses contains.
                if (beaconScanResult.getBusNumber().equals(busPrediction.getBusNumber()))
                {
                    // A detected bus is treated as arriving now, with 0 seconds.
                    busPrediction.setLastDetected(beaconScanResult.getTimestamp());
                    busPrediction.setArrivalSeconds(0);
                    busPrediction.setHasDetected(true);
                    detected = true;
                    if(busPrediction.getDistance() != beaconScanResult.getDistance()) {
                        busPrediction.setDistance(beaconScanResult.getDistance());
                        changed = true;
                    }
                    if(busPrediction.getMovementStatus() != beaconScanResult.getMovementStatus()) {
                        busPrediction.setMovementStatus(beaconScanResult.getMovementStatus());
                        changed = true;
                    }
                    if(busPrediction.getDoorStatus() != beaconScanResult.getDoorStatus()) {
                        busPrediction.setDoorStatus(beaconScanResult.getDoorStatus());
                        // A door change is flagged only when the bus already had a non-zero rssi,
                        // that is, it was in range at the previous scan. For example, with a
                        // previous rssi of -70, doors going from 0 to 1 set both flags; a bus
                        // coming back into range only updates its door status.
                        if(busPrediction.getRssi() != 0) {
                            busPrediction.setbChangeDoorsText(true);
                            busPrediction.setbChangeDoorsAccesibility(true);
                        }
                        changed = true;
                    }
                    // A negative rssi is what makes getPredictionAt show this bus.
                    busPrediction.setRssi(beaconScanResult.getRssi());
                }
                else
                {
                    // Because this inner loop runs once per prediction, checking newBusPredictions
                    // as well keeps an unknown beacon from being added once per prediction; with
                    // two predictions, the first pass adds it and the second pass finds it.
                    if(!isBusTracked(beaconScanResult, newBusPredictions))
                    {
                        BusPrediction newBusPrediction = new BusPrediction();
                        newBusPrediction.setBusNumber(beaconScanResult.getBusNumber());
                        newBusPrediction.setDistance(beaconScanResult.getDistance());
                        newBusPrediction.setDoorStatus(beaconScanResult.getDoorStatus());
                        newBusPrediction.setMovementStatus(beaconScanResult.getMovementStatus());
                        newBusPrediction.setRssi(beaconScanResult.getRssi());
                        newBusPrediction.setDestination(destinationName);
                        newBusPrediction.setCommercialLine(lineName);
                        newBusPrediction.setLineCode(beaconScanResult.getLineCode());
                        newBusPrediction.setArrivalTime("N/A");
                        newBusPrediction.setArrivalSeconds(0);
                        newBusPrediction.setRouteId(Integer.toString((beaconScanResult.getLineCode() * 10) + beaconScanResult.getDirection()));
                        newBusPrediction.setTurnCode(0);
                        newBusPrediction.setHasDetected(true);
                        newBusPrediction.setLastDetected(beaconScanResult.getTimestamp());
                        newBusPrediction.setDistance(beaconScanResult.getDistance());
                        newBusPredictions.add(newBusPrediction);
                        changed = true;
                    }
                }
            }
            // rssi 0 together with hasDetected marks a bus as lost; changed is set only if it was
            // in range at the previous scan.
            if (!detected)
            {
                if(busPrediction.getRssi() != 0)
                    changed = true;
                busPrediction.setRssi(0);
                busPrediction.setDoorStatus(-1);
                busPrediction.setMovementStatus(-1);
            }
        }

        // If there is no prediction registered add
        if(predictions.isEmpty())
        {
            // Runs only when the predictions list is empty, so every unknown beacon is added here.
            for (BeaconScanResult beaconScanResult : results)
            {
                if(!isBusTracked(beaconScanResult, newBusPredictions))
                {
                    if(beaconScanResult.getBusNumber().equals(bus_number_last_driver_notification))
                        bNeedMarckDriver = false;

                    BusPrediction busPrediction = new BusPrediction();
                    busPrediction.setBusNumber(beaconScanResult.getBusNumber());
                    busPrediction.setRssi(beaconScanResult.getRssi());
                    busPrediction.setDoorStatus(beaconScanResult.getDoorStatus());
                    busPrediction.setMovementStatus(beaconScanResult.getMovementStatus());
                    busPrediction.setDestination(destinationName);
                    busPrediction.setCommercialLine(lineName);
                    busPrediction.setLineCode(beaconScanResult.getLineCode());
                    busPrediction.setArrivalTime("N/A");
                    busPrediction.setArrivalSeconds(0);
                    busPrediction.setRouteId(String.format("%04d", ((beaconScanResult.getLineCode() * 10) + beaconScanResult.getDirection())));
                    busPrediction.setTurnCode(0);
                    busPrediction.setHasDetected(true);
                    busPrediction.setDistance(beaconScanResult.getDistance());
                    busPrediction.setLastDetected(beaconScanResult.getTimestamp());
                    busPrediction.setbChangeDoorsAccesibility(false);
                    busPrediction.setbChangeDoorsText(false);
                    newBusPredictions.add(busPrediction);
                }
            }
        }

        // Sends for the first result of the batch when none of the results is the last notified
        // bus; sendDriverNotification still checks whether the option is enabled.
        if(bNeedMarckDriver && !results.isEmpty())
            sendDriverNotification(results.get(0));

        // removeStalePredictions is written first so that it still runs when changed is already
        // true; the other order would skip it.
        changed = removeStalePredictions(scanTime) || changed;

        if(!newBusPredictions.isEmpty())
            predictions.addAll(newBusPredictions);

        if(changed)
        {
            showPredictionNotifications();
        }
    }

    /**
     * Merges by bus number: a bus already in the list gets only the new arrival seconds and time,
     * and an unknown one is appended.
     */
    private void addOrUpdatePrediction(BusPrediction busPrediction)
    {
        boolean added = false;

        for(BusPrediction savedBusPrediction : predictions)
        {
            if(savedBusPrediction.getBusNumber().equals(busPrediction.getBusNumber()))
            {
                savedBusPrediction.setArrivalSeconds(busPrediction.getArrivalSeconds());
                savedBusPrediction.setArrivalTime(busPrediction.getArrivalTime());
                added = true;
                break;
            }
        }
        if(!added)
            predictions.add(busPrediction);

        Timber.d("predictions %s", busPrediction.getBusNumber());
    }

    /**
     * Does nothing unless the user enabled driver notifications. The bus is recorded as notified
     * before the request, so later scans do not send again while it is pending. The request goes
     * from and to the same stop code, with a point location.
     */
    private void sendDriverNotification(BeaconScanResult beaconScanResult)
    {
        // Only send the notification if is checked in the app configuration
        if(!preferences.getBoolean("preferences:accessibility_configuration_option_send_driver_notification", false))
            return;

        // Kept in both the static field and preferences, so the check survives a restart of the
        // service.
        bus_number_last_driver_notification = beaconScanResult.getBusNumber();
        preferences.putString("preferences:beacon_bus_sent_notification", beaconScanResult.getBusNumber());

        DriverNotificationRequest oNotificationData = new DriverNotificationRequest();
        oNotificationData.setBusNumber(beaconScanResult.getBusNumber());
        oNotificationData.setRequestFromStopCode(stopCode);
        oNotificationData.setType("request_beacon");
        oNotificationData.setRequestToStopCode(stopCode);
        oNotificationData.setLocation(new LocationDriverRequest());

        Timestamp oActualTime = new Timestamp(System.currentTimeMillis());
        // The pattern ends in a literal Z, and the formatter is set to UTC so that the time
        // matches that suffix.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        oNotificationData.getLocation().setTime(df.format(oActualTime));

        oNotificationData.getLocation().setGeometry(new Geometry());
        oNotificationData.getLocation().getGeometry().setCoordinates(new ArrayList<Double>());
        // The geometry is a Point with both coordinates set to 0.0.
        oNotificationData.getLocation().getGeometry().getCoordinates().add(0.0);
        oNotificationData.getLocation().getGeometry().getCoordinates().add(0.0);
        oNotificationData.getLocation().getGeometry().setType("Point");

        // The success callback shows the driver notification with false and the failure callback
        // with true; both log an analytics event with OK or KO.
        BeaconManager.sendDriverNotification(oNotificationData, new ApiListener<Void>()
        {
            @Override
            public void onResponse(Void response)
            {
                Timber.d("response driver notification");
                NotificationHelper.showNotificationDriver(false, beaconScanResult.getBusNumber(), channelId);

                analytics.sendEvent("ParadaLinia_BeaconsBuscantAutobusAvisCon", "BeaconsBuscantAutobusAvisCon", "Buscar_autobus_beacon", "OK");
            }

            @Override
            public void onFailed(String getMessage, int errorType)
            {
                NotificationHelper.showNotificationDriver(true, beaconScanResult.getBusNumber(), channelId);
                Timber.e("Error notification driver");
                // Clearing the last bus lets the next scan send again, because no result will then
                // match it.
                setLastBusNumber("");

                analytics.sendEvent("ParadaLinia_BeaconsBuscantAutobusAvisCon", "BeaconsBuscantAutobusAvisCon", "Buscar_autobus_beacon", "KO");
            }
        });
    }

    /**
     * Asks the server for predictions at stopCode for line routeIds[0] / 10. It keeps at most two
     * whose destination matches the session destination, ignoring case, and falls back to a
     * placeholder when none match. The result is handed over through the static setters for the
     * next scan.
     */
    private void loadBusPredictions()
    {
        BeaconManager.getBusPrevision(stopCode, routeIds.get(0) / 10, 2, new ApiListener<List<BusPrediction>>()
        {
            @Override
            public void onResponse(List<BusPrediction> busPredictions)
            {
                Timber.d("response");
                ArrayList<BusPrediction> selectedPrevisions = new ArrayList<>();
                for (BusPrediction busPrediction : busPredictions)
                {
                    // A null destination is replaced by an empty string so that toUpperCase cannot
                    // throw.
                    if(busPrediction.getDestination() == null)
                        busPrediction.setDestination("");

                    // The first two matches are kept; later matches only register their route with
                    // the scanner and routeIds when it is new.
                    if (busPrediction.getDestination().toUpperCase().equals(destinationName.toUpperCase())
                            && selectedPrevisions.size() < 2)
                    {
                        selectedPrevisions.add(busPrediction);
                    }
                    else if(busPrediction.getDestination().toUpperCase().equals(destinationName.toUpperCase())
                            && !routeIds.contains(Integer.parseInt(busPrediction.getRouteId()))
                            && getScanner() != null )
                    {
                        getScanner().addRouteId(Integer.parseInt(busPrediction.getRouteId()));
                        routeIds.add(Integer.parseInt(busPrediction.getRouteId()));
                    }
                }

                if(selectedPrevisions.isEmpty())
                {
                    BusPrediction aux = new BusPrediction();
                    aux.setDestination(destinationName);
                    aux.setCommercialLine(lineName);
                    aux.setLineCode(-1);
                    aux.setBusNumber("");
                    aux.setArrivalTime("");
                    aux.setArrivalSeconds(9999);
                    selectedPrevisions.add(aux);
                }

                // The list is stored first and the flag set after it, so a scan that sees the flag
                // finds the new list.
                setPendingPredictions(selectedPrevisions);
                setPendingRefresh(true);
            }

            @Override
            public void onFailed(String getMessage, int errorType)
            {
                // The current predictions stay, and the next attempt waits another 60 s because
                // lastScanTime has already moved.
                Timber.e("Error loading predictions");
            }
        });
    }

    /**
     * Position i was posted with id i + 1, so this cancels that notification and drops its entry
     * from the map.
     */
    private void cancelNotification(Integer iId)
    {
        mNotificationManager.cancel(iId + 1);
        notifiedPredictions.remove(iId);
    }

    /**
     * Notifications are kept by positions 0..n-1. Those from the new count up to the old count are
     * cancelled: with 3 posted and 1 shown now, positions 1 and 2 go.
     */
    private void cancelStaleNotifications(ArrayList<BusPrediction> busPredictions)
    {
        // Take the count first, cancelling shrinks the map
        int notifiedCount = notifiedPredictions.size();
        for (int i = busPredictions.size(); i < notifiedCount; i++)
            cancelNotification(i);
    }

    /**
     * Drops predictions whose bus number is absent from the new server list, except buses a beacon
     * has detected, which are removed only by the 20 s staleness rule.
     */
    private void removeMissingPredictions(List<BusPrediction> tmpNotifiedPredictions)
    {
        ArrayList<BusPrediction> removedBusPredictions = new ArrayList<>();

        for(BusPrediction busPrediction : predictions)
        {
            boolean foundInNewList = false;

            for(BusPrediction newBusPrediction : tmpNotifiedPredictions)
            {
                if(busPrediction.getBusNumber().equals(newBusPrediction.getBusNumber()))
                {
                    foundInNewList = true;
                    break;
                }
            }

            if(!foundInNewList && !busPrediction.isHasDetected())
                removedBusPredictions.add(busPrediction);
        }

        for(BusPrediction deletedBusPrediction : removedBusPredictions)
            predictions.remove(deletedBusPrediction);
    }

    /**
     * The shown list is the predictions with rssi below 0, in list order. Past its end, position 0
     * falls back to the prediction with the fewest arrival seconds, keeping the earlier one on a
     * tie, and any other position gives null. Example: A has rssi -70, B has rssi 0 and 120 s, C
     * has rssi 0 and 60 s; position 0 is A and position 1 is null. With no negative rssi, position
     * 0 is C.
     */
    private BusPrediction getPredictionAt(int iPosition)
    {
        ArrayList<BusPrediction> aux = new ArrayList<>();
        for(BusPrediction bus : predictions)
        {
            if(bus.getRssi() < 0)
                aux.add(bus);
        }

        if(iPosition < aux.size())
            return aux.get(iPosition);
        else if (!predictions.isEmpty())
        {
            BusPrediction closestBus = predictions.get(0);
            for(BusPrediction bus : predictions)
            {
                if(closestBus.getArrivalSeconds() > bus.getArrivalSeconds())
                    closestBus = bus;
            }
            return iPosition == 0 ? closestBus : null;
        }
        else
            return null;
    }

    /**
     * Posts or updates one notification per shown position, with id position + 1, and records it
     * in notifiedPredictions. It then cancels positions from the new count up to the old count.
     */
    private void showPredictionNotifications()
    {
        ArrayList<BusPrediction> tmpNotifiedPredictions = new ArrayList<>();

        for (int i = 0; getPredictionAt(i) != null; i++)
        {
            if(notifiedPredictions.size() < i && notifiedPredictions.get(i).equals(getPredictionAt(i)))
                tmpNotifiedPredictions.add(getPredictionAt(i));
            else
            {
                tmpNotifiedPredictions.add(getPredictionAt(i));
                NotificationHelper.showBusBeaconNotification(getPredictionAt(i), bForegroundActive, shouldAlertPrediction(getPredictionAt(i)), channelId, i + 1);
                notifiedPredictions.put(i, getPredictionAt(i));
            }
        }

        // Runs after posting so the map size still counts the positions that were shown before.
        cancelStaleNotifications(tmpNotifiedPredictions);
    }

    /**
     * Static so that the driver request callback can clear the value.
     */
    static void setLastBusNumber(String number)
    {
        bus_number_last_driver_notification = number;
    }

    /**
     * Static accessor that loadBusPredictions' callback uses to add routes.
     */
    static BeaconScanner getScanner()
    {
        return scanner;
    }

    /**
     * Stores the server list that the next onBeaconScan applies once the pending flag is set.
     */
    static void setPendingPredictions(List<BusPrediction> pendingPredictions) {
        ScanBeaconService.tmpPrevisions = pendingPredictions;
    }

    /**
     * Set to true by the prediction callback and back to false by onBeaconScan after it applies
     * the list.
     */
    static void setPendingRefresh(boolean pendingRefresh) {
        ScanBeaconService.bPrevisionsPendingRefresh = pendingRefresh;
    }
}
