/*
 * Fetches the bus transfers of one bus line from TmbAPI and replaces the matching rows in the
 * BusTransfers table, at most once per thirty days per code unless BuildConfig.FORCE_RUN_JOBS is
 * set. A job is built either from a bus code alone, in which case onRun looks the numeric line id
 * up in the Buses table, or from both values. The queue group "bus_transfers_" plus the code is
 * also the CacheManager key, so both constructors share one freshness timestamp per code.
 * Loading-bar events on the Otto bus bracket each sync.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.os.Process;
import android.text.TextUtils;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncBusTransfersJob extends Job {
    @Inject
    transient CacheManager mCacheManager;
    @Inject
    transient Context mContext;
    @Inject
    transient TmbAPI mAPI;
    @Inject
    transient Bus mEventBus;

    /**
     * -1 marks the line id as unknown; onRun resolves it from the Buses table and stores it here.
     */
    private long mLineCode = -1;
    private final String mCode;

    public SyncBusTransfersJob(int priority, String code) {
        // requireNetwork and persist make the queue wait for a connection and keep the job across
        // restarts; jobs for the same code share a group and so run one at a time.
        super(new Params(priority).requireNetwork().persist().groupBy("bus_transfers_" + code));
        mCode = code;
    }

    public SyncBusTransfersJob(int priority, long lineCode, String codeLine) {
        super(new Params(priority).requireNetwork().persist().groupBy("bus_transfers_" + codeLine));
        mLineCode = lineCode;
        this.mCode = codeLine;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // A null or empty code ends the run before any loading-bar event, so there is nothing to
        // hide.
        if (TextUtils.isEmpty(mCode)) {
            return;
        }
        // Only check cache if something different to force run is passed (cache lives 30 days)
        if (BuildConfig.FORCE_RUN_JOBS || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)) {
            Logger.i("[SyncBusTransfersJob] Syncing started for line %s...", mCode);
            mEventBus.post(new ShowLoadingBarEvent(true));

            if (mLineCode < 0) {
                Cursor cursor = mContext.getContentResolver().query(
                        DbContract.Buses.CONTENT_URI,
                        new String[]{"bus_id"},
                        "bus_code= ?",
                        new String[]{mCode},
                        null);
                try {
                    // Only the first matching row is used; with no match the bar is hidden and the
                    // cache timestamp is left untouched, so the next run tries again.
                    if (cursor != null && cursor.moveToFirst()) {
                        mLineCode = cursor.getLong(0);
                    } else {
                        Logger.e("Couldn't load bus line code from code " + mCode);
                        mEventBus.post(new ShowLoadingBarEvent(false));
                        return;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Any failure in the fetch or the batch is logged here, so the bar is still hidden
            // below, but the cache timestamp is only updated after applyBatch succeeds.
            try {
                ArrayList<ContentProviderOperation> operations = new ArrayList<>();

                List<BusTransfer> transfers = mAPI.getBusTransfers(mLineCode);
                List<String> toDelete = new ArrayList<>();

                for (BusTransfer transfer : transfers) {
                    if (!toDelete.contains(transfer.getStopCode())) {
                        toDelete.add(String.valueOf(transfer.getStopCode()));
                    }
                }
                // Deletes are queued ahead of the inserts, so each stop in the response loses its
                // old rows before its new ones are written; for a response covering stops A and B,
                // rows for a stop C stay as they were.
                for (String stopCode : toDelete) {
                    operations.add(ContentProviderOperation.newDelete(DbContract.BusTransfers.CONTENT_URI)
                            .withSelection("stop_code = ?", new String[]{stopCode})
                            .build());
                }

                for (BusTransfer transfer : transfers) {
                    operations.add(ContentProviderOperation.newInsert(DbContract.BusTransfers.CONTENT_URI)
                            .withValue("stop_code", transfer.getStopCode())
                            .withValue("code", transfer.getLineCode())
                            .withValue("company_code", transfer.getCompanyCode())
                            .build());
                }

                mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
                mContext.getContentResolver().notifyChange(DbContract.BusTransfers.CONTENT_URI, null, false);

                mCacheManager.updateLastUpdated(getRunGroupId());

            } catch (Exception ex) {
                Logger.e(ex, "An error occurred while getting bus line transfers for line %s", mCode);
            }

            mEventBus.post(new ShowLoadingBarEvent(false));
            Logger.i("[SyncBusTransfersJob] Syncing completed for line %s...", mCode);
        }
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    /**
     * Returning false stops retries; only throwables that escape onRun reach this, such as a
     * failing Buses query, since the sync step catches its own exceptions.
     */
    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        Logger.e(throwable, "[SyncBusTransfersJob] Error");
        return false;
    }
}
