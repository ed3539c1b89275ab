/*
 * Downloads the summary list of all bus lines and queues one SyncBusLineAndStopsJob per line, in
 * ascending order of line code. It does nothing while the 30-day cache window of its run group is
 * alive, unless FORCE_RUN_JOBS is set. The per-line work happens in the queued jobs, which receive
 * this job's flag unchanged.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.model.BusResume;
import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.utils.Logger;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SyncBusLinesAndStopsJob extends Job {

	@Inject
	transient TmbAPI mAPI;

	@Inject
	transient Context mContext;

	@Inject
	transient CacheManager mCacheManager;

	@Inject
	transient Bus mEventBus;

	@Inject
	transient JobManager mJobManager;

    /**
     * Passed as is to every per-line job; being a boxed Boolean, it may be null.
     */
    private Boolean mFireBusLinesOtherSyncs;

	public SyncBusLinesAndStopsJob(int priority, Boolean fireBusLinesOtherSyncs) {
        // This job requires network connectivity,
        // and should be persisted in case the application exits before job is completed.
        super(new Params(priority).requireNetwork().persist().groupBy("bus"));
        mFireBusLinesOtherSyncs = fireBusLinesOtherSyncs;
	}

	@Override
	public void onAdded() {
		// Job has been saved to disk.
	}

	@Override
	public void onRun() throws Throwable {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		// Do nothing if cache is still alive
		if (BuildConfig.FORCE_RUN_JOBS || !mCacheManager.isCacheAlive(getRunGroupId(), 2592000000L)){
			mEventBus.post(new ShowLoadingBarEvent(true));
			List<BusResume> busLinesResume = null;
			// A failed download is logged and leaves the list null, so no jobs are queued, but the
			// loading bar is still hidden below.
			try {
				Logger.w("Downloading bus lines");
				busLinesResume = mAPI.getBusLinesResume();
			} catch (Exception e) {
				Logger.e(e, "An error occurred while getting bus lines");
			}
			if(busLinesResume != null){
				Logger.w("Bus lines downloaded. %d lines found.", busLinesResume.size());
				// The sort is by string comparison of codes, so "10" comes before "9".
				Collections.sort(busLinesResume, new Comparator<BusResume>() {
					@Override
					public int compare(BusResume lhs, BusResume rhs) {
						return lhs.getCode().compareTo(rhs.getCode());
					}
				});
				for (BusResume busResume : busLinesResume) {
					// Only schedules the per-line jobs and does not wait for them, so the loading
					// bar hides once they are queued.
					mJobManager.addJob(new SyncBusLineAndStopsJob(busResume.getId(), busResume.getCode(), mFireBusLinesOtherSyncs));
				}
			}
			// Only a downloaded list marks the group updated; after a failed download the next run
			// fetches the list again.
			if (busLinesResume != null) mCacheManager.updateLastUpdated(getRunGroupId());
			mEventBus.post(new ShowLoadingBarEvent(false));
		}
	}

	@Override
	protected void onCancel() {
		mEventBus.post(new ShowLoadingBarEvent(false));
	}

	@Override
	protected boolean shouldReRunOnThrowable(Throwable throwable) {
		// A thrown error is not retried.
		return false;
	}
}
