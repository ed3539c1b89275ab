/*
 * Runs the watch screen that loads a configuration from a connected node and then shows a pager of
 * data for stops near the device. Once the client connects, it fetches the configuration and sends
 * a request message if none comes back; configuration, near-stops and stop-times data items then
 * arrive through onDataChanged. When a configuration exists it shows the pager, takes a single
 * location fix and sends the coordinates in a near-stops request. Arrival-time requests arrive as
 * bus events and go out as messages, while received stop times are posted back on the bus. Bus
 * registration, the data listener and the client connection are paired across onStart and onStop.
 */
package com.belsanex.tmbmobile.wear.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.shared.WearConfiguration;
import com.belsanex.tmbmobile.shared.WearNearStops;
import com.belsanex.tmbmobile.shared.WearStopArrivalTime;
import com.belsanex.tmbmobile.wear.R;
import com.belsanex.tmbmobile.wear.adapters.TmbDataGridPagerAdapter;
import com.belsanex.tmbmobile.wear.application.TMBwearApplication;
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager;
import com.belsanex.tmbmobile.wear.classes.communication.CommunicationsHelper;
import com.belsanex.tmbmobile.wear.classes.events.RequestStopArrivalTimeEvent;
import com.belsanex.tmbmobile.wear.classes.events.StopArrivalTimeReceivedEvent;
import com.belsanex.tmbmobile.wear.utils.SystemPermissions;
import com.google.android.gms.common.ConnectionResult;
import playservices.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import playservices.LocationServices;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MainActivity extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        DataApi.DataListener,
        LocationListener {

    private static final String LOG_TAG = "WearSupportManager";

    /**
     * Interval and fastest interval of the location request; with only one update requested, this
     * mostly bounds how soon the first fix is delivered.
     */
    private static final int LOCATION_UPDATE_INTERVAL_MS = 5000;

    /**
     * Set both by the retrieve callback and by a "/configuration" data item; null means the
     * loading screen stays up and a request is sent.
     */
    WearConfiguration mWearConfiguration = null;

    /**
     * Filled by TMBwearApplication.inject in onCreate, so it must not be used before that call.
     */
    @Inject
    Bus mEventBus;

    /**
     * Latest near-stops data; it is kept even while there is no adapter, so the adapter built
     * later starts with it.
     */
    private WearNearStops mWearNearStops = null;

    /**
     * Stays null until the first non-null configuration reaches configureUiForData; every status
     * update below checks for null first.
     */
    private TmbDataGridPagerAdapter mTmbDataGridPagerAdapter = null;

    private GoogleApiClient mGoogleApiClient;

    /**
     * These three views are assigned only in onLayoutInflated, once the watch stub has inflated
     * its layout.
     */
    @InjectView(R.id.view_group_loading)
    ViewGroup mViewGroupLoading;
    @InjectView(R.id.progressbar_loading_indicator)
    ProgressBar mProgressBar;
    @InjectView(R.id.grid_view_pager_data)
    GridViewPager mGridViewPagerData;

    /**
     * Built lazily and reused by getLocationRequest.
     */
    private LocationRequest mLocationRequest = null;

    /**
     * Keeps register and unregister paired, so onStop never unregisters a subscriber that was not
     * registered.
     */
    private Boolean mEventBusRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before onStart, which uses mEventBus.
        TMBwearApplication.inject(this);

        setContentView(R.layout.activity_main);
        // The client is built here but connected only in onStart; onConnected then starts the
        // configuration load.
        configureCommunicationsManager();

        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                // Views exist only after the stub inflates, so binding and the first loading-state
                // UI wait for this callback.
                ButterKnife.bind(MainActivity.this, stub);
                configureUiForLoading();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The shared arrival-times manager is reset at each start and destroyed only in onDestroy.
        ArrivalTimesManager.getInstance().reset();

        if (!mEventBusRegistered) {
            mEventBus.register(this);
            mEventBusRegistered = true;
        }

        // The listener is added before connect, so data items that change once connected reach
        // onDataChanged.
        if (mGoogleApiClient != null) {
            Wearable.DataApi.addListener(mGoogleApiClient, this);
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mGoogleApiClient != null) {
            // Location updates are cancelled before disconnect because cancelLocationUpdates only
            // acts on a connected client.
            cancelLocationUpdates();
            Wearable.DataApi.removeListener(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }

        if (mEventBusRegistered) {
            mEventBus.unregister(this);
            mEventBusRegistered = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ArrivalTimesManager.getInstance().destroy();
    }

    private void configureCommunicationsManager() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    private void beginLoadingConfiguration() {
        configureUiForLoading();

        // Retrieval is asynchronous; the callback can deliver null, which
        // updateActivityForRetrievedConfiguration handles by sending a request.
        CommunicationsHelper.retrieveWearConfiguration(mGoogleApiClient, new CommunicationsHelper.ConfigurationRetrieveCallback() {
            @Override
            public void onConfigurationRetrieved(WearConfiguration wearConfiguration) {
                mWearConfiguration = wearConfiguration;
                updateActivityForRetrievedConfiguration();
            }
        });
    }

    /**
     * Either shows data and starts a location fix, or shows the loading state and asks a node for
     * the configuration. The reply arrives as a "/configuration" data item, which calls this
     * method again with a non-null value.
     */
    private void updateActivityForRetrievedConfiguration() {
        if (mWearConfiguration != null) {
            configureUiForData();
            Log.w(LOG_TAG, "Wear configuration: " + mWearConfiguration.toString());

            // Each time a configuration arrives, one new location fix is requested, and that fix
            // leads to a new near-stops request.
            requestLocationUpdates();
        } else {
            configureUiForLoading();
            Log.w(LOG_TAG, "No configuration available. Request it");
            requestConfigurationUpdate();
        }
    }

    private void requestConfigurationUpdate() {
        // Sent with no payload to a node advertising the "provide_configuration" capability;
        // failures are only logged.
        CommunicationsHelper.sendMessageToNodeWithCapability(mGoogleApiClient, "provide_configuration", "/configuration_request", null, new CommunicationsHelper.SendMessageCallback() {
            @Override
            public void onMesageSent() {
                Log.w(LOG_TAG, "Message sent with path /configuration_request");
            }

            @Override
            public void onMessageFailed(String errorMsg) {
                Log.w(LOG_TAG, errorMsg);
            }
        });
    }

    private LocationRequest getLocationRequest() {
        if (mLocationRequest == null) {
            // setNumUpdates(1) ends the request after one fix; onLocationChanged also removes it
            // explicitly.
            mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setNumUpdates(1)
                    .setInterval(LOCATION_UPDATE_INTERVAL_MS)
                    .setFastestInterval(LOCATION_UPDATE_INTERVAL_MS);
        }
        return mLocationRequest;
    }

    private void requestLocationUpdates() {
        // Without the permission nothing is requested here; onRequestPermissionsResult calls this
        // again once the permission is granted.
        if (SystemPermissions.checkLocationPermission(this)) {
            Log.w(LOG_TAG, "Requesting location updates");
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, getLocationRequest(), this)
                    .setResultCallback(new ResultCallback<Status>() {
                               @Override
                               public void onResult(Status status) {
                                   if (status.getStatus().isSuccess()) {
                                       Log.w(LOG_TAG, "Successfully requested location updates");
                                   } else {
                                       Log.e(LOG_TAG,
                                               "Failed in requesting location updates, "
                                                       + "status code: "
                                                       + status.getStatusCode() + ", message: " + status.getStatusMessage());

                                       // The adapter may not exist yet, in which case the failure
                                       // is only logged.
                                       if (mTmbDataGridPagerAdapter != null) {
                                           mTmbDataGridPagerAdapter.updateNearStopsRequestStatus(TmbDataGridPagerAdapter.StopsRequestStatus.Failed);
                                       }
                                   }
                               }
                           }
                    );
        }
    }

    private void cancelLocationUpdates() {
        // Removal is skipped when the client is null or not connected, for example when onStop
        // runs before the connection is made.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    /**
     * A null location is reported on the adapter if there is one, otherwise as a full-screen
     * failure confirmation.
     */
    private void requestNearStopsUpdate(Location location) {
        if (location != null) {
            // Coordinates go in the path with eight decimals, using the default locale; for
            // example latitude 41.3879 and longitude 2.16992 give
            // "/near_stops_request/41.38790000/2.16992000".
            String nearStopsRequestPath = "/near_stops_request" + String.format("/%.8f/%.8f", location.getLatitude(), location.getLongitude());
            CommunicationsHelper.sendMessageToNodeWithCapability(mGoogleApiClient, "provide_near_stops", nearStopsRequestPath, null, new CommunicationsHelper.SendMessageCallback() {
                @Override
                public void onMesageSent() {
                    Log.w(LOG_TAG, "Message sent with path /near_stops_request");

                    if (mTmbDataGridPagerAdapter != null) {
                        mTmbDataGridPagerAdapter.updateNearStopsRequestStatus(TmbDataGridPagerAdapter.StopsRequestStatus.Requested);
                    }
                }

                @Override
                public void onMessageFailed(String errorMsg) {
                    Log.w(LOG_TAG, "Error message: " + errorMsg);
                }
            });
        } else {
            Log.e(LOG_TAG, "Can't get device location");
            // With an adapter, the failure shows as a status on its page; without one, nothing in
            // the UI could show it.
            if (mTmbDataGridPagerAdapter != null) {
                mTmbDataGridPagerAdapter.updateNearStopsRequestStatus(TmbDataGridPagerAdapter.StopsRequestStatus.Failed);
            } else {
                // ConfirmationActivity plays the failure animation with the location-error
                // message.
                Intent failureIntent = new Intent(this, ConfirmationActivity.class);
                failureIntent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                        ConfirmationActivity.FAILURE_ANIMATION);
                failureIntent.putExtra(ConfirmationActivity.EXTRA_MESSAGE,
                        getString(R.string.error_getting_location_message));
                startActivity(failureIntent);
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Every connection, including reconnects after onStart, starts a fresh configuration load.
        beginLoadingConfiguration();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.w(LOG_TAG, "onConnectionSuspended: " + i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w(LOG_TAG, "onConnectionFailed: " + connectionResult);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        // Only TYPE_CHANGED events are handled; deletions are ignored. Each handled item is chosen
        // by URI path, and its payload is the nested DataMap under the "data" key.
        for (DataEvent event : dataEventBuffer) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                // DataItem changed
                DataItem item = event.getDataItem();
                // Exact match on "/configuration"; the new value replaces any stored configuration
                // before the UI is updated.
                if ("/configuration".equals(item.getUri().getPath())) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(item);
                    DataMap config = dataMapItem.getDataMap();
                    Log.w(LOG_TAG, "onDataChanged:configuration: " + config);

                    mWearConfiguration = new WearConfiguration(config.getDataMap("data"));

                    // This listener may run off the main thread; the update touches views, so it
                    // is posted to the main looper when needed.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        updateActivityForRetrievedConfiguration();
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                updateActivityForRetrievedConfiguration();
                            }
                        });
                    }
                } else if ("/near_stops".equals(item.getUri().getPath())) {
                    // Exact match on "/near_stops"; the data is stored even without an adapter, so
                    // configureDataAdapter can pass it in later.
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(item);
                    DataMap nearStops = dataMapItem.getDataMap();
                    Log.w(LOG_TAG, "onDataChanged:nearStops: " + nearStops);

                    mWearNearStops = new WearNearStops(nearStops.getDataMap("data"));

                    if (mTmbDataGridPagerAdapter != null) {
                        mTmbDataGridPagerAdapter.updateNearStops(mWearNearStops);
                    }
                } else if (item.getUri().getPath().startsWith("/stop_times")) {
                    // Matches any path starting with "/stop_times", so per-stop suffixes all land
                    // here.
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(item);
                    DataMap stopTimes = dataMapItem.getDataMap();
                    Log.w(LOG_TAG, "onDataChanged:stopTimes: " + item.getUri().getPath());
                    Log.w(LOG_TAG, "onDataChanged:stopTimes: " + stopTimes);

                    // Hand the received arrival times to the subscribers
                    ArrivalTimesManager.getInstance();
                    WearStopArrivalTime stopArrivalTimeData = new WearStopArrivalTime(stopTimes.getDataMap("data"));

                    // Subscribers receive the arrival times through the bus; this activity does
                    // not store them.
                    mEventBus.post(new StopArrivalTimeReceivedEvent(stopArrivalTimeData));
                }
            }
        }
    }

    private void configureUiForLoading() {
        // The spinner is tinted red in place by applying the color filter to its indeterminate
        // drawable.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        mViewGroupLoading.setVisibility(View.VISIBLE);
        mGridViewPagerData.setVisibility(View.GONE);
    }

    private void configureUiForData() {

        // The adapter is built or updated before the pager is made visible.
        configureDataAdapter();

        mViewGroupLoading.setVisibility(View.GONE);
        mGridViewPagerData.setVisibility(View.VISIBLE);
    }

    private void configureDataAdapter() {
        if (mTmbDataGridPagerAdapter == null) {
            // Created once, with the current configuration and whatever near stops have arrived,
            // which may still be null.
            mTmbDataGridPagerAdapter = new TmbDataGridPagerAdapter(this, getFragmentManager(), mWearConfiguration, mWearNearStops);

            // setAdapter touches the view, so off the main thread it is posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mGridViewPagerData.setAdapter(mTmbDataGridPagerAdapter);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mGridViewPagerData.setAdapter(mTmbDataGridPagerAdapter);
                    }
                });
            }
        } else {
            // Later configurations only update the existing adapter, which keeps the pager's
            // adapter instance.
            mTmbDataGridPagerAdapter.updateConfiguration(mWearConfiguration);
        }
    }

    //
    // Events
    //

    @Subscribe
    public void onRequestStopArrivalTimeEvent(RequestStopArrivalTimeEvent event) {
        // Builds "/arrival_time_request/<code>" from the event's stop code, for example code 1234
        // gives "/arrival_time_request/1234", and a null code gives "/arrival_time_request/null",
        // then sends it to a node with the "provide_stop_time" capability.
        String arrivalTimesPath = "/arrival_time_request" + String.format("/%s", event.getCode());
        CommunicationsHelper.sendMessageToNodeWithCapability(mGoogleApiClient,
                "provide_stop_time",
                arrivalTimesPath,
                null,
                new CommunicationsHelper.SendMessageCallback() {
                    @Override
                    public void onMesageSent() {
                        Log.w(LOG_TAG, "Message sent with path /arrival_time_request");
                    }

                    @Override
                    public void onMessageFailed(String errorMsg) {
                        // A null error message is not logged.
                        if (errorMsg != null) {
                            Log.w(LOG_TAG, errorMsg);
                        }
                    }
                });
    }

    //
    // LocationListener
    //

    @Override
    public void onLocationChanged(Location location) {
        // Sends the near-stops request for this fix, then removes the listener, so each
        // configuration load produces one request.
        Log.w(LOG_TAG, "onLocationChanged: " + location);
        requestNearStopsUpdate(location);
        cancelLocationUpdates();
    }

    //
    // OnRequestPermissionsResult override
    //

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code of the location permission request
        if (requestCode == SystemPermissions.PERMISSION_REQUEST_LOCATION) {

            // Only a single granted result counts; an empty array, for example after a cancelled
            // dialog, is treated as denial.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    // If the client is not connected yet, the retry is left to the onConnected
                    // path, which requests location after the configuration loads.
                    requestLocationUpdates();
                }
            } else {
                // On denial the adapter, if present, shows the near-stops request as failed.
                if (mTmbDataGridPagerAdapter != null) {
                    mTmbDataGridPagerAdapter.updateNearStopsRequestStatus(TmbDataGridPagerAdapter.StopsRequestStatus.Failed);
                }
            }
        } else {
            // Request codes other than the location request go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
