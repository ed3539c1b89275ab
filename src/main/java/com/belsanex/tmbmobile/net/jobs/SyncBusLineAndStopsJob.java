/*
 * Downloads one bus line's routes and stops through TmbAPI and rewrites the local line, stop and
 * line-stop rows in one ContentProvider batch. Jobs are persistent, need the network and are
 * grouped per line code, so syncs of the same line run one at a time. When built without a numeric
 * line id, onRun first resolves it from the local Buses table and stops if no row is found. After
 * the batch it refreshes the line's cache timestamp and, if asked, queues transfer and schedule
 * jobs for the same line.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.os.Process;

import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.DbContract.BusBusStops;
import com.belsanex.tmbmobile.provider.DbContract.BusStops;
import com.belsanex.tmbmobile.provider.DbContract.Buses;
import com.belsanex.tmbmobile.provider.DbContract.Favorites;
import com.belsanex.tmbmobile.provider.DbUtils;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.SyncUtils;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SyncBusLineAndStopsJob extends Job {

    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient CacheManager mCacheManager;
    @Inject transient Bus mEventBus;
    @Inject transient JobManager mJobManager;

    private final String mCode;
    /**
     * -1 means not resolved yet, which is what the first constructor leaves. The field is
     * non-final, so a looked-up id stays on the instance.
     */
    private long mLineCode = -1;
    /**
     * When true, a successful run queues SyncBusTransfersJob and SyncBusLineScheduleJob.
     */
    private Boolean mFireBusLinesOtherSyncs;

    public SyncBusLineAndStopsJob(String code, Boolean fireBusLinesOtherSyncs) {
        // The group is "bus_" plus the code, e.g. code "42" gives "bus_42". That string is also
        // the key later passed to updateLastUpdated.
        super(new Params(1).persist().requireNetwork().groupBy("bus_" + code));
        mCode = code;
        mFireBusLinesOtherSyncs = fireBusLinesOtherSyncs;
    }

    public SyncBusLineAndStopsJob(long busCode, String code, Boolean fireBusLinesOtherSyncs) {
        super(new Params(1).persist().requireNetwork().groupBy("bus_" + code));
        mLineCode = busCode;
        mCode = code;
        mFireBusLinesOtherSyncs = fireBusLinesOtherSyncs;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        Logger.i("[SyncBusLineAndStopsJob] Line %s update started", mCode);
        mEventBus.post(new ShowLoadingBarEvent(true));

        //Get bus line information
        if (mLineCode < 0) {
            String[] projection = new String[]{"bus_id"};
            String where = "bus_code= ?";
            String[] whereArgs = new String[]{mCode};
            Cursor cursor = mContext.getContentResolver().query(Buses.CONTENT_URI, projection, where, whereArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                mLineCode = cursor.getLong(0);
                cursor.close();
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                // With no matching row the job hides the bar and returns normally, so it is
                // neither retried nor recorded in the cache.
                Logger.e("Couldn't load bus line code from code " + mCode);
                mEventBus.post(new ShowLoadingBarEvent(false));
                return;
            }
        }

        ArrayList<ContentProviderOperation> mOperations = new ArrayList<>();
        // The batch runs in list order: tag the line's rows, delete its links, update routes,
        // insert stops and links, and run deleteNotSynched last.
        SyncUtils.tagAsSynching(mOperations, Buses.CONTENT_URI, "bus_code = ?", new String[]{mCode});
        // Removes every line-stop link for this code so the inserts below rebuild them from the
        // API response.
        mOperations.add(ContentProviderOperation
                        .newDelete(BusBusStops.CONTENT_URI)
                        .withSelection("bus_code = ?", new String[]{mCode})
                        .build()
        );

        com.belsanex.tmbmobile.model.Bus busLine = mAPI.getBusLine(mLineCode);

        for (BusRoute route: busLine.getBusRoutes()) {

            // This is an update only, so a direction with no existing Buses row changes nothing.
            mOperations.add(ContentProviderOperation
                            .newUpdate(Buses.CONTENT_URI)
                            .withSelection("bus_code = ? AND bus_direction = ?", new String[]{String.valueOf(busLine.getCode()), route.getDirection()})
                            .withValues(SyncUtils.tagAsSynched(DbUtils.toContentValues(busLine, route)))
                            .build()
            );

            // The index restarts at 1 for each route, so a route's three stops get positions 1, 2,
            // 3 and the next route starts at 1 again; position is per line and direction.
            int index = 1;
            for (BusStop busStop : route.getBusStops()) {
                mOperations.add(ContentProviderOperation
                                .newInsert(BusStops.CONTENT_URI)
                                .withValues(DbUtils.toContentValues(busStop))
                                .build()
                );

                mOperations.add(ContentProviderOperation
                                .newInsert(BusBusStops.CONTENT_URI)
                                .withValue("bus_code", busLine.getCode())
                                .withValue("stop_code", busStop.getCode())
                                .withValue("bus_direction", route.getDirection())
                                .withValue("position", index)
                                .build()
                );

                index++;
            }
        }

        // Appended after every route update, so in the batch it runs after those updates.
        SyncUtils.deleteNotSynched(mOperations, Buses.CONTENT_URI);
        // If this throws, the cache update and chained jobs are skipped, there is no rerun, and
        // onCancel hides the bar.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, mOperations);
        mContext.getContentResolver().notifyChange(Buses.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(Favorites.CONTENT_URI, null, false);

        // Update last cache time
        mCacheManager.updateLastUpdated(getRunGroupId());
        mEventBus.post(new ShowLoadingBarEvent(false));
        mEventBus.post(new AlertsUpdatedEvent());

        // Chaining happens only after a successful batch; both jobs get priority 10 and the
        // resolved numeric id.
        if (mFireBusLinesOtherSyncs) {
            Logger.w("Adding bus line jobs %s", busLine.getCode());
            final int priority = 10;
            mJobManager.addJob(new SyncBusTransfersJob(priority, mLineCode, mCode));
            mJobManager.addJob(new SyncBusLineScheduleJob(priority, mLineCode, mCode));
        }
        Logger.i("[SyncBusLineAndStopsJob] Line %s updated!", mCode);
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A failed run is dropped rather than retried.
        return false;
    }
}
