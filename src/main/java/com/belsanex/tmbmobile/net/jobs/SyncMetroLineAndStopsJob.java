/*
 * Background job that refreshes one metro line, named by the code given at construction, from the
 * TMB API into the content provider. onRun fetches the line and builds one operation list: delete
 * the line's stations, update its Metros row, then insert stations, entrances and transfers. It
 * applies the list in a single applyBatch call, notifies observers, hides the loading bar,
 * announces updated alerts and stamps the cache entry for the job's group. The injected
 * collaborators are transient and must be set by the inject adapter before onRun.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Process;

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
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class SyncMetroLineAndStopsJob extends Job{

    /**
     * Not transient, so it is kept when the job is persisted. It drives the API request, the
     * delete selection and the group id.
     */
    private final String mCode;

    @Inject
    transient Context mContext;

    @Inject
    transient TmbAPI mAPI;

    @Inject
    transient CacheManager mCacheManager;

    @Inject
    transient Bus mEventBus;

    public SyncMetroLineAndStopsJob(final String code) {
        // Priority 1, persisted across restarts, and run only with network. Jobs for the same line
        // share a group and run one after another; for code "1" the group, and so the cache key
        // later passed to updateLastUpdated, is "metro_1".
        super(new Params(1)
                .persist()
                .requireNetwork()
                .groupBy("metro_" + code));
        mCode = code;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        mEventBus.post(new ShowLoadingBarEvent(true));

        // Fetched before any operation is built. If this throws, nothing is applied and, since
        // retries are refused, the job is cancelled.
        Metro metro = mAPI.getMetroLine(mCode);

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // Remove all stations of this line (they are re-added below).
        operations.add(ContentProviderOperation.newDelete(DbContract.MetroStations.CONTENT_URI)
                .withSelection("metro_code = ?", new String[]{mCode})
                .build());

        // An update, not an insert, so a line with no existing Metros row gains none here. Yield
        // is allowed on this operation, which lets the provider release its transaction at this
        // point in the batch.
        operations.add(ContentProviderOperation.newUpdate(DbContract.Metros.CONTENT_URI)
                .withSelection("metro_code = ?", new String[]{String.valueOf(metro.getCode())})
                .withValues(DbUtils.toContentValues(metro))
                .withYieldAllowed(true)
                .build());
                

        for (MetroStation ms : metro.getStations()) {
            // metro_code is set before the station's own values are merged, so a metro_code key in
            // those values would replace it.
            operations.add(ContentProviderOperation.newInsert(DbContract.MetroStations.CONTENT_URI)
                    .withValue("metro_code", metro.getCode()) // Value coming from parent metro line
                    .withValues(DbUtils.toContentValues(ms))
                    .build());
            // A null entrance list means no entrance rows. The line and station codes are put
            // after the entrance's values, so they override any same-named keys.
            if (ms.getEntrances() != null) {
                for (MetroEntrance mm : ms.getEntrances()) {
                    operations.add(ContentProviderOperation.newInsert(DbContract.MetroEntrance.CONTENT_URI)
                            .withValues(DbUtils.toContentValues(mm))
                            .withValue("metro_line", metro.getCode())   // Value coming from parent metro line
                            .withValue("station_code", ms.getCode())    // Value coming from parent metro station
                            .build());
                }
            }

            // Transfer to the station's own line
            operations.add(ContentProviderOperation.newInsert(DbContract.MetroTransfers.CONTENT_URI)
                    .withValue("station_code", ms.getCode()) // Parent metro station
                    .withValue("transfer_line_code", metro.getCode()) // Own metro line
                    .withValue("company", metro.getCompanyCode()) // Company code received in the parent line
                    .build());

            // Other transfers
            if (ms.getTransfers() != null) {
                // Besides the own-line row added just above, each listed transfer becomes one row
                // built from the station and the transfer together.
                for (MetroTransfer transfer : ms.getTransfers()) {
                    operations.add(ContentProviderOperation.newInsert(DbContract.MetroTransfers.CONTENT_URI)
                            .withValues(DbUtils.toContentValues(ms, transfer))
                            .build());
                }
            }
        }
        // Every queued delete, update and insert reaches the provider in one call, in the order it
        // was added.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
        // Notifies with syncToNetwork false. Favorites observers are notified as well, although
        // this batch writes no Favorites URI.
        mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);

        // Reached only if the batch succeeded; a failure skips this and leaves hiding the bar to
        // onCancel.
        mEventBus.post(new ShowLoadingBarEvent(false));
        mEventBus.post(new AlertsUpdatedEvent());

        // Stamped only after a successful batch, under the group id "metro_" + code.
        mCacheManager.updateLastUpdated(getRunGroupId());
        Logger.w("Line %s updated!", mCode);
    }

    @Override
    protected void onCancel() {
        // Hides the loading bar that onRun showed at its start.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every failure is final. The queue does not retry; it cancels the job instead, and
        // cancelling runs onCancel.
        return false;
    }

}
