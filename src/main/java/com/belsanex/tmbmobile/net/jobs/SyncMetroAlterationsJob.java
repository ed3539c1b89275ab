/*
 * Replaces the MetroAlterations and Messages tables with the current alerts from TmbAPI, turning
 * each alert into either one message row or one alteration row per period and entity. Each
 * constructed job takes a number from a process-wide counter, and only the newest job actually
 * syncs; it also skips work when the "metro_alterations" group was updated within the last minute,
 * unless told to skip the cache. After the batch it notifies observers of four content URIs and
 * posts AlertsUpdatedEvent. When the queue cancels the job, showInfoNotAvailableMessage replaces
 * the alterations with a single placeholder row.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.model.TMBMessage;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.StringUtils;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Job that gets and store current alterations
 */
public class SyncMetroAlterationsJob extends Job {
    /**
     * Static, so it counts only jobs built in this process and starts again at zero in a new one,
     * while taskId is a plain instance field kept with the persisted job.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    @Inject
    transient CacheManager mCacheManager;
    @Inject
    transient Context mContext;
    @Inject
    transient TmbAPI mAPI;
    @Inject
    transient Bus mEventBus;

    private boolean mSkipCache;
    private final int taskId;

    public SyncMetroAlterationsJob(int priority) {
        this(priority, false);
    }

    public SyncMetroAlterationsJob(int priority, boolean skipCache) {
        super(new Params(priority).requireNetwork().persist().groupBy("metro_alterations"));
        // Non-short-circuit OR; either the build flag or the argument sends the sync past the
        // cache check.
        this.mSkipCache = BuildConfig.FORCE_RUN_JOBS | skipCache;
        // Every new job bumps the counter, so building a second job makes the first one's taskId
        // stale; with jobs 1 and 2 both queued, job 1 sees the counter at 2 and returns.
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
        // Only check cache if something different to force run is passed (cache lives one minute)
        if (mSkipCache || !mCacheManager.isCacheAlive(getRunGroupId(), 60000L)) {
            // Both deletes lead the batch, so once it applies, only rows from this response remain
            // in the two tables.
            ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
            dbOperations.add(ContentProviderOperation.newDelete(DbContract.MetroAlterations.CONTENT_URI).build());
            dbOperations.add(ContentProviderOperation.newDelete(DbContract.Messages.CONTENT_URI).build());

            mEventBus.post(new ShowLoadingBarEvent(true));

            List<MetroAlert> alerts = mAPI.getMetroAlterations();
            for (MetroAlert metroAlert : alerts) {

                String alterationCode = metroAlert.getAlterationCode().getCode();
                TMBMessage tmbMessage = TMBMessage.fromCode(alterationCode);
                // An alert whose code maps to a TMBMessage and that carries messages goes to the
                // Messages table; any other alert is stored as alterations only if its code maps
                // to a MetroAlteration.
                if (tmbMessage != null && metroAlert.getMessages() != null && !metroAlert.getMessages().isEmpty()) {
                    storeTMBMessage(dbOperations, metroAlert);
                } else {
                    MetroAlteration metroAlteration = MetroAlteration.fromCode(alterationCode);
                    if (metroAlteration != null) {
                        // One row per period and entity pair, each using the first message; an
                        // alert with 2 periods and 3 entities gives 6 rows, and one with no
                        // messages or an empty code gives none.
                        for (MetroAlert.AlterationPeriod period : metroAlert.getAlterationPeriod()) {
                            for (MetroAlert.AlterationEntity entity : metroAlert.getEntities()) {
                                if (metroAlert.getMessages() != null && !metroAlert.getMessages().isEmpty()) {
                                    MetroAlert.AlterationMessage message = metroAlert.getMessages().get(0);
                                    if (!TextUtils.isEmpty(metroAlert.getAlterationCode().getCode())) {
                                        // The English and Spanish columns pass the Catalan text to
                                        // getStringOrDefault as the default; level and
                                        // is_circulation are stored as strings, the latter "1" or
                                        // "0".
                                        dbOperations.add(ContentProviderOperation.newInsert(DbContract.MetroAlterations.CONTENT_URI)
                                                .withValue("id", metroAlert.getAlertId())
                                                .withValue("alteration_code", metroAlert.getAlterationCode().getCode())
                                                .withValue("end_date", period.getEndDateMillis())
                                                .withValue("start_date", period.getBeginDate())
                                                .withValue("metro_number", entity.getLineNumber())
                                                .withValue("station_code", entity.getStationCode())
                                                .withValue("text_CA", message.getTextCA())
                                                .withValue("text_EN", StringUtils.getStringOrDefault(message.getTextEN(), message.getTextCA()))
                                                .withValue("text_ES", StringUtils.getStringOrDefault(message.getTextES(), message.getTextCA()))
                                                .withValue("level", String.valueOf(metroAlteration.getLevel().getValue()))
                                                .withValue("is_circulation", String.valueOf(metroAlteration.isCirculationAltert() ? 1 : 0))
                                                .build());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // If getMetroAlterations or any step above throws, the batch is never applied and the
            // exception leaves onRun, so the old rows stay.
            mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, dbOperations);
            // Observers of the Metros, BusTransfers and Favorites URIs are notified as well as
            // those of MetroAlterations.
            mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
            mContext.getContentResolver().notifyChange(DbContract.MetroAlterations.CONTENT_URI, null, false);
            mContext.getContentResolver().notifyChange(DbContract.BusTransfers.CONTENT_URI, null, false);
            mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);

            // The timestamp is set only after a successful batch, so a failed run leaves the
            // one-minute window open for the next job.
            mCacheManager.updateLastUpdated(getRunGroupId());

            mEventBus.post(new ShowLoadingBarEvent(false));

            mEventBus.post(new AlertsUpdatedEvent());
        }
    }

    @Override
    protected void onCancel() {
        // Runs when the queue gives the job up; because shouldReRunOnThrowable returns false, any
        // failure in onRun leads here and the alterations are replaced by the placeholder.
        showInfoNotAvailableMessage(mContext);
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    /**
     * Replaces every MetroAlterations row with one SYSTEM_INCIDENT row at level UNAVAILABLE,
     * is_circulation "1", metro_number "ALL", start_date now and end_date 0, leaving the Messages
     * table as it is. The Context is a parameter so the method can be called statically, and a
     * batch failure is only logged.
     */
    public static void showInfoNotAvailableMessage(Context context) {
        ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
        dbOperations.add(ContentProviderOperation.newDelete(DbContract.MetroAlterations.CONTENT_URI).build());

        dbOperations.add(ContentProviderOperation.newInsert(DbContract.MetroAlterations.CONTENT_URI)
                                .withValue("alteration_code", MetroAlteration.SYSTEM_INCIDENT.getCode())
                                .withValue("level", String.valueOf(MetroAlteration.Level.UNAVAILABLE.getValue()))
                                .withValue("is_circulation", "1")
                                .withValue("end_date", 0)
                                .withValue("start_date", new Date().getTime())
                                .withValue("text_CA", "Informació no disponible")
                                .withValue("text_EN", "Information not available")
                                .withValue("text_ES", "Información no disponible")
                                .withValue("metro_number", "ALL")
                                .build());

        try {
            context.getContentResolver().applyBatch(DbContract.AUTHORITY, dbOperations);
            context.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
            context.getContentResolver().notifyChange(DbContract.MetroAlterations.CONTENT_URI, null, false);
            context.getContentResolver().notifyChange(DbContract.BusTransfers.CONTENT_URI, null, false);
            context.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);
        } catch (Exception e) {
            Logger.e(e, "Error updating database");
        }

    }

    /**
     * Needs at least one message; only the first message and period are stored, and an alert
     * without a period is skipped. The caller checks only that the message list is non-empty.
     */
    private void storeTMBMessage(ArrayList<ContentProviderOperation> dbOperations, MetroAlert metroMessage) {
        String code = metroMessage.getAlterationCode().getCode();
        MetroAlert.AlterationMessage message = metroMessage.getMessages().get(0);
        if (metroMessage.getAlterationPeriod().isEmpty()) {
            return;
        }
        MetroAlert.AlterationPeriod period = metroMessage.getAlterationPeriod().get(0);

        dbOperations.add(ContentProviderOperation.newInsert(DbContract.Messages.CONTENT_URI)
                .withValue("id", metroMessage.getAlertId())
                .withValue("code", code)
                .withValue("start_date", period.getBeginDate())
                .withValue("end_date", period.getEndDateMillis())
                .withValue("text_EN", StringUtils.getStringOrDefault(message.getTextEN(), message.getTextCA()))
                .withValue("text_ES", StringUtils.getStringOrDefault(message.getTextES(), message.getTextCA()))
                .withValue("text_CA", message.getTextCA())
                .build());
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Returning false means any throwable from onRun ends the job without a retry.
        return false;
    }


}
