package com.belsanex.tmbmobile.net.jobs;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.NotificationsAPI;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class DeleteGCMTokenJob extends Job {

    private final int mJobId;
    @Inject
    transient NotificationsAPI mAPI;
    @Inject
    transient Session mSession;

    private final String mUserId;
    private final String mToken;

    /**
     * Shared by every instance in the process. Each constructor takes the next id, so the newest
     * job holds the highest.
     */
    private static final AtomicInteger mJobCounter = new AtomicInteger(0);

    public DeleteGCMTokenJob(String token, long userId) {
        // Jobs in the "token" group run one at a time and wait for network access.
        super(new Params(1).persist().requireNetwork().groupBy("token"));
        mJobId = mJobCounter.incrementAndGet();
        mUserId = String.valueOf(userId);
        mToken = token;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        /*
            Avoid running old jobs created in this process, only run the last one in the queue.
            Jobs restored after a restart hold ids above the reset counter and still run.
         */
        if (mJobId >= mJobCounter.get() && !TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mToken)){
            mAPI.unregisterToken(mUserId, mToken);
            // Reached only if unregisterToken returned without throwing.
            mSession.clearRegistrationId();
        }
    }

    @Override
    protected void onCancel() {
        // Clears the stored registration id even though the server call did not complete.
        mSession.clearRegistrationId();
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }
}
