/*
 * Runs on the job queue's background thread: it returns early while the cache entry is fresh,
 * otherwise it fetches the paragraphs from the API and rebuilds the local table through the
 * content provider in a single batch. The loading bar is shown on the event bus before the fetch,
 * and hidden on success, on cancel and when onRun throws. The cache timestamp is written only
 * after the batch and its change notification, so a run that fails earlier leaves the next run
 * free to sync again.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.TermsParagraph;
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

/**
 * Gets the terms and conditions and replaces the stored paragraphs in one batch, at most once a
 * day unless skipCache is set (the terms screen sets it).
 */
public class SyncTermsAndConditionsJob extends Job {

    /**
     * When true, onRun ignores the cache age and always fetches; it is set only through the
     * two-argument constructor.
     */
    private final boolean mSkipCache;

    /**
     * These fields are transient so they are left out when the persisted job is serialized; they
     * must be injected before onRun, which uses each of them.
     */
    @Inject transient TmbAPI mAPI;
    @Inject transient Context mContext;
    @Inject transient CacheManager mCacheManager;
    @Inject transient Bus mEventBus;

    public SyncTermsAndConditionsJob(int priority, boolean skipCache) {
        // The group id doubles as the cache key.
        super(new Params(priority).requireNetwork().persist().groupBy("terms"));
        mSkipCache = skipCache;
    }

    /**
     * Keeps the one-day cache in force.
     */
    public SyncTermsAndConditionsJob(int priority) {
        this(priority, false);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Lowers the worker thread's priority so the fetch and the database writes compete less
        // with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // With a fresh cache nothing is posted, so a skipped run never shows the loading bar; for
        // example, a run an hour after the last sync returns here unless skipCache is true.
        if (!mSkipCache && mCacheManager.isCacheAlive(getRunGroupId(), DateUtils.DAY_IN_MILLIS)) {
            return;
        }
        Logger.d("[SyncTermsAndConditionsJob] Syncing...");
        mEventBus.post(new ShowLoadingBarEvent(true));

        // The delete goes first in the batch, so the new rows replace the old ones instead of
        // adding to them.
        final ArrayList<ContentProviderOperation> dbOperations = new ArrayList<>();
        dbOperations.add(ContentProviderOperation.newDelete(DbContract.TermsParagraphs.CONTENT_URI).build());
        // If this call throws, the batch is never applied and the stored paragraphs stay as they
        // were.
        List<TermsParagraph> paragraphs = mAPI.getTermsAndConditions();
        // A null list leaves only the delete in the batch, so the table ends up empty and the
        // cache is still marked fresh.
        if (paragraphs != null) {
            // Descriptions are joined with the platform line separator, so two descriptions become
            // two lines of one text; a paragraph without descriptions stores an empty text.
            for (TermsParagraph paragraph : paragraphs) {
                // The paragraph comes in one language; it fills every language's columns.
                String text = paragraph.getDescriptions() != null
                        ? TextUtils.join(System.getProperty("line.separator"), paragraph.getDescriptions()) : "";
                dbOperations.add(ContentProviderOperation.newInsert(DbContract.TermsParagraphs.CONTENT_URI)
                        .withValue(DbContract.TermsParagraphs.TITLE_ES, paragraph.getTitle())
                        .withValue(DbContract.TermsParagraphs.TITLE_CA, paragraph.getTitle())
                        .withValue(DbContract.TermsParagraphs.TITLE_EN, paragraph.getTitle())
                        .withValue(DbContract.TermsParagraphs.TEXT_ES, text)
                        .withValue(DbContract.TermsParagraphs.TEXT_CA, text)
                        .withValue(DbContract.TermsParagraphs.TEXT_EN, text)
                        .withValue(DbContract.TermsParagraphs.ORDER, Integer.valueOf(paragraph.getOrder()))
                        .build());
            }
        }
        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, dbOperations);
        // Observers of the paragraphs URI are told only after the batch has been applied; false
        // asks for no network sync.
        mContext.getContentResolver().notifyChange(DbContract.TermsParagraphs.CONTENT_URI, null, false);
        // This is reached only after a successful batch, so a run that throws earlier is not
        // counted as fresh.
        mCacheManager.updateLastUpdated(getRunGroupId());
        mEventBus.post(new ShowLoadingBarEvent(false));
        Logger.d("[SyncTermsAndConditionsJob] Syncing completed...");
    }

    @Override
    protected void onCancel() {
        // Hides the bar that onRun may already have shown.
        mEventBus.post(new ShowLoadingBarEvent(false));
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Returning false drops the job after its first failure; the bar is hidden here because
        // the hide at the end of onRun is skipped when it throws.
        Logger.e(throwable, "[SyncTermsAndConditionsJob] Error");
        mEventBus.post(new ShowLoadingBarEvent(false));
        return false;
    }
}
