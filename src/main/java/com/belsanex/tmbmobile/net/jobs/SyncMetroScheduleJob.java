/*
 * Background job that replaces the metro schedules table with the list fetched from the TMB API,
 * unless the cache entry for its group is still fresh. The batch holds a delete-all followed by
 * one insert per schedule, and it is applied only when the API returns a non-null list. Observers
 * are notified, the cache is stamped and the loading bar is hidden after every sync attempt that
 * does not throw.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Process;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.DbUtils;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SyncMetroScheduleJob extends Job {
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    @Inject
    transient Context mContext;

    @Inject
    transient TmbAPI mAPI;

    @Inject
    transient CacheManager mCacheManager;

    @Inject
    transient Bus mEventBus;

    public SyncMetroScheduleJob(int priority) {
        // The group id "metro_schedule_" doubles as the cache key for isCacheAlive and
        // updateLastUpdated.
        super(new Params(priority)
                .requireNetwork()
                .persist()
                .groupBy("metro_schedule_"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // Cache lives 30 days
        if (BuildConfig.FORCE_RUN_JOBS || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)) {
            // Reached when FORCE_RUN_JOBS is set or the entry is older than 2592000000 ms, which
            // is 30 × 86,400,000 ms.
            mEventBus.post(new ShowLoadingBarEvent(true));

            Logger.d("[SyncMetroScheduleJob] Syncing...");

            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            // Queued first so the inserts below land in an emptied table; with a null list the
            // batch is not applied and the cached table is kept.
            operations.add(ContentProviderOperation.newDelete(DbContract.MetroSchedules.CONTENT_URI).build());

            // Fetched after the delete is queued but before any batch is applied. An empty
            // non-null list leaves only the delete, so applying it empties the table.
            List<MetroSchedule> schedules = mAPI.getMetroSchedule("1");
            if (schedules != null) {
                for (MetroSchedule schedule : schedules) {
                    operations.add(ContentProviderOperation.newInsert(DbContract.MetroSchedules.CONTENT_URI)
                            .withValues(DbUtils.toContentValues(schedule))
                            .build());
                }
            }

            if (schedules != null) {
                mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
            }
            // Runs even when the list was null, so observers are notified of an unchanged table.
            mContext.getContentResolver().notifyChange(DbContract.MetroSchedules.CONTENT_URI, null, false);

            // Also stamped when the list was null, so the kept table is not fetched again until
            // the 30-day window passes.
            mCacheManager.updateLastUpdated(getRunGroupId());

            mEventBus.post(new ShowLoadingBarEvent(false));

            Logger.d("[SyncMetroScheduleJob] Syncing completed...");
        }
    }

    @Override
    protected void onCancel() {
        // Hides the loading bar on cancellation.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Hides the bar on any failure before declining a retry. The bar can therefore be hidden
        // twice, here and again in onCancel.
        mEventBus.post(new ShowLoadingBarEvent(false));
        return false;
    }
}
