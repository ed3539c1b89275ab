/*
 * Copies the signed-in user's favorite lines and stops from the API into the local metro, bus and
 * bus-stop tables. onRun is gated by a CacheManager stamp under the job's run group and by a
 * current user. It then fetches favorite routes and stops and builds one ordered batch that first
 * clears every favorite flag and then sets it on each listed line and stop. After applying the
 * batch it notifies observers of five content URIs, stamps the cache, and posts loading-bar and
 * alerts events on the bus. An INVALID_USERID error from the API re-registers the user for
 * notifications and ends the run without touching the tables.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.FavoriteRoute;
import com.belsanex.tmbmobile.model.FavoriteStop;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class SyncSubscriptionsJob extends Job {

    /**
     * Set once in the constructor; unlike the injected fields it is not transient.
     */
    private boolean mSkipCache;
    /**
     * Transient, so these are injected by the adapter rather than stored with the job.
     */
    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient Bus mBus;
    @Inject transient CacheManager mCacheManager;
    @Inject transient Session mSession;

    public SyncSubscriptionsJob(int priority) {
        this(priority, false);
    }

    public SyncSubscriptionsJob(int priority, boolean skipCache) {
        super(new Params(priority)
                .requireNetwork()
                .persist()
                .groupBy("Favorites"));
        // Non-short-circuit OR: either flag bypasses the 24 hour (86400000 ms) cache check in
        // onRun.
        mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // The stamp key is the run group, "Favorites", set in the constructor. It is checked
        // before the login check, so within the window nothing is fetched.
        if (!mSkipCache && mCacheManager.isCacheAlive(getRunGroupId(), 86400000L)) {
            return;
        }

        // Skip if not logged
        if (mSession.getCurrentUser() == null) {
            // Returns before the loading bar is shown and without stamping the cache, so a later
            // job tries again.
            return;
        }

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        mBus.post(new ShowLoadingBarEvent(true));

        List<FavoriteRoute> favoriteRoutes = null;
        List<FavoriteStop> favoriteStops = null;

        try {
            // A RetrofitError leaves onRun here: INVALID_USERID returns, any other error is
            // rethrown.
            favoriteRoutes = mAPI.getFavoriteRoutes();
            favoriteStops = mAPI.getFavoriteStops();
        } catch (RetrofitError e) {
            // A body that cannot be read as a UserErrorResponse gives a null code, and the error
            // is then rethrown.
            BaseServerResponse.UserErrorResponse errorBody = (BaseServerResponse.UserErrorResponse) e.getBodyAs(BaseServerResponse.UserErrorResponse.class);
            String errorCode = errorBody != null ? errorBody.getData().getErrorCode() : null;
            if ("INVALID_USERID".equals(errorCode)) {
                // The run ends without a cache stamp, so a later job fetches the favorites again.
                mAPI.registerUserForNotifications();
                mBus.post(new ShowLoadingBarEvent(false));
                return;
            }
            throw e;
        }

        // Update bus and metro
        operations.add(ContentProviderOperation.newUpdate(onFailIgnore(DbContract.Metros.CONTENT_URI))
                .withValue("favorite", false).build());
        // These updates have no selection, so they clear the favorite flag on every metro, bus and
        // stop row. They come first in the batch so the updates that set the flag are not undone.
        operations.add(ContentProviderOperation.newUpdate(onFailIgnore(DbContract.Buses.CONTENT_URI))
                .withValue("favorite", false).build());

        // Update bus stops
        operations.add(ContentProviderOperation.newUpdate(onFailIgnore(DbContract.BusStops.CONTENT_URI))
                .withValue("favorite", false).build());

        // A null list adds no updates, yet the clearing updates above still apply, leaving no
        // favorites of that kind.
        if (favoriteRoutes != null) {
            for (FavoriteRoute line : favoriteRoutes) {
                // Only a transport type equal to "Metro", ignoring case, targets metro rows; any
                // other value, including null, targets bus rows.
                Uri contentUri = "Metro".equalsIgnoreCase(line.getTransportType()) ?  DbContract.Metros.CONTENT_URI : DbContract.Buses.CONTENT_URI;
                String codeColumnName = "Metro".equalsIgnoreCase(line.getTransportType()) ? "metro_code" : "bus_code";

                // Example: a route with type "metro" and line id X updates the metro rows where
                // metro_code = X.
                operations.add(ContentProviderOperation.newUpdate(onFailIgnore(contentUri))
                        .withValue("favorite", true)
                        .withSelection(codeColumnName + " = ?", new String[]{line.getLineId()}).build());
            }
        }

        if (favoriteStops != null) {
            for (FavoriteStop stop : favoriteStops) {
                // The stop's description becomes its custom name, and the row is matched by
                // stop_code.
                operations.add(ContentProviderOperation.newUpdate(onFailIgnore(DbContract.BusStops.CONTENT_URI))
                        .withValue("stop_custom_name", stop.getDescription())
                        .withValue("favorite", true)
                        .withSelection("stop_code = ?", new String[]{stop.getStopId()}).build());
            }
        }

        // applyBatch runs the operations in list order, which is what makes clear-then-set work.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
        // Observers of all five URIs are told, including Favorites and Alterations, which read the
        // favorite flags.
        mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Buses.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.BusStops.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Alterations.CONTENT_URI, null, false);

        // Stamped only after the batch succeeds.
        mCacheManager.updateLastUpdated(getRunGroupId());

        mBus.post(new ShowLoadingBarEvent(false));
        mBus.post(new AlertsUpdatedEvent());
    }

    @Override
    protected void onCancel() {
        // Hides the loading bar if the job is cancelled.
        mBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Failed runs are dropped rather than retried.
        return false;
    }

    // Marks the update so the provider does not insert a row when none matches
    private Uri onFailIgnore(Uri uri) {
        // buildUpon keeps the path and any existing query, then appends onFailInsert=false.
        return uri.buildUpon()
                .appendQueryParameter("onFailInsert", "false")
                .build();
    }
}
