/*
 * A persistent queue job that clears the favorite flag on metros, buses and bus stops through the
 * app's content provider. It applies all three updates in one applyBatch call, then notifies
 * observers of five content URIs and posts an AlertsUpdatedEvent on the Otto bus. Its dependencies
 * are injected through the companion binding.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.provider.DbContract;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;

public class ClearUserInfoJob extends Job {
    /**
     * The injected fields are transient, so Java serialization of a persisted job skips them and
     * they must be injected again before onRun.
     */
    @Inject
    transient Context mContext;
    @Inject
    transient CacheManager mCacheManager;
    @Inject
    transient Bus mBus;

    public ClearUserInfoJob() {
        // Priority 1, persisted so the job survives a process restart. It does not require network
        // access, since it only touches local data.
        super(new Params(1).persist());
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Each update has no selection, so it sets favorite to false on every row of its table.
        operations.add(ContentProviderOperation.newUpdate(
                onFailIgnore(DbContract.Metros.CONTENT_URI))
                .withValue("favorite", false).build());

        operations.add(ContentProviderOperation.newUpdate(
                onFailIgnore(DbContract.Buses.CONTENT_URI))
                .withValue("favorite", false).build());

        operations.add(ContentProviderOperation.newUpdate(
                onFailIgnore(DbContract.BusStops.CONTENT_URI))
                .withValue("favorite", false).build());

        mContext.getContentResolver().applyBatch(DbContract.AUTHORITY, operations);

        // Observers are notified with syncToNetwork false. Favorites and Alterations are included
        // as well, even though the batch does not write to them directly.
        mContext.getContentResolver().notifyChange(DbContract.Metros.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Buses.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.BusStops.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Favorites.CONTENT_URI, null, false);
        mContext.getContentResolver().notifyChange(DbContract.Alterations.CONTENT_URI, null, false);

        // The event goes out only after the batch and the notifications succeed, because any
        // exception before this point ends onRun.
        mBus.post(new AlertsUpdatedEvent());
    }

    /**
     * buildUpon keeps the original path and appends onFailInsert=false as a query parameter that
     * the content provider can read.
     */
    private Uri onFailIgnore(Uri uri) {
        return uri.buildUpon().appendQueryParameter("onFailInsert", "false").build();
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Returning false means any throwable ends the job without a retry.
        return false;
    }
}
