/*
 * Resolves the drawable path of a transit line and publishes it on the event bus. A line code goes
 * to the metro or bus table, and each stored non-empty shape string is decoded as an encoded
 * polyline and posted as a LinePathAvailableEvent. For buses a background sync job is also queued
 * on every call. The context, job manager and bus are field-injected, so getPath must only be
 * called after injection has filled them.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.belsanex.tmbmobile.model.events.LinePathAvailableEvent;
import com.belsanex.tmbmobile.net.jobs.SyncBusShapeJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.google.maps.android.PolyUtil;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MapRouteBuilder {
    @Inject Context mContext;

    @Inject JobManager mJobManager;
    @Inject Bus mEventBus;

    public void getPath(String code) {
        if (MapUtils.isMetroLine(code)) {
            getForMetro(code);
        } else {
            getForBus(code);
        }
    }

    private void getForBus(String code) {
        final String WHERE = "bus_code = ?";
        String[] args = {code};
        String[] PROJECTION = {"bus_shape", "bus_direction"};

        Cursor cursor = mContext.getContentResolver().
                query(DbContract.Buses.CONTENT_URI, PROJECTION, WHERE, args, null);

        boolean hasCachedResult = false;

        if (cursor != null && cursor.moveToFirst()) {
            do {
                String path = cursor.getString(0);
                int direction = cursor.getInt(1);
                if (!TextUtils.isEmpty(path)) {
                    hasCachedResult = true;
                    mEventBus.post(new LinePathAvailableEvent(code, PolyUtil.decode(path), direction));
                }
            } while (cursor.moveToNext());
        }

        // Queued even when the cursor is null or has no rows; the last argument is true only when
        // no row had a non-empty shape, e.g. two rows with empty shapes give true.
        mJobManager.addJob(new SyncBusShapeJob(999, code, !hasCachedResult));

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private void getForMetro(String code) {
        final String WHERE = "metro_code = ?";
        String[] args = {code};

        Cursor cursor = mContext.getContentResolver().query(DbContract.Metros.CONTENT_URI, null, WHERE, args, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // The projection is null, so the column is found by name instead of by fixed index
                // as in the bus query.
                String path = cursor.getString(cursor.getColumnIndex("metro_shape"));
                if (!TextUtils.isEmpty(path)) {
                    mEventBus.post(new LinePathAvailableEvent(code, PolyUtil.decode(path)));
                }
            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
