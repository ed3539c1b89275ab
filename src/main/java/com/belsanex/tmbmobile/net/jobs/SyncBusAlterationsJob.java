/*
 * Refreshes the stored bus alterations from TmbAPI as a persistent job that needs the network and
 * runs in the "bus_alterations" group. onRun returns early when a newer instance exists or the
 * one-day cache for that group is still alive. Otherwise it builds one ContentProvider batch that
 * empties the three alteration tables and inserts each usable alert with its affected lines and
 * stops. While building the batch it queues line syncs for alerts not yet linked to any line.
 * Loading-bar events bracket the work, and the cache timestamp is refreshed only after the batch
 * applies.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.text.format.DateUtils;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.DbContract.Alterations;
import com.belsanex.tmbmobile.provider.DbContract.BusAlterations;
import com.belsanex.tmbmobile.provider.DbContract.Favorites;
import com.belsanex.tmbmobile.provider.DbUtils;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SyncBusAlterationsJob extends Job {

    /**
     * Static, so it is shared by every instance in this process and starts again from zero with
     * the process. Each constructor call takes the next value as its taskId, so only the most
     * recently created job holds the current count.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    /**
     * Transient, so Java serialization of the persisted job leaves these out; the inject adapter
     * fills them, and this must happen before onRun.
     */
    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient CacheManager mCacheManager;
    @Inject transient Bus mEventBus;
    @Inject transient JobManager mJobManager;

    private final boolean mSkipCache;
    private final int taskId;

    public SyncBusAlterationsJob(int priority) {
        this(priority, false);
    }

    public SyncBusAlterationsJob(int priority, boolean skipCache) {
        super(new Params(priority).requireNetwork().persist().groupBy("bus_alterations"));
        // Non-short-circuit OR: when FORCE_RUN_JOBS is true, every instance ignores the cache,
        // whatever skipCache was passed.
        this.mSkipCache = skipCache | BuildConfig.FORCE_RUN_JOBS;
        this.taskId = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // A job older than the most recently created one in this process skips the sync
        if (taskId < jobCounter.get()) {
            return;
        }

        //Check Loading status
        final Long cacheTime = DateUtils.DAY_IN_MILLIS;
        // The cache is keyed by the run group, "bus_alterations", and counts as fresh for one day.
        // Example: last update 20 hours ago and skipCache false gives mustUpdate false, so the job
        // returns without posting any event.
        boolean mustUpdate = mSkipCache || !mCacheManager.isCacheAlive(getRunGroupId(), cacheTime);
        if (!mustUpdate) {
            return;
        }
        Logger.i("[SyncBusAlterationsJob] Syncing started...");
        // Posted only after both early returns, so a skipped run never touches the bar; onCancel
        // posts the matching false if the run throws.
        mEventBus.post(new ShowLoadingBarEvent(true));

        ArrayList<ContentProviderOperation> tmbOperations = new ArrayList<>();

        // The three deletes lead the list, and applyBatch applies operations in list order, so old
        // alert, stop and line rows are gone before the inserts below.
        tmbOperations.add(ContentProviderOperation
                        .newDelete(BusAlterations.CONTENT_URI)
                        .build()
        );

        tmbOperations.add(ContentProviderOperation
                        .newDelete(BusAlterations.STOP_CONTENT_URI)
                        .build()
        );

        tmbOperations.add(ContentProviderOperation
                        .newDelete(BusAlterations.BUS_CONTENT_URI)
                        .build()
        );

        //Alerts information
        for (BusAlert busAlert: mAPI.getAlterations()) {
            // Alerts with an unknown type id or no affected lines are left out, so after the
            // deletes they vanish from the tables. Example: an alert with two lines, the first
            // with three stops and the second with null stops, adds 1 + 2 + 3 = 6 inserts.
            if (BusAlteration.getFromTypeId(busAlert.getTypeId()) != null && busAlert.getAffectedLines() != null) {

                tmbOperations.add(ContentProviderOperation
                                .newInsert(BusAlterations.CONTENT_URI)
                                .withValues(DbUtils.toContentValues(busAlert))
                                .build()
                );

                for (BusAlert.AffectedLine affectedLine: busAlert.getAffectedLines()) {

                    tmbOperations.add(ContentProviderOperation
                                    .newInsert(BusAlterations.BUS_CONTENT_URI)
                                    .withValue("bus_code", affectedLine.getLineId())
                                    .withValue("id", busAlert.getAlterationId())
                                    .build()
                    );

                    if (affectedLine.getAfectedStops() != null) {
                        for (BusAlert.AffectedLine.AffectedLineWay.AffectedStop affectedStop: affectedLine.getAfectedStops()) {

                            tmbOperations.add(ContentProviderOperation
                                            .newInsert(BusAlterations.STOP_CONTENT_URI)
                                            .withValue("stop_code", affectedStop.getStopId())
                                            .withValue("id", busAlert.getAlterationId())
                                            .build()
                            );
                        }
                    }

                }

                // Runs inside the loop, before applyBatch, so its query reads the link table as
                // the previous sync left it, not the rows queued here.
                updateLinesIfNeeded(busAlert);
            }
        }

        // If this throws, the rest of the method is skipped and the cache time stays old, so the
        // next run syncs again.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, tmbOperations);
        // Observers of the alteration, favorites and alterations URIs are notified, with
        // syncToNetwork false.
        mContext.getContentResolver().notifyChange(BusAlterations.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(Favorites.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(Alterations.CONTENT_URI, null, false);

        // Update last cache time
        mCacheManager.updateLastUpdated(getRunGroupId());
        mEventBus.post(new ShowLoadingBarEvent(false));
        mEventBus.post(new AlertsUpdatedEvent());
        Logger.i("[SyncBusAlterationsJob] Syncing completed...");
    }

    /**
     * Counts link rows whose id equals the alert's alteration id. When there are none, it queues
     * one SyncBusLineAndStopsJob per affected line with chaining on. The caller has already
     * checked that getAffectedLines is not null.
     */
    private void updateLinesIfNeeded(BusAlert busAlert) {
        Cursor lines = mContext.getContentResolver()
                .query(Query.URI, Query.PROJECTION, Query.WHERE,
                        new String[]{String.valueOf(busAlert.getAlterationId())}, null);

        // Lines of an alteration not stored yet are synced again
        if (lines.getCount() == 0) {
            for (BusAlert.AffectedLine affectedLine : busAlert.getAffectedLines()) {
                mJobManager.addJob(new SyncBusLineAndStopsJob(String.valueOf(affectedLine.getLineId()), true));
            }
        }
        lines.close();
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A failed run is not retried; the job is dropped, and onCancel hides the loading bar.
        return false;
    }

    /**
     * Only _id is projected because only the row count is read.
     */
    interface Query {
        String WHERE = "id = ?";
        Uri URI = com.belsanex.tmbmobile.provider.DbContract.BusAlterations.BUS_CONTENT_URI;
        String[] PROJECTION = {"_id"};
    }
}
