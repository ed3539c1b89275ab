/*
 * Persistent background job that fetches a bus line's schedule for one stop and writes it into the
 * BusSchedules content provider as one batch. It skips all work while the cache entry for its run
 * group is younger than 30 days. Otherwise it posts ShowLoadingBarEvent true, turns each route
 * into insert and update operations, applies them, notifies observers, marks the cache as
 * refreshed and posts ShowLoadingBarEvent false. The injected fields are transient and must be
 * filled again before onRun, while the line and stop codes survive persistence.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.text.format.DateUtils;

import com.belsanex.tmbmobile.model.BusSchedule;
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

public class SyncBusScheduleJob extends Job {

    private final String mLineCode;

    private final String mStopCode;

    /**
     * These fields are transient, so they are left out when the job is serialized for persistence
     * and must be injected again before the job runs.
     */
    @Inject transient TmbAPI mAPI;

    @Inject transient Context mContext;

    @Inject transient CacheManager mCacheManager;

    @Inject transient Bus mEventBus;

    public SyncBusScheduleJob(int priority, String lineCode, String stopCode) {
        // Grouping by line and stop keeps jobs for the same pair in one run group, and that group
        // id also serves as the cache key. For line code V15 and stop code 1234 the group is
        // bus_schedule_V15_1234.
        super(new Params(priority).requireNetwork().persist().groupBy("bus_schedule_" + lineCode + "_" + stopCode));
        mLineCode = lineCode;
        mStopCode = stopCode;
    }

    /**
     * Joins the literals whose locale code matches case-insensitively, each followed by the
     * platform line separator. For literals CA:a, ES:b, ca:c and locale CA the result is a and c
     * on their own lines with a trailing separator. When nothing matches, the result is an empty
     * string.
     */
    private static String mergeLiterals(List<BusSchedule.Route.Literal> literals, String locale) {
        final StringBuilder locLiteral = new StringBuilder();
        for (BusSchedule.Route.Literal literal : literals) {
            if (literal.getLocaleCode().equalsIgnoreCase(locale)) {
                locLiteral.append(literal.getLiteral()).append(System.getProperty("line.separator"));
            }
        }
        return locLiteral.toString();
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // 30 days is 2,592,000,000 ms. Returning here posts no loading events, so the bar is never
        // shown for a cached pair.
        if (mCacheManager.isCacheAlive(getRunGroupId(), DateUtils.DAY_IN_MILLIS * 30)) {
            return;
        }
        Logger.d("[SyncBusScheduleJob] Syncing started for Line: %s Stop: %s", mLineCode, mStopCode);
        mEventBus.post(new ShowLoadingBarEvent(true));
        final ArrayList<ContentProviderOperation> syncOperations = new ArrayList<ContentProviderOperation>();
        // A null result still reaches the batch below, so an empty batch is applied and the cache
        // is marked fresh.
        List<BusSchedule> schedules = mAPI.getBusSchedule(mLineCode, mStopCode);
        if (schedules != null) {
            for (BusSchedule schedule : schedules) {
                if (schedule.getRoutes() == null) {
                    continue;
                }
                for (BusSchedule.Route route : schedule.getRoutes()) {
                    if (route.getStops() == null) {
                        // A route without stops stores two rows. One is at the requested stop,
                        // with reference stop 0 and no texts. The other is under stop code 0 and
                        // carries the texts, which come from the route's frequencies or are empty.
                        syncOperations.add(ContentProviderOperation
                                .newInsert(DbContract.BusSchedules.CONTENT_URI)
                                .withValue("bus_code", mLineCode)
                                .withValue("stop_code", mStopCode)
                                .withValue("line_type", schedule.getLineType())
                                .withValue("day_type", schedule.getDayType())
                                .withValue("bus_direction", String.valueOf(route.getDirection()))
                                .withValue("ref_stop_code", String.valueOf(0))
                                .build());
                        syncOperations.add(ContentProviderOperation
                                .newInsert(DbContract.BusSchedules.CONTENT_URI)
                                .withValue("bus_code", mLineCode)
                                .withValue("stop_code", 0)
                                .withValue("line_type", schedule.getLineType())
                                .withValue("day_type", schedule.getDayType())
                                .withValue("bus_direction", String.valueOf(route.getDirection()))
                                .withValue("text_EN", getScheduleText(route, "EN"))
                                .withValue("text_ES", getScheduleText(route, "ES"))
                                .withValue("text_CA", getScheduleText(route, "CA"))
                                .build());
                    } else {
                        // Each listed stop gets an insert at the requested stop naming it as the
                        // reference. It then gets an update, selected by that listed stop's code,
                        // line, day type and direction, that writes the texts. The texts depend
                        // only on the route, so every stop of a route gets the same three strings.
                        for (BusSchedule.Route.ScheduledStop stop : route.getStops()) {
                            syncOperations.add(ContentProviderOperation
                                    .newInsert(DbContract.BusSchedules.CONTENT_URI)
                                    .withValue("bus_code", mLineCode)
                                    .withValue("stop_code", mStopCode)
                                    .withValue("line_type", schedule.getLineType())
                                    .withValue("day_type", schedule.getDayType())
                                    .withValue("bus_direction", String.valueOf(route.getDirection()))
                                    .withValue("ref_stop_code", stop.getStopCode())
                                    .withValue("ref_stop_name", String.valueOf(stop.getStopName()))
                                    .build());
                            syncOperations.add(ContentProviderOperation
                                    .newUpdate(DbContract.BusSchedules.CONTENT_URI)
                                    .withSelection(
                                            "stop_code= ? AND bus_code= ? AND day_type= ? AND bus_direction= ?",
                                            new String[] {
                                                    stop.getStopCode()
                                                    , mLineCode
                                                    , String.valueOf(schedule.getDayType())
                                                    , String.valueOf(route.getDirection())
                                            })

                                    .withValue("bus_code", mLineCode)
                                    .withValue("stop_code", stop.getStopCode())
                                    .withValue("line_type", schedule.getLineType())
                                    .withValue("day_type", schedule.getDayType())
                                    .withValue("bus_direction", String.valueOf(route.getDirection()))
                                    .withValue("ref_stop_code", stop.getStopCode())
                                    .withValue("ref_stop_name", String.valueOf(stop.getStopName()))
                                    .withValue("text_EN", getScheduleText(route, "EN"))
                                    .withValue("text_ES", getScheduleText(route, "ES"))
                                    .withValue("text_CA", getScheduleText(route, "CA"))
                                    .build());
                        }
                    }
                }
            }
        }
        // The batch applies the operations in list order, so each insert lands before the update
        // that follows it.
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, syncOperations);
        mContext.getContentResolver().notifyChange(DbContract.BusSchedules.CONTENT_URI, null, false);
        // The cache is marked only after the batch and the notification succeed. A thrown error
        // skips this, so the next run syncs again instead of treating the pair as fresh.
        mCacheManager.updateLastUpdated(getRunGroupId());
        mEventBus.post(new ShowLoadingBarEvent(false));
        Logger.d("[SyncBusScheduleJob] Syncing completed...");
    }

    @Override
    protected void onCancel() {
        // Hides the bar in case onRun showed it before the job was cancelled.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        Logger.e(throwable, "[SyncBusTransfersJob] Error");
        // Hides the bar shown by onRun. Returning false means the queue does not retry a failed
        // sync.
        mEventBus.post(new ShowLoadingBarEvent(false));
        return false;
    }

    /**
     * Frequencies take priority. Otherwise only the first stop's times are used. With both
     * frequencies and stops null, an empty string is returned.
     */
    private String getScheduleText(BusSchedule.Route route, String locale) {
        String schedule = "";
        // A non-null frequency list wins even when it is empty, giving an empty string although
        // the stops may have times.
        if (route.getFrequencies() != null) {
            schedule = mergeLiterals(route.getFrequencies(), locale);
        } else if (route.getStops() != null) {
            // Only the first stop's times are used
            for (BusSchedule.Route.ScheduledStop stop : route.getStops()) {
                // An empty stop list never enters the loop and leaves the empty default.
                schedule = mergeLiterals(stop.getStopTimes(), locale);
                break;
            }
        }
        return schedule;
    }

}
