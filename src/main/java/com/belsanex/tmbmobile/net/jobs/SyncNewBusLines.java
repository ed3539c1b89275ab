/*
 * Keeps the local bus line table in step with the bus line list from the API, as a background job
 * that is persisted and needs network. onRun compares the codes the API returns with the bus_code
 * values read through the content provider. Each new code queues a SyncBusLineAndStopsJob, and
 * every code the API no longer lists is deleted in one batch. A static counter shared by all
 * instances lets only the newest job do the work, and a CacheManager stamp limits runs unless
 * skipCache or the build flag is set.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.BusResume;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SyncNewBusLines extends Job {

    /**
     * Key under which CacheManager records the last successful run; it is checked before any work
     * and stamped at the end.
     */
    private static final String TAG_SYNC_NEW_BUS = "new_bus_sync";

    /**
     * Shared by every instance; each constructor call bumps it, so it holds the ID of the most
     * recently created job in this process.
     */
    private static final AtomicInteger sJobCounter = new AtomicInteger(0);

    private final int mID;
    private final boolean mSkipCache;

    /**
     * Transient, so these are not stored with the persisted job; the injection adapter sets them,
     * together with Job's own members, before they are used.
     */
    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient Bus mEventBus;
    @Inject transient JobManager mJobManager;
    @Inject transient CacheManager mCacheManager;

    public SyncNewBusLines(int priority, boolean skipCache) {
        super(new Params(priority).requireNetwork().persist().groupBy("bus"));
        // Example: three jobs created in a row get IDs 1, 2 and 3 and leave the counter at 3, so
        // jobs 1 and 2 return early in onRun.
        this.mID = sJobCounter.incrementAndGet();
        // Non-short-circuit OR of two booleans: true when either the build flag or the caller asks
        // to bypass the cache check.
        this.mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    public SyncNewBusLines(int priority) {
        this(priority, false);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // After a process restart the counter is back at zero, so a restored job adopts its ID
        sJobCounter.compareAndSet(0, mID);

        // Only the most recently created job runs, and only once a day unless forced
        if (sJobCounter.get() != mID ||
                (!mSkipCache && mCacheManager.isCacheAlive(TAG_SYNC_NEW_BUS, 86400000L))) {
            // Exits before the loading bar is shown and without stamping the cache.
            return;
        }

        mEventBus.post(new ShowLoadingBarEvent(true));

        List<BusResume> busLinesResume = mAPI.getBusLinesResume();
        List<String> codesDownloaded = new ArrayList<>();
        for (BusResume line : busLinesResume) {
            codesDownloaded.add(line.getCode());
        }

        Cursor c = mContext.getContentResolver().query(DbContract.Buses.CONTENT_URI, new String[] {"bus_code"}, null, null, null);

        // A set, so a code stored twice counts once and yields at most one delete.
        Set<String> codesInDatabase = new HashSet<>();
        // A null cursor is treated as an empty table: every downloaded line is queued and nothing
        // is deleted.
        while (c != null && c.moveToNext()) {
            codesInDatabase.add(c.getString(0));
        }
        if (c != null) {
            c.close();
        }

        // Check if any bus line has been added
        for (BusResume busLineDownloaded : busLinesResume) {
            // Select this bus line to be added in the database
            if (!codesInDatabase.contains(busLineDownloaded.getCode())) {
                Logger.w("Line %s (%d) is in updated data but not in database. Downloading...", busLineDownloaded.getCode(), busLineDownloaded.getId());
                // Example: API codes A and B with table codes B and C queue a job for A here and
                // delete C below.
                mJobManager.addJobInBackground(new SyncBusLineAndStopsJob(busLineDownloaded.getId(), busLineDownloaded.getCode(), true));
            }
        }

        // Check bus lines deleted
        ArrayList<ContentProviderOperation> deleteOps = new ArrayList<>();
        for (String codeInDatabase : codesInDatabase) {
            // Delete this line from the database
            if (!codesDownloaded.contains(codeInDatabase)) {
                Logger.w("Line %s is not present in updated Bus List. Deleting from database...", codeInDatabase);
                deleteOps.add(ContentProviderOperation.newDelete(DbContract.Buses.CONTENT_URI)
                        .withSelection("bus_code = ?", new String[] {codeInDatabase}).build());
            }
        }

        // The batch runs even when it is empty, and observers of the bus URI are notified either
        // way.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, deleteOps);
        mContext.getContentResolver().notifyChange(DbContract.Buses.CONTENT_URI, null, false);

        mEventBus.post(new ShowLoadingBarEvent(false));
        mEventBus.post(new AlertsUpdatedEvent());

        // Stamped only after the whole run succeeds, so a run that throws does not hold back the
        // next attempt.
        mCacheManager.updateLastUpdated(TAG_SYNC_NEW_BUS);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Hides the loading bar shown in onRun; returning false means the failed job is not
        // retried.
        mEventBus.post(new ShowLoadingBarEvent(false));
        return false;
    }
}
