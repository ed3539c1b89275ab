/*
 * Downloads the FM schedule list from TmbAPI and replaces the whole FMSchedules table with it in
 * one batch, then notifies observers, stamps the "fm_schedule" group in CacheManager and hides the
 * loading bar. Unlike the other sync jobs, it never checks cache freshness itself.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Process;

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

/**
 * SyncFMScheduleJob
 * <p/>
 * Job that gets and stores the FM schedules
 */
public class SyncFMScheduleJob extends Job {
    @SuppressWarnings("unused")
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    @Inject
    transient CacheManager mCacheManager;
    @Inject
    transient Context mContext;
    @Inject
    transient TmbAPI mAPI;
    @Inject
    transient Bus mEventBus;

    /**
     * The group name is also the key that getRunGroupId hands to CacheManager below.
     */
    public SyncFMScheduleJob(int priority) {
        super(new Params(priority).requireNetwork().persist().groupBy("fm_schedule"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The bar is shown before the network call; if onRun throws, shouldReRunOnThrowable hides
        // it again.
        mEventBus.post(new ShowLoadingBarEvent(true));

        Logger.d("[SyncFMScheduleJob] Syncing...");

        ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
        // The delete-all goes first in the same batch. If the API returns null, the batch is not
        // applied and the cached table is kept.
        dbOperations.add(ContentProviderOperation.newDelete(DbContract.FMSchedules.CONTENT_URI).build());

        List<MetroSchedule> fmSchedules = mAPI.getMetroSchedule("99");
        if(fmSchedules != null) {
            for (MetroSchedule schedule : fmSchedules) {
                // Each schedule becomes one insert built by DbUtils.toContentValues, queued after
                // the delete-all.
                dbOperations.add(ContentProviderOperation.newInsert(DbContract.FMSchedules.CONTENT_URI)
                        .withValues(DbUtils.toContentValues(schedule))
                        .build());
            }
        }

        if(fmSchedules != null) {
            mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, dbOperations);
        }
        // The change notice and the cache timestamp below run whether or not the batch was
        // applied, so a null response still marks the group as updated.
        mContext.getContentResolver().notifyChange(DbContract.FMSchedules.CONTENT_URI, null, false);

        mCacheManager.updateLastUpdated(getRunGroupId());

        mEventBus.post(new ShowLoadingBarEvent(false));
        Logger.d("[SyncFMScheduleJob] Syncing completed...");
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Hides the bar shown when onRun began and returns false, so a failed run is not retried.
        mEventBus.post(new ShowLoadingBarEvent(false));
        return false;
    }
}
