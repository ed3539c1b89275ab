/*
 * Replaces the stored info points with fresh ones from TmbAPI: unless the cache is less than a day
 * old, it builds a batch that deletes every row and inserts one row per point, applies the batch,
 * notifies observers and stamps the cache. The loading bar is shown before the work and hidden on
 * success, on cancel and on error.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.TMBInfoCollection;
import com.belsanex.tmbmobile.model.TMBInfoPoint;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Gets the TMB info points and replaces the stored ones in one batch, at most once a day.
 */
public class SyncTMBInfoPoints extends Job {

    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient CacheManager mCacheManager;
    @Inject transient Bus mEventBus;

    public SyncTMBInfoPoints(int priority) {
        // The group id doubles as the cache key.
        super(new Params(priority).requireNetwork().persist().groupBy("info_points"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // A run less than DAY_IN_MILLIS after the last stamp returns here before any loading event
        // is posted.
        if (mCacheManager.isCacheAlive(getRunGroupId(), DateUtils.DAY_IN_MILLIS)) {
            return;
        }
        Logger.d("[SyncTMBInfoPoints] Syncing...");
        mEventBus.post(new ShowLoadingBarEvent(true));

        final ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
        // The delete comes first, so the inserts after it fill an emptied table; if the points
        // come back null, only the delete runs and the table ends up empty.
        dbOperations.add(ContentProviderOperation.newDelete(DbContract.InfoPoints.CONTENT_URI).build());
        // If this call throws, as the TmbAPI default does, no batch has been applied yet, so the
        // stored rows stay.
        TMBInfoCollection infoPoints = mAPI.getTMBInfoPoints();
        if (infoPoints != null) {
            for (TMBInfoPoint point : infoPoints) {
                // The transfers are joined into one text column, so a point with transfers L1 and
                // L3 stores "L1; L3", and a point with none stores an empty string.
                dbOperations.add(ContentProviderOperation.newInsert(DbContract.InfoPoints.CONTENT_URI)
                        .withValue(DbContract.InfoPoints.CODE, point.getCode())
                        .withValue(DbContract.InfoPoints.NAME, point.getName())
                        .withValue(DbContract.InfoPoints.TEXT_ES, point.getTimetableES())
                        .withValue(DbContract.InfoPoints.TEXT_CA, point.getTimetableCA())
                        .withValue(DbContract.InfoPoints.TEXT_EN, point.getTimetableEN())
                        .withValue(DbContract.InfoPoints.LATITUDE, point.getLocation().latitude)
                        .withValue(DbContract.InfoPoints.LONGITUDE, point.getLocation().longitude)
                        .withValue(DbContract.InfoPoints.TRANSFERS, TextUtils.join("; ", point.getTransfers()))
                        .build());
            }
        }
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, dbOperations);
        mContext.getContentResolver().notifyChange(DbContract.InfoPoints.CONTENT_URI, null, false);
        // The stamp is reached only if applyBatch did not throw, so a failed batch leaves the next
        // run free to sync again.
        mCacheManager.updateLastUpdated(getRunGroupId());
        mEventBus.post(new ShowLoadingBarEvent(false));
        Logger.d("[SyncTMBInfoPoints] Syncing completed...");
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        Logger.e(throwable, "[SyncTMBInfoPoints] Error");
        mEventBus.post(new ShowLoadingBarEvent(false));
        // Returning false stops this job after an error, and the info points are synced again only
        // when another SyncTMBInfoPoints is queued.
        return false;
    }
}
