/*
 * Opens tmbapp.db through SQLiteAssetHelper at a fixed version, with forced upgrade turned on in
 * the constructor. The upgrade override delegates to the parent first and only then fills
 * mJobManager by injection, because nothing else in this class sets it.
 */
package com.belsanex.tmbmobile.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncSubscriptionsJob;
import com.belsanex.tmbmobile.ui.SplashActivity;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

/**
 * Opens the bundled asset database and, when a forced upgrade happens, queues the sync jobs
 * for subscriptions and alterations.
 */
public class DbOpenHelper extends SQLiteAssetHelper {

    private static final String DB_NAME = "tmbapp.db";
    /**
     * Passed to the parent constructor, and also printed in the warning that forceUpgradeDatabase
     * logs.
     */
    private static final int DB_VERSION = 5;

    /**
     * The constructor leaves this field unset; forceUpgradeDatabase injects it before its first
     * use.
     */
    @Inject
    JobManager mJobManager;

    public DbOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        setForcedUpgrade();
    }

    @Override
    protected SQLiteDatabase forceUpgradeDatabase(SQLiteDatabase db) {
        Logger.w("Force upgrade database to %d", DB_VERSION);
        SQLiteDatabase database = super.forceUpgradeDatabase(db);
        // Must come before the addJobInBackground calls below, which dereference mJobManager.
        JoTMBe.inject(this);
        // When RUN_FULL_DATABASE is true, no jobs are queued; the upgraded database is returned
        // either way.
        if(!SplashActivity.RUN_FULL_DATABASE) {
            //Queue syncs after the forced upgrade
            mJobManager.addJobInBackground(new SyncSubscriptionsJob(999, true));
            mJobManager.addJobInBackground(new SyncBusAlterationsJob(999, true));
            mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999, true));
        }
        return database;
    }
}
