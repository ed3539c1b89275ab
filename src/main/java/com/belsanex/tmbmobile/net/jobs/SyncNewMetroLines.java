/*
 * Keeps the local metro line table in step with the metro line list from the API, in a background
 * job that is persisted and waits for network. onRun reads metro_code values through the content
 * provider. For each code the API lists but the table lacks, it queues a SyncMetroLineAndStopsJob
 * keyed by line number. Every code the table holds but the API no longer lists is deleted in one
 * batch. Only the newest instance, tracked by a static counter, does the work, and a CacheManager
 * stamp under TAG_SYNC_NEW_METRO gates runs unless skipCache or the build flag is set.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.MetroResume;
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
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * A non-blocking synchronization which download metro line if needed
 */
public class SyncNewMetroLines extends Job {

    /**
     * Public key for the CacheManager stamp that is read at the start of onRun and written at its
     * end.
     */
    public static final String TAG_SYNC_NEW_METRO = "sync_new_metro";

    /**
     * Shared by all instances; the newest constructor call leaves its ID here, so older queued
     * jobs see a different value and return early.
     */
    private static AtomicInteger sJobCounter = new AtomicInteger(0);

    private final int mID;
    private final boolean mSkipCache;

    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient Bus mEventBus;
    @Inject transient CacheManager mCacheManager;
    @Inject transient JobManager mJobManager;

    public SyncNewMetroLines(int priority, boolean skipCache) {
        // Persisted to survive restarts, held until network is available, and run one at a time
        // with other jobs in the "metro" group.
        super(new Params(priority)
                .requireNetwork()
                .persist()
                .groupBy("metro"));
        this.mID = sJobCounter.incrementAndGet();
        // True when either the build flag or the caller asks to bypass the 86400000 ms (24 hour)
        // cache check.
        this.mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    public SyncNewMetroLines(int priority) {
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
                (!mSkipCache && mCacheManager.isCacheAlive(TAG_SYNC_NEW_METRO, 86400000L))) {
            // Exits before the loading bar is shown, so there is nothing to undo.
            return;
        }

        mEventBus.post(new ShowLoadingBarEvent(true));

        List<MetroResume> metroLinesResume = mAPI.getMetroLinesResume();
        List<String> codesDownloaded = new ArrayList<>();
        for (MetroResume line : metroLinesResume) {
            codesDownloaded.add(line.getCode());
        }

        Cursor c = mContext.getContentResolver().query(DbContract.Metros.CONTENT_URI, new String[] {"metro_code"}, null, null, null);

        // A list, so a code stored twice that the API dropped yields two delete operations.
        List<String> codesInDatabase = new ArrayList<>();
        while (c.moveToNext()) {
            codesInDatabase.add(c.getString(0));
        }
        c.close();

        // Check if any metro line has been added
        for (String codeDownloaded : codesDownloaded) {
            if (!codesInDatabase.contains(codeDownloaded)) {
                Logger.w("Line %s is in updated data but not in database. Downloading...", codeDownloaded);

                // Finds the line number for this code with a full scan of the downloaded entries;
                // if codes repeat, the last match wins.
                String lineNumber = null;
                for (MetroResume line : metroLinesResume) {
                    if (line.getCode().equals(codeDownloaded)) {
                        lineNumber = line.getNumber();
                    }
                }

                // With no number the line is only logged and no job is queued.
                if (lineNumber != null) {
                    Logger.w("Sync metro line %s", lineNumber);
                    // The queued job receives the line number, not the code.
                    mJobManager.addJobInBackground(new SyncMetroLineAndStopsJob(lineNumber));
                }
            }
        }

        // Check metro lines deleted
        ArrayList<ContentProviderOperation> deleteOps = new ArrayList<>();
        for (String codeInDatabase : codesInDatabase) {
            if (!codesDownloaded.contains(codeInDatabase)) {
                Logger.w("Line %s is not present in updated Metro List. Deleting from database...", codeInDatabase);
                deleteOps.add(ContentProviderOperation.newDelete(DbContract.Metros.CONTENT_URI)
                        .withSelection("metro_code = ?", new String[] {codeInDatabase}).build());
            }
        }

        // Deletes run as one batch, even when it is empty, before observers of the metro URI are
        // notified.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, deleteOps);
        mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);

        mEventBus.post(new ShowLoadingBarEvent(false));
        mEventBus.post(new AlertsUpdatedEvent());

        // Written only after a successful run, so after a failure the next job is free to try
        // again.
        mCacheManager.updateLastUpdated(TAG_SYNC_NEW_METRO);
    }

    @Override
    protected void onCancel() {
        // Hides the loading bar that onRun may have shown.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Failed runs are dropped rather than retried.
        return false;
    }
}
