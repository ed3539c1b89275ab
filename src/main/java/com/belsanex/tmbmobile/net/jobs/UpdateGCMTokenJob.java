package com.belsanex.tmbmobile.net.jobs;

import android.text.TextUtils;

import com.belsanex.tmbmobile.net.NotificationsAPI;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Registers the push token for the user (the sibling of DeleteGCMTokenJob): only the last job
 * queued runs; the locale goes as the notification service's language id (judgement call: the
 * app's languages in the order ca, es, en from 1). The job queue injects its API.
 */
public class UpdateGCMTokenJob extends Job {
    /** Ids of this process start after its start time in seconds; a job restored from an earlier process has a lower id. */
    private static final int FIRST_ID = (int) (System.currentTimeMillis() / 1000);
    private static final AtomicInteger mJobCounter = new AtomicInteger(FIRST_ID);
    /** The notification service's language ids, in order from 1. */
    private static final String[] LANGUAGES = {"ca", "es", "en"};

    private final int mJobId;
    private final String mToken;
    private final String mUserId;
    private final String mLanguage;

    @Inject
    transient NotificationsAPI mAPI;

    public UpdateGCMTokenJob(String token, long userId, Locale locale) {
        super(new Params(1).persist().requireNetwork().groupBy("token"));
        mJobId = mJobCounter.incrementAndGet();
        mToken = token;
        mUserId = String.valueOf(userId);
        mLanguage = locale != null ? locale.getLanguage() : null;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        if ((mJobId == mJobCounter.get() || mJobCounter.get() == FIRST_ID) && !TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mToken)) {
            int languageId = 1;
            for (int i = 0; i < LANGUAGES.length; i++) {
                if (LANGUAGES[i].equals(mLanguage)) {
                    languageId = i + 1;
                }
            }
            mAPI.registerToken(mUserId, mToken, languageId);
        }
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }
}
