package com.belsanex.tmbmobile.net.jobs;

import com.belsanex.tmbmobile.JoTMBe;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

/**
 * Builds the whole database in one go, as SplashActivity asks when RUN_FULL_DATABASE is set: it
 * queues, skipping the caches, every sync that fills the lines, stops, stations, alterations and
 * schedules.
 */
public class PerformFullSyncJob extends Job {

    public PerformFullSyncJob() {
        super(new Params(1000).requireNetwork().groupBy("FullSync"));
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        JobManager jobManager = JoTMBe.getObjectGraph().get(JobManager.class);
        jobManager.addJob(new SyncMetroLinesAndStopsJob(999, true));
        jobManager.addJob(new SyncBusLinesAndStopsJob(999, true));
        jobManager.addJob(new SyncMetroAlterationsJob(999, true));
        jobManager.addJob(new SyncBusAlterationsJob(999, true));
        jobManager.addJob(new SyncMetroScheduleJob(999));
        jobManager.addJob(new SyncFMScheduleJob(999));
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }
}
