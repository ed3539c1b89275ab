/*
 * Background job that loads one kind of map point from the content provider and publishes it as
 * ready-made markers. The MapMarkerType given at construction picks metro entrances, metro
 * stations or bus stops. Each row becomes a MarkerOptions keyed to an InfoWindowDescriptor, and
 * the whole map is posted on the Otto bus as a MarkersAvailableEvent. The three builder methods
 * share one shape: query every row, walk the cursor, split comma-separated list columns, close the
 * cursor in finally, then log the item count and elapsed milliseconds. Context and Bus come from
 * field injection and must be set before onRun.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;
import android.database.Cursor;
import android.os.Process;
import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.MarkersAvailableEvent;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.maps.InfoWindowDescriptor;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.belsanex.tmbmobile.utils.enums.MapMarkerType;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProcessMapMarkersJob extends Job {

    /**
     * Built once when the class loads and shared by every bus stop and entrance marker. Station
     * markers instead get a fresh icon per row, chosen by line code.
     */
    public static final BitmapDescriptor BITMAP_BUS = BitmapDescriptorFactory.fromResource(R.drawable.ic_bus_default);
    public static final BitmapDescriptor BITMAP_ENTRANCE = BitmapDescriptorFactory.fromResource(R.drawable.ic_metro_entrance);

    /**
     * These are transient so they are not stored with the job and must be injected rather than
     * restored.
     */
    @Inject transient Context mContext;
    @Inject transient Bus mEventBus;

    /**
     * Selects the query in onRun; a value other than the three handled cases posts no event.
     */
    private MapMarkerType mType;

    public ProcessMapMarkersJob(int priority, MapMarkerType type) {
        super(new Params(priority));
        this.mType = type;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Drops the worker thread to background priority so cursor walking and bitmap lookups
        // yield to the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        switch (mType) {
            case ENTRANCE:
                mEventBus.post(new MarkersAvailableEvent(mType, getEntranceMarkers()));
                break;
            case STATION:
                mEventBus.post(new MarkersAvailableEvent(mType, getStationMarkers()));
                break;
            case STOP:
                mEventBus.post(new MarkersAvailableEvent(mType, getStopMarkers()));
                break;
        }
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // A failed load is not retried; no event is posted for it.
        return false;
    }

    /**
     * The column indices used below (0 to 6) follow this projection's order, so reordering it
     * breaks every getString and getFloat call.
     */
    private Map<MarkerOptions, InfoWindowDescriptor> getStationMarkers() {
        long tStart = System.nanoTime();
        Map<MarkerOptions, InfoWindowDescriptor> markers = new HashMap<>();
        String[] projection = {
                "station_name",
                "latitude",
                "longitude",
                "transfer_list",
                "station_code",
                "metro_code",
                "company_list"
        };

        // With no selection, every metro station row is read.
        Cursor cursor = mContext.getContentResolver().query(DbContract.MetroStations.CONTENT_URI, projection, null, null, null);
        try {
            // On an empty result, moveToFirst is false and an empty map is still returned and
            // posted.
            if (cursor.moveToFirst()) {
                String name;
                String strTl;
                String stationCode;
                String metroCode;
                String company;
                do {
                    name = cursor.getString(0);
                    strTl = cursor.getString(3);
                    stationCode = cursor.getString(4);
                    metroCode = cursor.getString(5);
                    company = cursor.getString(6);

                    // Comma lists are split into items, so "L1,L3" becomes [L1, L3]; a null column
                    // gives an empty list, and TextUtils.split also returns no items for an empty
                    // string.
                    InfoWindowDescriptor windowDescriptor = new InfoWindowDescriptor(
                            name, stationCode,
                            strTl != null ? Arrays.asList(TextUtils.split(strTl, ",")) : Collections.<String>emptyList(), // transfers
                            company != null ? Arrays.asList(TextUtils.split(company, ","))
                                    : Collections.<String>emptyList(), // company list
                            MapMarkerType.STATION);

                    // Coordinates are read as floats and widened to the doubles LatLng takes.
                    LatLng latLng = new LatLng(cursor.getFloat(1), cursor.getFloat(2));
                    // The icon resource depends on the station's metro line code, and the 0.5/0.5
                    // anchor centres it on the point rather than placing its bottom edge there.
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(MapUtils.getMetroLineIcon(metroCode)))
                            .anchor(0.5f, 0.5f);

                    markers.put(markerOptions, windowDescriptor);
                }
                while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if building a marker throws.
            cursor.close();
        }

        long tEnd = System.nanoTime();

        // Reports the number of markers and the time since tStart, converted from nanoseconds to
        // milliseconds.
        Logger.i("getStationMarkers completed (%s items)::: %s ms", markers.size(),
                TimeUnit.NANOSECONDS.toMillis(tEnd - tStart));

        return markers;
    }

    /**
     * Same flow as getStationMarkers, but it reads the markers URI of the bus stop table, and the
     * descriptor carries no company list.
     */
    private Map<MarkerOptions, InfoWindowDescriptor> getStopMarkers() {
        long tStart = System.nanoTime();
        Map<MarkerOptions, InfoWindowDescriptor> markers = new HashMap<>();
        String[] projection = {
                "stop_name",
                "latitude",
                "longitude",
                "transfers",
                "stop_code"
        };

        Cursor cursor = mContext.getContentResolver().query(DbContract.BusStops.CONTENT_URI_MARKERS, projection, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    String strTl = cursor.getString(3);
                    // Index 4 is stop_code, the last column in the projection.
                    String stopCode =cursor.getString(4);

                    InfoWindowDescriptor windowDescriptor = new InfoWindowDescriptor(
                            name, stopCode,
                            (strTl != null ? Arrays.asList(TextUtils.split(strTl, ",")) : Collections.<String>emptyList()), // transfers list
                            MapMarkerType.STOP);

                    LatLng latLng = new LatLng(cursor.getFloat(1), cursor.getFloat(2));

                    // Every stop shares the single BITMAP_BUS descriptor.
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                            .icon(BITMAP_BUS)
                            .anchor(0.5f, 0.5f);

                    markers.put(markerOptions, windowDescriptor);
                }
                while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        long tEnd = System.nanoTime();

        Logger.i("getStopMarkers completed (%s items)::: %s ms", markers.size(),
                TimeUnit.NANOSECONDS.toMillis(tEnd - tStart));

        return markers;
    }

    /**
     * Entrance markers carry the station_code of their station as the descriptor's code, tying
     * each entrance to that station.
     */
    private Map<MarkerOptions, InfoWindowDescriptor> getEntranceMarkers() {
        long tStart = System.nanoTime();
        Map<MarkerOptions, InfoWindowDescriptor> markers = new HashMap<>();
        String[] projection = {
                "entrance_name",
                "latitude",
                "longitude",
                "transfer_list",
                "station_code"
        };

        Cursor cursor = mContext.getContentResolver().query(DbContract.MetroEntrance.CONTENT_URI, projection, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    // The cursor allows columns to be read in any order, so taking the coordinates
                    // before the strings has no effect.
                    LatLng latLng = new LatLng(cursor.getFloat(1), cursor.getFloat(2));
                    String strTl = cursor.getString(3);
                    String station =cursor.getString(4);

                    InfoWindowDescriptor windowDescriptor = new InfoWindowDescriptor(
                            name, station,
                            strTl != null ? Arrays.asList(TextUtils.split(strTl, ",")) : Collections.<String>emptyList(), // transfers
                            MapMarkerType.ENTRANCE);

                    // Every entrance uses the shared BITMAP_ENTRANCE icon, centred on its point.
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                            .icon(BITMAP_ENTRANCE).anchor(0.5f, 0.5f);

                    markers.put(markerOptions, windowDescriptor);
                }
                while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        long tEnd = System.nanoTime();

        Logger.i("getEntranceMarkers completed (%s items)::: %s ms", markers.size(),
                TimeUnit.NANOSECONDS.toMillis(tEnd - tStart));

        return markers;
    }
}
