/*
 * Sends three kinds of payload to a paired wearable through WearCommunicationsHelper: favourite
 * bus stops with a login flag, stops near a position, and arrival times for one stop. Otto bus
 * events start each flow. The matching loadAndPublish method builds its payload from the content
 * provider or from TmbAPI, then hands it to a publish method. A publish method sends only when the
 * Google API client is connected and device discovery found a node. If the client is not
 * connected, it keeps the payload in a pending field, starts a connection and reports failure.
 * onConnected later reruns discovery and pushes whatever is pending. One shared instance, from
 * getSharedInstance, holds the client, the availability flag and the pending payloads.
 */
package com.belsanex.tmbmobile.wearsupport;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.PublishArrivalTimesEvent;
import com.belsanex.tmbmobile.model.events.PublishNearStopsEvent;
import com.belsanex.tmbmobile.model.events.PublishWearConfigurationEvent;
import com.belsanex.tmbmobile.model.events.UserLoggedInEvent;
import com.belsanex.tmbmobile.model.events.UserLoggedOutEvent;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.helpers.FavoriteEntityModel;
import com.belsanex.tmbmobile.shared.WearConfiguration;
import com.belsanex.tmbmobile.shared.WearNearStops;
import com.belsanex.tmbmobile.shared.WearStopArrivalTime;
import com.belsanex.tmbmobile.shared.WearStopInformation;
import com.belsanex.tmbmobile.shared.WearStopLineArrivalTime;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.common.ConnectionResult;
import playservices.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WearSupportManager
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    private static final String LOG_TAG = "WearSupportManager";

    /**
     * Created lazily by getSharedInstance and never reset here.
     */
    private static WearSupportManager mWearSupportManager = null;

    /**
     * Package-visible so WearSupportManager$$InjectAdapter can assign the injected fields
     * directly.
     */
    @Inject
    Session mSession;
    @Inject
    Bus mEventBus;
    @Inject
    Context mApplicationContext;
    @Inject
    TmbAPI mTmbAPI;


    /**
     * Stays null until initialize runs, either directly or from a publish call made while
     * disconnected.
     */
    private GoogleApiClient mGoogleApiClient = null;

    /**
     * Set by device discovery and cleared on suspension or connection failure. The publish methods
     * refuse to send while it is false, even if the client is connected.
     */
    private Boolean mIsWearDeviceAvailable = false;

    /**
     * Each pending slot keeps only the latest payload of its kind, so a newer publish overwrites
     * an older one. onConnected clears the slot after one push attempt, whether that attempt
     * succeeds or fails.
     */
    private WearConfiguration mStoredConfiguration;
    private WearNearStops mStoredWearNearStops;
    private WearStopArrivalTime mStoredWearStopArrivalTime;

    /**
     * Tracks Otto registration so connect and disconnect register or unregister only when the
     * state actually changes.
     */
    private Boolean mEventBusRegistered = false;

    public static WearSupportManager getSharedInstance() {
        if (mWearSupportManager == null)
            mWearSupportManager = new WearSupportManager();
        return mWearSupportManager;
    }

    /**
     * Injection has to come first, because mEventBus is null until JoTMBe.inject fills it, and
     * register would fail on it.
     */
    private WearSupportManager() {
        JoTMBe.inject(this);
        mEventBus.register(this);
        mEventBusRegistered = true;
    }

    public Boolean isWearDeviceAvailable() {
        return mIsWearDeviceAvailable;
    }

    /**
     * Wraps node discovery to record availability before relaying the result to the caller's
     * callback. Both outcomes update the flag before the caller is notified.
     */
    public void updateWearDeviceAvailable(final WearCommunicationsHelper.DeviceDiscoveryCallback callback) {

        WearCommunicationsHelper.retrieveDeviceNode(mGoogleApiClient, new WearCommunicationsHelper.DeviceDiscoveryCallback() {

            @Override
            public void success(List<Node> nodes) {

                Log.w(LOG_TAG, "Nodes: " + nodes.size());
                for (Node node : nodes)
                    Log.w(LOG_TAG, "Node: " + node.getDisplayName());
                // Available means at least one node: an empty list gives false, and two nodes give
                // true.
                mIsWearDeviceAvailable = nodes.size() > 0;
                callback.success(nodes);

            }

            @Override
            public void failed(String errorMessage) {

                Log.i(LOG_TAG, "Device discovery failed: " + errorMessage);
                mIsWearDeviceAvailable = false;
                callback.failed(errorMessage);

            }

        });

    }

    /**
     * Builds the client at most once; later calls only log. addApiIfAvailable adds the Wearable
     * API only where the device supports it. This method does not connect.
     */
    public void initialize() {
        Log.w(LOG_TAG, "Creating google apis client");
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mApplicationContext)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApiIfAvailable(Wearable.API)
                    .build();

            Log.w(LOG_TAG, "isconnected: " + mGoogleApiClient.isConnected());
        } else {
            Log.w(LOG_TAG, "Google API client is already created");
        }
    }

    /**
     * Does nothing to the client if initialize has not run yet. It re-registers on the bus if an
     * earlier disconnect unregistered this instance.
     */
    public void connect() {
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();

        if (!mEventBusRegistered) {
            mEventBus.register(this);
            mEventBusRegistered = true;
        }
    }

    /**
     * Undoes connect. Once unregistered, the manager receives no bus events until connect is
     * called again.
     */
    public void disconnect() {
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        if (mEventBus != null && mEventBusRegistered) {
            mEventBus.unregister(this);
            mEventBusRegistered = false;
        }
    }

    /**
     * After connecting, rediscovers nodes so mIsWearDeviceAvailable is current, then pushes any
     * pending payloads. If discovery fails, nothing is pushed and the pending payloads stay stored
     * for a later connection.
     */
    @Override
    public void onConnected(Bundle bundle) {
        Log.w(LOG_TAG, "onConnected: " + mGoogleApiClient.isConnected());
        Log.w(LOG_TAG, "bundle: " + bundle);
        Log.w(LOG_TAG, "wear device existing: " + isWearDeviceAvailable());
        updateWearDeviceAvailable(new WearCommunicationsHelper.DeviceDiscoveryCallback() {
            @Override
            public void success(List<Node> nodes) {
                // The three pushes start one after another without waiting for each other, and
                // each clears only its own slot.
                if (mStoredConfiguration != null) {
                    publishConfiguration(mStoredConfiguration, new WearCommunicationsHelper.DataPushCallback() {
                        @Override
                        public void onSuccess() {
                            mStoredConfiguration = null;
                            Log.w(LOG_TAG, "Configuration pushed successfully after connect");
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            mStoredConfiguration = null;
                            Log.w(LOG_TAG, "An error occurred while pushing the configuration after connect: " + errorMessage);
                        }
                    });
                }
                if (mStoredWearNearStops != null) {
                    publishNearStops(mStoredWearNearStops, new WearCommunicationsHelper.DataPushCallback() {
                        @Override
                        public void onSuccess() {
                            mStoredWearNearStops = null;
                            Log.w(LOG_TAG, "Near stops pushed successfully after connect");
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            mStoredWearNearStops = null;
                            Log.w(LOG_TAG, "An error occurred while pushing the near stops after connect: " + errorMessage);
                        }
                    });
                }
                if (mStoredWearStopArrivalTime != null) {
                    publishStopArrivalTimes(mStoredWearStopArrivalTime, new WearCommunicationsHelper.DataPushCallback() {
                        @Override
                        public void onSuccess() {
                            mStoredWearStopArrivalTime = null;
                            Log.w(LOG_TAG, "Stop arrival times pushed successfully after connect");
                        }

                        @Override
                        public void onFailed(String errorMessage) {
                            mStoredWearStopArrivalTime = null;
                            Log.w(LOG_TAG, "An error occurred while pushing the stop arrival times after connect: " + errorMessage);
                        }
                    });
                }
            }

            @Override
            public void failed(String errorMessage) {

            }

        });
    }

    /**
     * Clears availability so publish calls refuse to send until the next onConnected rediscovers a
     * node.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.w(LOG_TAG, "onConnectionSuspended: " + i);
        mIsWearDeviceAvailable = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w(LOG_TAG, "onConnectionFailed: " + connectionResult);
        mIsWearDeviceAvailable = false;
    }

    /**
     * Has three outcomes. If connected with a node, it sends to "/configuration" and relays the
     * helper's result. If connected with no node, it fails at once and stores nothing. If
     * disconnected, it stores the payload, starts connecting and fails at once.
     */
    public void publishConfiguration(final WearConfiguration wearConfiguration, final WearCommunicationsHelper.DataPushCallback callback) {

        Log.w(LOG_TAG, "Publishing wear configuration...");
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (mIsWearDeviceAvailable) {
                WearCommunicationsHelper.publishData(mGoogleApiClient, "/configuration", wearConfiguration, new WearCommunicationsHelper.DataPushCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        callback.onFailed(errorMessage);
                    }
                });
            } else {
                Log.w(LOG_TAG, "No wear device available");
                callback.onFailed("No wear device available");
            }
        } else {
            // Stored so onConnected can push it once the connection is made.
            mStoredConfiguration = wearConfiguration;
            if (mGoogleApiClient == null) {
                // initialize assigns mGoogleApiClient, so the connect call on the next line has a
                // client to act on.
                initialize();
                mGoogleApiClient.connect();
            } else {
                // Skips connect while a connection attempt is already running, so repeated
                // publishes start only one attempt.
                if (!mGoogleApiClient.isConnecting())
                    mGoogleApiClient.connect();
            }
            Log.w(LOG_TAG, "Trying to push the configuration on a disconnected api client");
            callback.onFailed("Trying to push the configuration on a disconnected api client");
        }

    }

    /**
     * Follows the same connected, device and pending-payload rules as publishConfiguration, but
     * sends to "/near_stops" and uses the near-stops slot.
     */
    private void publishNearStops(final WearNearStops wearNearStops, final WearCommunicationsHelper.DataPushCallback callback) {
        Log.w(LOG_TAG, "Publishing near stops...");
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (mIsWearDeviceAvailable) {

                WearCommunicationsHelper.publishData(mGoogleApiClient, "/near_stops", wearNearStops, new WearCommunicationsHelper.DataPushCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        callback.onFailed(errorMessage);
                    }
                });

            } else {
                Log.w(LOG_TAG, "No wear device available");

                callback.onFailed("No wear device available");
            }
        } else {
            mStoredWearNearStops = wearNearStops;
            if (mGoogleApiClient == null) {
                initialize();
                mGoogleApiClient.connect();
            } else {
                if (!mGoogleApiClient.isConnecting())
                    mGoogleApiClient.connect();
            }
            Log.w(LOG_TAG, "Trying to push the near stops on a disconnected api client");
            callback.onFailed("Trying to push the near stops on a disconnected api client");
        }

    }

    /**
     * Follows the same rules with one data path per stop. For example, code "1234" is formatted to
     * "/stop_times/1234", while the single pending slot holds only the latest stop's payload.
     */
    private void publishStopArrivalTimes(final WearStopArrivalTime wearStopArrivalTime, final WearCommunicationsHelper.DataPushCallback callback) {

        Log.w(LOG_TAG, "Publishing near stops...");
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (mIsWearDeviceAvailable) {

                WearCommunicationsHelper.publishData(mGoogleApiClient, String.format("%s/%s", "/stop_times", wearStopArrivalTime.getCode()), wearStopArrivalTime, new WearCommunicationsHelper.DataPushCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        callback.onFailed(errorMessage);
                    }
                });

            } else {
                Log.w(LOG_TAG, "No wear device available");

                callback.onFailed("No wear device available");
            }
        } else {
            mStoredWearStopArrivalTime = wearStopArrivalTime;
            if (mGoogleApiClient == null) {
                initialize();
                mGoogleApiClient.connect();
            } else {
                if (!mGoogleApiClient.isConnecting())
                    mGoogleApiClient.connect();
            }
            Log.w(LOG_TAG, "Trying to push the stop arrival times on a disconnected api client");
            callback.onFailed("Trying to push the stop arrival times on a disconnected api client");
        }

    }


    /**
     * Reads every favourite and keeps only rows whose entityType is "BUS_STOP". The resulting flag
     * is true only when a user is logged in and at least one favourite stop exists. For example, a
     * logged-out user with three favourite stops gets false, but the list still carries all three.
     */
    private void loadAndPublishConfiguration() {
        HashMap<String, WearStopInformation> favoriteStops = new HashMap<>();
        Cursor mCursor = mApplicationContext.getContentResolver().query(DbContract.Favorites.CONTENT_URI,
                null, null, null, null);
        // With a null cursor the map stays empty, and a configuration with a false flag and an
        // empty list is still published.
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {

                    String entityType = mCursor.getString(mCursor.getColumnIndexOrThrow("entityType"));

                    if ("BUS_STOP".equals(entityType)) {
                        FavoriteEntityModel mFavorite = FavoriteEntityModel.withCursor(mCursor);

                        // When a stop code appears twice, the first row's display name is kept.
                        if (!favoriteStops.containsKey(mFavorite.getCode())) {
                            favoriteStops.put(mFavorite.getCode(), new WearStopInformation(mFavorite.getCode(), mFavorite.getDisplayName()));
                        }

                    }
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        } else {
            Log.w(LOG_TAG, "Can't build wear configuration as cursor is null");
        }

        // The list comes from HashMap values, so stop order is not stable between builds.
        WearConfiguration wearConfiguration = new WearConfiguration(mSession.getCurrentUser() != null && favoriteStops.size() > 0, new ArrayList<WearStopInformation>(favoriteStops.values()));

        Log.w(LOG_TAG, "Configuration: " + wearConfiguration);

        publishConfiguration(wearConfiguration, new WearCommunicationsHelper.DataPushCallback() {
            @Override
            public void onSuccess() {
                Log.w(LOG_TAG, "Configuration pushed successfully");
            }

            @Override
            public void onFailed(String errorMessage) {
                Log.w(LOG_TAG, "An error occurred while pushing the configuration: " + errorMessage);
            }
        });
    }

    /**
     * Searches a box of 0.002 degrees on each side of the position. For example, latitude 41.3870
     * gives 41.3850 to 41.3890, and longitude is bounded the same way.
     */
    private void loadAndPublishNearStops(final double userLatitude, final double userLongitude) {

        Log.w(LOG_TAG, "Getting stops near: " + userLatitude + ", " + userLongitude);

        final double minLatitude = userLatitude - 0.002;
        final double maxLatitude = userLatitude + 0.002;

        final double minLongitude = userLongitude - 0.002;
        final double maxLongitude = userLongitude + 0.002;

        HashMap<String, WearStopInformation> closestStops = new HashMap<>();

        Cursor mCursor = null;

        Log.w(LOG_TAG, "Querying cursor....");

        // String.format uses the default locale, which may write a comma as the decimal separator.
        // The replace turns "41,38500000" into "41.38500000" so the SQL comparison gets a dot
        // decimal.
        mCursor = mApplicationContext.getContentResolver().query(DbContract.BusStops.CONTENT_URI,
                null, "latitude >= ? and latitude <= ? and longitude >= ? and longitude <= ?",
                new String[]{String.format("%.8f", minLatitude).replace(",", "."),
                        String.format("%.8f", maxLatitude).replace(",", "."),
                        String.format("%.8f", minLongitude).replace(",", "."),
                        String.format("%.8f", maxLongitude).replace(",", ".")},
                null);

        Log.w(LOG_TAG, "Querying executed with cursor: " + mCursor);

        // Unlike the configuration flow, a null cursor publishes nothing here.
        if (mCursor != null) {
            Log.w(LOG_TAG, "Near stops: " + mCursor.getCount());
            if (mCursor.moveToFirst()) {
                do {
                    FavoriteEntityModel mStop = FavoriteEntityModel.withStopCursor(mCursor);

                    // Stops are deduplicated by code and keep the first display name; the
                    // published order follows HashMap values.
                    if (!closestStops.containsKey(mStop.getCode())) {
                        closestStops.put(mStop.getCode(), new WearStopInformation(mStop.getCode(), mStop.getDisplayName()));
                    }
                } while (mCursor.moveToNext());
            }
            mCursor.close();

            publishNearStops(new WearNearStops(userLatitude, userLongitude, new ArrayList<WearStopInformation>(closestStops.values())), new WearCommunicationsHelper.DataPushCallback() {
                @Override
                public void onSuccess() {
                    Log.w(LOG_TAG, "Near stops pushed successfully");
                }

                @Override
                public void onFailed(String errorMessage) {
                    Log.w(LOG_TAG, "An error occurred while pushing the near stops: " + errorMessage);
                }
            });

        } else {
            Log.w(LOG_TAG, "Can't build wear configuration as cursor is null");
        }

        Log.w(LOG_TAG, "Near stops: " + closestStops);

    }

    /**
     * Fetches arrival times through TmbAPI and groups them per line code. For example, arrivals
     * (V15, t1), (H10, t2), (V15, t3) become two entries: V15 with [t1, t3] and H10 with [t2]. An
     * empty or null response, or a request failure, still publishes a payload for the stop, with a
     * null list.
     */
    private void loadAndPublishStopArrivalTimes(final String stopCode) {

        Log.w(LOG_TAG, "Getting stop arrival times for stop code: " + stopCode);

        mTmbAPI.getArrivalTimesCancelingPreviousRequests(stopCode, 2, new Callback<List<ArrivalTime>>() {

            @Override
            public void success(List<ArrivalTime> arrivalTimes) {
                if (arrivalTimes != null && arrivalTimes.size() > 0) {
                    Log.w(LOG_TAG, "Arrival times for stop code: " + stopCode);
                    HashMap<String, WearStopLineArrivalTime> lineArrivalTimes = new HashMap<>();
                    for (ArrivalTime arrivalTime : arrivalTimes) {

                        Log.w(LOG_TAG, "Line: " + arrivalTime.getLineCode());
                        Log.w(LOG_TAG, "Time: " + arrivalTime.getArrivalTime());

                        WearStopLineArrivalTime wearStopLineArrivalTime;
                        // An existing entry for the line is reused, so its times stay in the order
                        // the API returned them.
                        if (lineArrivalTimes.containsKey(arrivalTime.getLineCode())) {
                            wearStopLineArrivalTime = lineArrivalTimes.get(arrivalTime.getLineCode());
                        } else {
                            wearStopLineArrivalTime = new WearStopLineArrivalTime(arrivalTime.getLineCode(), new ArrayList<String>());
                            lineArrivalTimes.put(arrivalTime.getLineCode(), wearStopLineArrivalTime);
                        }
                        wearStopLineArrivalTime.getArrivalTimes().add(arrivalTime.getArrivalTime());
                    }
                    ArrayList<WearStopLineArrivalTime> arrivalTimesResult = new ArrayList<>();
                    arrivalTimesResult.addAll(lineArrivalTimes.values());
                    // Line entries come from HashMap values, so their order in the payload is not
                    // stable.
                    publishStopArrivalTimes(new WearStopArrivalTime(stopCode, arrivalTimesResult));
                } else {
                    Log.w(LOG_TAG, "An error occurred while requesting arrival times: No arrival times retrieved");
                    publishStopArrivalTimes(new WearStopArrivalTime(stopCode, null));
                }
            }

            @Override
            public void failure(Throwable throwable) {
                Log.w(LOG_TAG, "An error occurred while requesting arrival times: " + throwable.getMessage());
                publishStopArrivalTimes(new WearStopArrivalTime(stopCode, null));
            }

        });

    }

    /**
     * Overload that publishes and only logs the outcome, for callers with no callback of their
     * own.
     */
    private void publishStopArrivalTimes(WearStopArrivalTime wearStopArrivalTime) {

        publishStopArrivalTimes(wearStopArrivalTime, new WearCommunicationsHelper.DataPushCallback() {
            @Override
            public void onSuccess() {
                Log.w(LOG_TAG, "Stop arrival times pushed successfully");
            }

            @Override
            public void onFailed(String errorMessage) {
                Log.w(LOG_TAG, "An error occurred while pushing the stop arrival times: " + errorMessage);
            }
        });

    }

    /**
     * The configuration is rebuilt from the provider on each event rather than cached.
     */
    @Subscribe
    public void onPublishWearConfigurationEvent(PublishWearConfigurationEvent event) {
        Log.w(LOG_TAG, "Configuration publish event received");
        loadAndPublishConfiguration();
    }

    @Subscribe
    public void onUserLoggedInEvent(UserLoggedInEvent event) {
        Log.w(LOG_TAG, "User logged in event received");
        loadAndPublishConfiguration();
    }

    @Subscribe
    public void onUserLoggedOutEvent(UserLoggedOutEvent event) {
        Log.w(LOG_TAG, "User logged out event received");
        loadAndPublishConfiguration();
    }

    /**
     * Records an analytics hit before querying and publishing the stops near the event's position.
     */
    @Subscribe
    public void onPublishNearStopsEvent(PublishNearStopsEvent event) {
        Log.w(LOG_TAG, "Near stops publish event received");

        /// GA ///////////
        EasyTracker easyTracker = EasyTracker.getInstance(mApplicationContext);
        GoogleAnalyticsUtils.publishAsWatched(easyTracker, "Watch launch");
        //////////////////

        loadAndPublishNearStops(event.getLatitude(), event.getLongitude());
    }

    /**
     * Starts the arrival-times flow for the stop code carried by the event.
     */
    @Subscribe
    public void onPublishArrivalTimesEvent(PublishArrivalTimesEvent event) {
        Log.w(LOG_TAG, "Stop arrival times publish event received");
        loadAndPublishStopArrivalTimes(event.getStopCode());
    }

}
