package com.belsanex.tmbmobile.net.jobs;

import static org.junit.Assert.assertFalse;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.net.TmbAPIImpl;
import com.belsanex.tmbmobile.net.TmbRestAPIV2;
import com.squareup.otto.Bus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit.RestAdapter;

/** The bus lines' sync, run as the job queue runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SyncBusLinesAndStopsJobTest {

    /** The server can't be reached: the lines' cache stays stale, so the next run fetches them again. */
    @Test
    public void aFailedLineFetchLeavesTheCacheStale() throws Throwable {
        SyncBusLinesAndStopsJob job = new SyncBusLinesAndStopsJob(1, false);
        job.mContext = RuntimeEnvironment.getApplication();
        job.mCacheManager = new CacheManager(job.mContext, null);
        job.mEventBus = new Bus();
        job.mAPI = new TmbAPIImpl(null, new RestAdapter.Builder().setEndpoint("http://127.0.0.1:1")
                .build().create(TmbRestAPIV2.class), null);
        job.onRun();
        assertFalse(job.mCacheManager.isCacheAlive(job.getRunGroupId(), CacheManager.MONTH));
    }
}
