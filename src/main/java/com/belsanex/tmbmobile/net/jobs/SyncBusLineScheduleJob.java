/*
 * Downloads the timetable of one bus line and writes it into the local bus schedule table as one
 * text block per stop, direction and day type. When no numeric line id is given, onRun first
 * resolves it from the Buses table by the line code. The flat API rows are grouped through the
 * nested StopSchedules, StopSchedule, Direction and DayTypes lists, then turned into a single
 * batch of content provider updates. A loading bar is shown over the event bus while the job works
 * and is hidden on every exit path: normal end, cancel and thrown error.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncBusLineScheduleJob extends Job {

    /**
     * Text code of the line; it names the job group, is the lookup key when no numeric id is
     * given, and is the bus_code value written into every schedule row.
     */
    private final String mCode;

    /**
     * Numeric line id sent to the API; a negative value means it is looked up from the Buses table
     * on the first run and stored back here.
     */
    private long mLineCode;

    /**
     * The injected fields are transient, so Java serialization of the persisted job leaves them
     * out.
     */
    @Inject
    transient TmbAPI mAPI;

    @Inject
    transient Context mContext;

    @Inject
    transient CacheManager mCacheManager;

    @Inject
    transient Bus mEventBus;

    public SyncBusLineScheduleJob(int priority, long lineCode, String code) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(priority).requireNetwork().persist().groupBy("bus_schedule_" + code + "_ALL"));
        mLineCode = lineCode;
        mCode = code;
    }

    @Override
    public void onAdded() {
        // Job has been saved to disk.
    }

    /**
     * Appends the platform line separator after each literal, including the last one: ["8:00",
     * "9:00"] gives "8:00\n9:00\n" where the separator is "\n". A null or empty list gives an
     * empty string.
     */
    private static String mergeLiterals(List<String> literals){
        StringBuilder builder = new StringBuilder();
        if (literals != null) {
            for (String literal : literals) {
                builder.append(literal).append(System.getProperty("line.separator"));
            }
        }
        return builder.toString();
    }

    @Override
    public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        //Do nothing if cache is still alive
        if (BuildConfig.FORCE_RUN_JOBS || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)) {
            Logger.i("[SyncBusLineScheduleJob] Syncing started for line: %s", mCode);
            mEventBus.post(new ShowLoadingBarEvent(true));
            // Resolve the numeric id from the line code; only the first matching row is used.
            if (mLineCode < 0) {
                final String[] projection = {"bus_id"};
                final String where = "bus_code= ?";
                final String[] whereArgs = {mCode};
                final Cursor cursor = mContext.getContentResolver().query(DbContract.Buses.CONTENT_URI, projection, where, whereArgs, null);
                if (cursor == null || !cursor.moveToFirst()) {
                    // The bar is hidden before throwing because the exception skips the normal
                    // hide at the end of onRun.
                    mEventBus.post(new ShowLoadingBarEvent(false));
                    if (cursor != null) cursor.close();
                    throw new InvalidParameterException("Couldn't load bus line code from code " + mCode);
                }else
                    mLineCode = cursor.getLong(0);
                cursor.close();
            }
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            boolean downloaded = false;
            try {
                List<BusSchedule> schedules = mAPI.getBusLineSchedule(mLineCode);
                if (schedules != null) {
                    // Rows are grouped by stop, then direction, then day type; each level finds
                    // its entry by key or appends a new one. For example, rows (stop 1, dir A, day
                    // 0, "8:00") and (stop 1, dir A, day 0, "9:00") end in one DayTypes with the
                    // steps "8:00" and "9:00".
                    StopSchedules schedulesInfo = new StopSchedules();
                    for (BusSchedule schedule : schedules) {
                        StopSchedules.StopSchedule scheduleInfo = schedulesInfo.getSchedule(schedule.getStopCode());
                        StopSchedules.StopSchedule.Direction scheduleInfoDirection = scheduleInfo.getDirection(schedule.getDirection());
                        StopSchedules.StopSchedule.Direction.DayTypes scheduleInfoDirectionDay = scheduleInfoDirection.getDayType(schedule.getDayType());
                        scheduleInfoDirectionDay.addStep(schedule.getText());
                    }

                    for (StopSchedules.StopSchedule schedule : schedulesInfo){
                        for(StopSchedules.StopSchedule.Direction direction : schedule.getDirections()){
                            for (StopSchedules.StopSchedule.Direction.DayTypes dayType : direction.getDayTypes()) {
                                // One update per stop, direction and day type. newUpdate only
                                // changes existing rows that match all four keys and inserts none.
                                // The same merged text goes to all three language columns.
                                operations.add(ContentProviderOperation.newUpdate(DbContract.BusSchedules.CONTENT_URI)
                                        .withSelection(
                                                "stop_code= ? AND bus_code= ? AND day_type= ? AND bus_direction= ?",
                                                new String[]{schedule.getStopCode(), mCode, String.valueOf(dayType.getDayTpe()), direction.getDirection()})
                                        .withValue("bus_code", mCode)
                                        .withValue("stop_code", schedule.getStopCode())
                                        .withValue("day_type", String.valueOf(dayType.getDayTpe()))
                                        .withValue("bus_direction", direction.getDirection())
                                        .withValue("text_EN", mergeLiterals(dayType.getSteps()))
                                        .withValue("text_ES", mergeLiterals(dayType.getSteps()))
                                        .withValue("text_CA", mergeLiterals(dayType.getSteps()))
                                        .build());
                            }
                        }
                    }
                }
                // A null response also reaches this line and counts as downloaded.
                downloaded = true;
            } catch (Exception e) {
                Logger.e(e, "An error occurred while getting bus schedule for line %s", mCode);
            }
            // The batch is applied even after a failed download, when it is empty. If applyBatch
            // throws, the timestamp is not updated and shouldReRunOnThrowable hides the bar.
            mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);
            if (downloaded)
                mCacheManager.updateLastUpdated(getRunGroupId());
            // Observers of the schedules URI are told once, after the whole batch, with no sync to
            // network requested.
            mContext.getContentResolver().notifyChange(DbContract.BusSchedules.CONTENT_URI, null, false);
            mEventBus.post(new ShowLoadingBarEvent(false));
            Logger.i("[SyncBusLineScheduleJob] Syncing completed for line %s...", mCode);
        }
    }

    @Override
    protected void onCancel() {
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        Logger.e(throwable, "[SyncBusTransfersJob] Error");
        // An error occurred in onRun.
        mEventBus.post(new ShowLoadingBarEvent(false));

        return false;
    }

    /**
     * Non-static inner classes that hold the grouped schedule. Every lookup is a linear scan, and
     * each list keeps its entries in order of first appearance.
     */
    class StopSchedules extends ArrayList<StopSchedules.StopSchedule> {
        StopSchedule getSchedule(String stopCode) {
            for (StopSchedule schedule : this)
                if (schedule.mStopCode.equals(stopCode))
                    return schedule;
            StopSchedule schedule = new StopSchedule(stopCode);
            add(schedule);
            return schedule;
        }

        class StopSchedule {
            public StopSchedule(String stopCode){
                mStopCode = stopCode;
                mDirections = new ArrayList<>();
            }

            String mStopCode;
            public String getStopCode() {
                return mStopCode;
            }

            List<Direction> mDirections;
            public List<Direction> getDirections(){
                return mDirections;
            }

            Direction getDirection(String direction){
                for(Direction oneDirection : mDirections)
                    if(oneDirection.mDirection.equals(direction))
                        return oneDirection;
                Direction oneDirection = new Direction(direction);
                mDirections.add(oneDirection);
                return oneDirection;
            }

            class Direction {

                public Direction(String direction) {
                    mDirection = direction;
                    mDayTypes = new ArrayList<>();
                }

                String mDirection;
                public String getDirection(){
                    return mDirection;
                }

                List<DayTypes> mDayTypes;
                public List<DayTypes> getDayTypes() { return mDayTypes; }

                /**
                 * Day types are matched by int value, while stop codes and directions are matched
                 * with String.equals.
                 */
                DayTypes getDayType(int type){
                    for (DayTypes dayType : mDayTypes)
                        if(dayType.mDayTpe == type)
                            return dayType;
                    DayTypes dayType = new DayTypes(type);
                    mDayTypes.add(dayType);
                    return dayType;
                }

                class DayTypes {
                    public DayTypes(int dayTpe) {
                        mDayTpe = dayTpe;
                        mSteps = new DirectionSteps();
                    }

                    int mDayTpe;
                    public int getDayTpe() {
                        return mDayTpe;
                    }

                    DirectionSteps mSteps;
                    public DirectionSteps getSteps() {
                        return mSteps;
                    }

                    void addStep(String step){
                        mSteps.add(step);
                    }

                    class DirectionSteps extends ArrayList<String> { }
                }
            }
        }
    }
}
