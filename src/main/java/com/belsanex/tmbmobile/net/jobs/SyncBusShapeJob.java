/*
 * Downloads the route shape of one bus line for directions 0 and 1 and stores each as an encoded
 * polyline in the bus_shape column of the matching Buses rows. The numeric line id either comes
 * from the constructor or is looked up by line code on the first run. After each direction is
 * stored, the points can be posted to subscribers as a LinePathAvailableEvent. Without skipCache
 * or FORCE_RUN_JOBS, the run is skipped while the cache window of its run group is alive.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.events.LinePathAvailableEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SyncBusShapeJob extends Job {
    /**
     * -1 means the id is resolved from the Buses table in onRun.
     */
    private long mLineCode = -1;
    private final String mCode;
    /**
     * mSkipCache makes onRun ignore the cache check; mNotifySubscribers posts each direction's
     * points on the bus.
     */
    private final boolean mNotifySubscribers, mSkipCache;
    @Inject transient Context mContext;
    @Inject transient Bus mEventBus;
    @Inject transient TmbAPI mAPI;
    @Inject transient CacheManager mCacheManager;

    /**
     * The overloads without skipCache pass false; those without lineCode keep the -1 default.
     */
    public SyncBusShapeJob(int priority, String code, boolean notifySubscribers) {
        this(priority, code, notifySubscribers, false);
    }

    public SyncBusShapeJob(int priority, long lineCode, String code, boolean notifySubscribers) {
        this(priority, lineCode, code, notifySubscribers, false);
    }

    public SyncBusShapeJob(int priority, String code, boolean notifySubscribers, boolean skipCache) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(priority).requireNetwork().persist().groupBy("shape_" + code));
        mCode = code;
        mNotifySubscribers = notifySubscribers;
        // FORCE_RUN_JOBS overrides the flag: with it set, mSkipCache is true whatever the caller
        // passed.
        mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    public SyncBusShapeJob(int priority, long lineCode, String code, boolean notifySubscribers, boolean skipCache) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(priority).requireNetwork().persist().groupBy("shape_" + code));
        mLineCode = lineCode;
        mCode = code;
        mNotifySubscribers = notifySubscribers;
        mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    @Override
    public void onAdded() {
        // Job has been saved to disk.
    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        if(mSkipCache || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)) {
            // When the code is not found, the job only logs and returns. The loading bar was not
            // shown yet, and nothing is thrown, so the queue treats the job as done.
            if(mLineCode < 0) {
                final String[] projection = {"bus_id"};
                final String where = "bus_code= ?";
                final String[] whereArgs = {mCode};
                final Cursor cursor = mContext.getContentResolver().query(DbContract.Buses.CONTENT_URI, projection, where, whereArgs, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) cursor.close();
                    Logger.e("Couldn't load bus line code from code " + mCode);
                    return;
                }else
                    mLineCode = cursor.getLong(0);
                cursor.close();
            }
            try {
                mEventBus.post(new ShowLoadingBarEvent(true));
                // Directions are processed in turn. An exception in direction 1 leaves direction 0
                // already stored and posted, and skips the timestamp update.
                for (int direction : Arrays.asList(0, 1)) {
                    List<LatLng> result = downloadAndAddToCache(mLineCode, mCode, direction);
                    if (mNotifySubscribers)
                        mEventBus.post(new LinePathAvailableEvent(mCode, result, direction));
                }
                // Reached only when both directions succeeded.
                mCacheManager.updateLastUpdated(getRunGroupId());
            } catch (Exception e) {
                Logger.e(e, "An error occurred while getting bus line shape for line %s", mCode);
            }
            mEventBus.post(new ShowLoadingBarEvent(false));
        }
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    /**
     * Converts the API locations to LatLng, stores them encoded in the Google polyline format in
     * the rows matching this job's code and the given direction, and returns the raw points. A
     * failing API call propagates to the caller; onRun catches it. It uses the injected mAPI and
     * mContext, which must already be set.
     */
    public List<LatLng> downloadAndAddToCache(long lineCode, String code, int direction){
        List<LatLng> result = new ArrayList<>();
        Logger.w("Downloading shape for line %s on direction %s", code, direction);
        for (Location location : mAPI.getBusRouteShape(lineCode, direction))
            result.add(location.getLatLng());
        final ContentValues values = new ContentValues();
        values.put("bus_shape", PolyUtil.encode(result));
        mContext.getContentResolver().update(DbContract.Buses.CONTENT_URI, values,
                "bus_code = ? AND bus_direction = ?",
                new String[]{mCode, String.valueOf(direction)});
        return result;
    }
}
