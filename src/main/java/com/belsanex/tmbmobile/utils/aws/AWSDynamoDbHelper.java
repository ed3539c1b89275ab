/*
 * Records one sensor trace per send into DynamoDB. Each trace holds an install id, a
 * minute-precision timestamp, Wi-Fi and mobile-data flags, coordinates and the session UUID. A
 * lazily created singleton builds a Cognito-backed DynamoDBMapper and a GoogleApiClient for fused
 * location when it is constructed. save() needs the client to be connected; if it is not, it sets
 * a flag that onConnected consumes. A trace uses the last known location, otherwise a single
 * location update is requested and onLocationChanged sends it, falling back to zero coordinates.
 * Each upload runs on its own thread.
 */
package com.belsanex.tmbmobile.utils.aws;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.Constants;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class AWSDynamoDbHelper implements LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
{

    /**
     * Formats trace timestamps to the minute in the device locale, so two traces taken within the
     * same minute carry the same date string.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private DynamoDBMapper mMapper = null;
    private static AWSDynamoDbHelper mSharedInstance;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Set by save() while the client is still connecting, and cleared by onConnected when it sends
     * the deferred trace, so several early save() calls produce only one trace.
     */
    private Boolean mSaveTraceOnConnected = false;

    /**
     * Must be set before initialize() runs, because the credentials provider and the client
     * builder both read it.
     */
    @Inject
    Context mApplicationContext;
    @Inject
    Session mSession;

    private AWSDynamoDbHelper()
    {
        // Injection has to come first, since initialize() and everything after it use
        // mApplicationContext and mSession.
        TMBApp.getApplication().getApiComponent().inject(this);
        initialize();
    }

    private void initialize()
    {
        setupCredentials();
        // Called only for its side effect: it builds the client and starts an asynchronous
        // connect.
        getGoogleApiClient();
    }

    public void terminate()
    {
        // Location updates are removed only while the client is connected; otherwise it is just
        // disconnected.
        if (getGoogleApiClient().isConnected())
        {
            LocationServices.FusedLocationApi.removeLocationUpdates(getGoogleApiClient(), this);
        }
        getGoogleApiClient().disconnect();
        mGoogleApiClient = null;
        mApplicationContext = null;
        mSession = null;
    }

    private void setupCredentials()
    {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                mApplicationContext, "COGNITO_IDENTITY_POOL_ID", Regions.EU_WEST_1);
        AmazonDynamoDBClient dynamoDbClient = new AmazonDynamoDBClient(credentialsProvider);
        dynamoDbClient.setRegion(Region.getRegion(Regions.EU_WEST_1));
        // The mapper is used later from the background threads started in sendTraceToAws.
        mMapper = new DynamoDBMapper(dynamoDbClient);
    }

    private SensorTrace createTrace(Location location)
    {
        SensorTrace trace = new SensorTrace();

        // Identifies the install, not the login, so traces from one device share an id across
        // sessions.
        trace.setUserId(getInstallId());
        trace.setDate(dateFormatter.format(new Date()));

        ConnectivityManager cm = (ConnectivityManager) mApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // network type 1 is Wi-Fi, type 0 is mobile data
        trace.setWifi(activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == 1);
        // Both flags are false when there is no active network or it is not connected; other
        // network types also leave both false.
        trace.setSim(activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == 0);

        // A null location, from the fallback paths, stores 0.0 and 0.0 as coordinates.
        trace.setLatitude(location != null ? location.getLatitude() : 0.0);
        trace.setLongitude(location != null ? location.getLongitude() : 0.0);
        String uuid = mSession.getUUID();
        // A missing session UUID is stored as an empty string rather than null.
        trace.setJotmbeId(uuid != null ? uuid : "");

        return trace;
    }

    private String getInstallId()
    {
        String installId = mSession.getInstallId();
        // Generated once and persisted, so later traces reuse the same id.
        if (installId == null || installId.length() == 0)
        {
            installId = UUID.randomUUID().toString();
            mSession.storeInstallId(installId);
        }
        return installId;
    }

    private Location getLastLocation()
    {
        // Without location permission this returns null and never calls the location API.
        if (SystemPermissions.checkLocationPermissionWithoutRequest(mApplicationContext))
        {
            try
            {
                // Can return null when no fix is known; any exception, for example from an
                // unconnected client, is logged and also gives null.
                return LocationServices.FusedLocationApi.getLastLocation(getGoogleApiClient());
            }
            catch (Exception e)
            {
                Timber.e(e, "Something failed when getting last location");
                return null;
            }
        }
        return null;
    }

    private GoogleApiClient getGoogleApiClient()
    {
        // connect() is asynchronous, so isConnected() can still be false right after the first
        // call; completion arrives in onConnected.
        if (mGoogleApiClient == null)
        {
            mGoogleApiClient = new GoogleApiClient.Builder(mApplicationContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            mGoogleApiClient.connect();
        }
        return mGoogleApiClient;
    }

    public void save()
    {
        // A save() made right after sharedInstance() can land here, because the connect started in
        // the constructor may not have finished yet.
        if (!getGoogleApiClient().isConnected())
        {
            Timber.i("API client not connected, waiting for connection to send a trace");
            mSaveTraceOnConnected = true;
            return;
        }
        createAndSendTrace(true);
    }

    private void createAndSendTrace(Boolean requestLocationIfMissing)
    {
        // Order: use a known location, else send with no location, else request one fix and let
        // onLocationChanged finish.
        Location lastLocation = getLastLocation();
        if (lastLocation != null)
        {
            sendTraceToAws(createTrace(lastLocation));
            return;
        }

        // requestLocationIfMissing is false on the retry from onLocationChanged, which prevents a
        // second request.
        if (!requestLocationIfMissing || !SystemPermissions.checkLocationPermissionWithoutRequest(mApplicationContext))
        {
            Timber.i("Could not find last location and cannot request for location updates");
            sendTraceToAws(createTrace(null));
            return;
        }

        Timber.i("Last location not found, should request for location update");

        if (mLocationRequest == null)
        {
            // Built once and reused; setNumUpdates(1) asks for a single fix per request.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            mLocationRequest.setNumUpdates(1);
        }
        // The trace is sent later from onLocationChanged, not from this call.
        LocationServices.FusedLocationApi.requestLocationUpdates(getGoogleApiClient(), mLocationRequest, this);
    }

    private void sendTraceToAws(SensorTrace trace)
    {
        // When the constant is false, traces are still built but only logged.
        if (Constants.AWS_DYNAMODB_TRACING_ENABLED)
        {
            // A new thread per trace keeps the network call of mMapper.save off the caller's
            // thread. Failures are only logged and are not retried.
            new Thread(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        Timber.i("Saving trace on AWS");
                        mMapper.save(trace);
                    }
                    catch (Exception e)
                    {
                        Timber.e(e, "Something failed when saving trace");
                    }
                }
            }).start();
        }
        else
        {
            Timber.i("Not sending trace to AWS as the feature is disabled");
        }
    }

    /**
     * Lazily constructed on first call; construction injects the dependencies, builds the mapper
     * and starts connecting.
     */
    public static AWSDynamoDbHelper sharedInstance()
    {
        if (mSharedInstance == null)
        {
            mSharedInstance = new AWSDynamoDbHelper();
        }
        return mSharedInstance;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {

    }

    @Override
    public void onConnectionSuspended(int i)
    {

    }

    @Override
    public void onConnected(Bundle bundle)
    {
        if (mSaveTraceOnConnected)
        {
            mSaveTraceOnConnected = false;
            Timber.i("Sending trace after onConnect");
            // Passes true so that a missing last location still triggers a one-off location
            // request.
            createAndSendTrace(true);
        }
    }

    @Override
    public void onLocationChanged(Location location)
    {
        // Removed first so the listener gets no further updates after this one.
        LocationServices.FusedLocationApi.removeLocationUpdates(getGoogleApiClient(), this);
        if (location != null)
        {
            sendTraceToAws(createTrace(location));
            return;
        }
        // With false, the last location is tried once more, and then a trace with zero coordinates
        // is sent.
        createAndSendTrace(false);
    }

}
