/*
 * Background job that rebuilds every metro line, with its stations, entrances and transfers, from
 * the TMB API, unless the cache entry for group "metro" is still fresh. One operation list is
 * built in order. It tags the Metros rows, clears the three child tables, updates each returned
 * line and inserts its children, then queues deleteNotSynched. The list is applied in a single
 * applyBatch call. Observers are then notified, the loading bar is hidden, alerts are announced
 * and the cache is stamped. The injected fields are transient and are set by the inject adapter.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Process;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.DbUtils;
import com.belsanex.tmbmobile.utils.SyncUtils;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncMetroLinesAndStopsJob extends Job {

    @Inject
    transient Context mContext;

    @Inject
    transient TmbAPI mAPI;

    @Inject
    transient CacheManager mCacheManager;

    @Inject
    transient Bus mEventBus;

    /**
     * Not transient, so a persisted job keeps its decision to bypass the cache.
     */
    private boolean mSkipCache;

    public SyncMetroLinesAndStopsJob(int priority){
        // Defaults skipCache to false, though BuildConfig.FORCE_RUN_JOBS can still force a run.
        this(priority, false);
    }

    public SyncMetroLinesAndStopsJob(int priority, boolean skipCache) {
        // The group id "metro" also serves as the cache key read by isCacheAlive and written by
        // updateLastUpdated.
        super(new Params(priority)
                .requireNetwork()
                .persist()
                .groupBy("metro"));

        // Bitwise OR on booleans evaluates both operands and is true if either is true.
        mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // Cache lives 30 days
        if (mSkipCache || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)) {

            // Reached when the cache is bypassed or the "metro" entry is older than 2592000000 ms,
            // which is 30 × 86,400,000 ms.
            mEventBus.post(new ShowLoadingBarEvent(true));

            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            // Queued first, so in batch order it acts on the Metros rows before any line is
            // updated.
            SyncUtils.tagAsSynching(operations, DbContract.Metros.CONTENT_URI);

            // These deletes carry no selection, so they clear the stations, entrances and
            // transfers of every line. Rows are re-inserted below only for the lines the API
            // returns.
            operations.add(ContentProviderOperation.newDelete(DbContract.MetroStations.CONTENT_URI).build());
            operations.add(ContentProviderOperation.newDelete(DbContract.MetroEntrance.CONTENT_URI).build());
            operations.add(ContentProviderOperation.newDelete(DbContract.MetroTransfers.CONTENT_URI).build());

            // Fetched after the deletes are queued but before applyBatch, so a failed request
            // leaves the database unchanged.
            List<Metro> metros = mAPI.getMetroLines();

            for (Metro metro : metros) {
                // Each line's row is updated with its values passed through tagAsSynched. Because
                // this is an update, a line without an existing row gets no row.
                operations.add(ContentProviderOperation.newUpdate(DbContract.Metros.CONTENT_URI)
                        .withSelection("metro_code = ?", new String[]{String.valueOf(metro.getCode())})
                        .withValues(SyncUtils.tagAsSynched(DbUtils.toContentValues(metro)))
                        .withYieldAllowed(true)
                        .build());

                // Station rows take their line code from the parent line. Entrances add the line
                // and station codes, and each station also gets a transfer row to its own line.
                for (MetroStation ms : metro.getStations()) {
                    operations.add(ContentProviderOperation.newInsert(DbContract.MetroStations.CONTENT_URI)
                            .withValue("metro_code", metro.getCode()) // Value coming from parent line
                            .withValues(DbUtils.toContentValues(ms))
                            .build());

                    if (ms.getEntrances() != null) {
                        for (MetroEntrance mm : ms.getEntrances()) {
                            operations.add(ContentProviderOperation.newInsert(DbContract.MetroEntrance.CONTENT_URI)
                                    .withValues(DbUtils.toContentValues(mm))
                                    .withValue("metro_line", metro.getCode())   // Value coming from parent line
                                    .withValue("station_code", ms.getCode())    // Value coming from parent station
                                    .build());
                        }
                    }

                    // Transfer to the station's own line
                    operations.add(ContentProviderOperation.newInsert(DbContract.MetroTransfers.CONTENT_URI)
                            .withValue("station_code", ms.getCode()) // Parent station
                            .withValue("transfer_line_code", metro.getCode()) // Self line
                            .withValue("company", metro.getCompanyCode()) // Company code received in the parent line
                            .build());

                    // Other transfers
                    if (ms.getTransfers() != null) {
                        // Each listed transfer becomes one row built from the station and the
                        // transfer together; a null list adds none.
                        for (MetroTransfer transfer : ms.getTransfers()) {
                            operations.add(ContentProviderOperation.newInsert(DbContract.MetroTransfers.CONTENT_URI)
                                    .withValues(DbUtils.toContentValues(ms, transfer))
                                    .build());
                        }
                    }
                }
            }

            // Queued after all line updates, so it runs against the table state that those updates
            // leave.
            SyncUtils.deleteNotSynched(operations, DbContract.Metros.CONTENT_URI);
            // The whole list, deletes included, reaches the provider in one call. A throw here
            // skips the stamp below.
            mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
            mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
            mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);

            mEventBus.post(new ShowLoadingBarEvent(false));
            mEventBus.post(new AlertsUpdatedEvent());

            // Stamped only after a successful batch, so a failed run leaves the old timestamp and
            // the next run tries again.
            mCacheManager.updateLastUpdated(getRunGroupId());
        }
    }

    @Override
    protected void onCancel() {
        // Hides the loading bar that onRun shows once it decides to sync.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Failures are not retried; the queue cancels the job, which runs onCancel.
        return false;
    }
}
