/*
 * Job that marks a metro line, bus line or bus stop as favorite or not, both in the local database
 * and through TmbAPI. onAdded writes the requested state locally as soon as the job is queued, and
 * onRun then calls the matching save or delete API method. If the API returns false, the row is
 * set to not-favorite and a SyncSubscriptionsJob is queued; on success a
 * PublishWearConfigurationEvent is posted instead. onCancel writes back the opposite of the
 * requested state. A loading bar is shown on the bus while onRun runs and hidden on every exit
 * path shown.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Process;

import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.PublishWearConfigurationEvent;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.provider.DbContract;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SaveAsFavoriteJob extends Job {

    /**
     * Transient, so these are not stored when the persisted job is saved and must be injected
     * again when it is restored; the plain fields below are what gets stored.
     */
    @Inject transient Context mContext;
    @Inject transient TmbAPI mAPI;
    @Inject transient JobManager mJobManager;
    @Inject transient Bus mBus;

    private String mCode;

    private String mDescription;
    private boolean mIsFavorite;
    private Entity mType;

    /**
     *
     * @param priority job priority
     * @param type entity with options METRO, BUS, METRO_STATION & BUS_STOP
     * @param description Bus stop custom name
     * @param code entity code
     * @param isFavorite is the item as favorite? true|false
     */
    public SaveAsFavoriteJob(int priority, Entity type, String code, String description, boolean isFavorite) {
        // The job waits for network, survives app restarts, and shares the "Favorites" group, so
        // favorite jobs run one at a time rather than in parallel.
        super(new Params(priority).requireNetwork().persist().groupBy("Favorites"));

        this.mCode = code;
        this.mIsFavorite = isFavorite;
        this.mType = type;
        this.mDescription = description;
    }

    @Override
    public void onAdded() {
        // Updates the local row before any network call, so the UI reflects the change at once.
        setIsFavorite(mIsFavorite, mDescription);
    }

    @Override
    public void onRun() throws Throwable {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        mBus.post(new ShowLoadingBarEvent(true));

        // Starts as true, so METRO_STATION, which has no case here, makes no API call and is
        // treated as a success.
        Boolean status = true;

        switch (mType) {
            case METRO:
                if (mIsFavorite) {
                    status = mAPI.saveMetroLine(mCode);
                } else {
                    status = mAPI.deleteMetroLine(mCode);
                }
                break;
            case BUS:
                if (mIsFavorite) {
                    status = mAPI.saveBusLine(mCode);
                } else {
                    status = mAPI.deleteBusLine(mCode);
                }
                break;
            case BUS_STOP:
                if (mIsFavorite) {
                    // Only the bus stop save sends the description to the API.
                    status = mAPI.saveBusStop(mCode, mDescription);
                } else {
                    status = mAPI.deleteBusStop(mCode);
                }
                break;
        }

        // On failure the row is set to not-favorite whichever way the change went, and a
        // SyncSubscriptionsJob with priority 1 is queued.
        if (!status) {
            setIsFavorite(false, mDescription);
            mJobManager.addJob(new SyncSubscriptionsJob(1, true));
        } else {
            mBus.post(new PublishWearConfigurationEvent());
        }

        // If an API call throws, this line is skipped; shouldReRunOnThrowable hides the bar
        // instead.
        mBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected void onCancel() {
        // Reverts to the opposite of the requested state, undoing what onAdded wrote.
        setIsFavorite(!mIsFavorite, mDescription);
        mBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        mBus.post(new ShowLoadingBarEvent(false));
        // Never retried; the bar is hidden here because onRun did not reach its own hide.
        return false;
    }

    private void setIsFavorite(boolean isFavorite, String customName) {
        // Matches on the entity's code column; for BUS_STOP with code 1234 this is "stop_code = ?"
        // with args [1234].
        String where = mType.mCodeColumn + " = ?";
        String[] args = new String[]{mCode};
        ContentValues values = new ContentValues();
        // Stored as 1 for favorite and 0 otherwise.
        values.put("favorite", (!isFavorite ? 0 : 1));

        // A custom name is written only for bus stops and only when it is non-empty, so a null or
        // empty name leaves the stored one unchanged.
        if(mType == Entity.BUS_STOP && customName != null && customName.length() > 0){
            values.put("stop_custom_name", customName);
        }

        // The update runs before the notifications, so observers of the entity, favorites and
        // search URIs re-query already-changed data.
        mContext.getContentResolver().update(mType.mUri, values, where, args);

        mContext.getContentResolver().notifyChange(mType.mUri, null, false);

        mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);

        mContext.getContentResolver().notifyChange(DbContract.Search.CONTENT_URI, null, false);

        // Posted on every local write, including the reverts from onRun and onCancel.
        mBus.post(new AlertsUpdatedEvent());
    }

    /**
     * Maps each favorite target to its table URI and to the column holding its code, which
     * setIsFavorite uses to build its update.
     */
    public enum Entity {
        /**
         * Metro line
         */
        METRO(DbContract.Metros.CONTENT_URI, "metro_code"),
        /**
         * Bus line
         */
        BUS(DbContract.Buses.CONTENT_URI, "bus_code"),
        /**
         * Metro station
         */
        METRO_STATION(DbContract.MetroStations.CONTENT_URI, "station_code"),
        /**
         * Bus Stop
         */
        BUS_STOP(DbContract.BusStops.CONTENT_URI, "stop_code");

        Uri mUri;
        String mCodeColumn;

        Entity(Uri mUri, String codeColumn) {
            this.mUri = mUri;
            this.mCodeColumn = codeColumn;
        }
    }
}
