/*
 * Keeps a set of marker definitions and shows on a map only those near the camera at or above a
 * minimum zoom, creating map markers lazily. updateVisibility starts a task that snapshots the
 * camera and a viewport widened by half its size per side on the main thread, then judges each
 * definition off it. Only the most recent task's result is applied: it replaces any pending batch,
 * which adds, shows or hides up to 100 markers per main-thread pass, nearest to the camera first.
 * Listeners keyed by a descriptor code hear when a marker is first created.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MarkerLayer {
    /**
     * Synchronized because callers add and remove listeners while batches read them on the main
     * thread.
     */
    private final Map<String, OnMarkerVisibleListener> mListeners = Collections.synchronizedMap(new HashMap<String, OnMarkerVisibleListener>());

    /**
     * Definitions that already have a map marker; read by the background check while batches write
     * it on the main thread.
     */
    private ConcurrentMap<MarkerOptions, Marker> mMarkers = new ConcurrentHashMap<>(8, 0.9f, 1);
    /**
     * Every registered definition with its descriptor; its keys are the set each visibility check
     * walks.
     */
    private ConcurrentMap<MarkerOptions, InfoWindowDescriptor> mTags = new ConcurrentHashMap<>(8, 0.9f, 1);

    private float mMinZoomLevel;
    private boolean mShouldLimitBounds;
    private BatchUpdateMarkersRunnable mCurrentBatch;
    /**
     * Lets a finishing check tell whether a newer one has started, so stale results are dropped.
     */
    private CheckMarkersVisibility mLatestCheck;

    private LatLng mPreviousCameraPosition;
    /**
     * Bound to the main looper so batch passes run where map markers may be touched.
     */
    private Handler mUIHandler;

    public MarkerLayer(float minZoomLevel) {
        this(minZoomLevel, true);
    }

    public MarkerLayer(float minZoomLevel, boolean shouldLimitBounds) {
        mMinZoomLevel = minZoomLevel;
        mShouldLimitBounds = shouldLimitBounds;
        mUIHandler = new Handler(Looper.getMainLooper());
    }

    public void addMarkers(Map<MarkerOptions, InfoWindowDescriptor> options) {
        for (Map.Entry<MarkerOptions, InfoWindowDescriptor> entry : options.entrySet()) {
            addMarker(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Only registers the definition; nothing appears until the next updateVisibility. Putting the
     * same key again replaces its tag.
     */
    public void addMarker(MarkerOptions options, InfoWindowDescriptor tag) {
        mTags.put(options, tag);
    }

    public void addListener(String code, OnMarkerVisibleListener listener) {
        mListeners.put(code, listener);
    }

    /**
     * Must be called on the main thread, since onPreExecute reads the map's projection and camera.
     * On Honeycomb and later plain execute runs tasks serially, so the thread pool executor keeps
     * checks from queueing behind other tasks.
     */
    public void updateVisibility(GoogleMap map, Map<Marker, InfoWindowDescriptor> tagCollection) {
        CheckMarkersVisibility check = new CheckMarkersVisibility(map, tagCollection);
        mLatestCheck = check;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            check.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            check.execute();
        }
    }

    protected boolean isMarkerVisible(MarkerOptions marker, CameraPosition camera, LatLngBounds visibleRegion) {
        boolean isVisible = true;
        // Below the minimum zoom every marker is hidden whatever its position; e.g. minimum 14 and
        // zoom 13.5 hides all.
        boolean overZoomLevel = camera.zoom < mMinZoomLevel;
        boolean outOfBounds = !visibleRegion.contains(marker.getPosition());

        if (overZoomLevel || (mShouldLimitBounds && outOfBounds)) {
            isVisible = false;
        }

        return isVisible;
    }

    protected LatLngBounds getVisibleBounds(GoogleMap map) {
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

        // Expand current viewport bounds by 50% on each side (virtually)
        double s = bounds.northeast.latitude - bounds.southwest.latitude;
        // Spans are taken before either including call, so both sides grow by the original size;
        // e.g. latitudes 41.0 to 41.2 (s = 0.2) become 40.9 to 41.3.
        double w = bounds.northeast.longitude - bounds.southwest.longitude;
        bounds = bounds.including(new LatLng(bounds.northeast.latitude + s / 2, bounds.northeast.longitude + w / 2));

        return bounds.including(new LatLng(bounds.southwest.latitude - s / 2, bounds.southwest.longitude - w / 2));
    }

    public void removeListener(String code) {
        mListeners.remove(code);
    }

    public boolean isEmpty() {
        return mMarkers.isEmpty();
    }

    /**
     * Applies one check's result in slices on the main thread, reposting itself until its list is
     * used up or it is removed from the handler.
     */
    private class BatchUpdateMarkersRunnable implements Runnable {
        private static final int ADD_IN_BATCH = 100;
        private static final int DELAY = 1;

        private GoogleMap mMap;
        private final Map<MarkerOptions, Boolean> mMarkerVisibility;
        private List<MarkerOptions> mMarkersToUpdate;
        private Map<Marker, InfoWindowDescriptor> mTagCollection;
        private int mCount;
        private boolean mSorted;

        private BatchUpdateMarkersRunnable(GoogleMap map, Map<MarkerOptions, Boolean> markersToUpdate,
                                           Map<Marker, InfoWindowDescriptor> tagCollection) {
            this.mMap = map;
            this.mTagCollection = tagCollection;

            // The list is consumed from the end with mCount as the count of unprocessed items, so
            // the item at index mCount - 1 is always the next one.
            this.mMarkersToUpdate = new ArrayList<>(markersToUpdate.keySet());
            this.mMarkerVisibility = markersToUpdate;
            mCount = mMarkersToUpdate.size();
        }

        @Override
        public void run() {
            // With nothing left the runnable returns without reposting, which ends the batch.
            if (mCount != 0) {
                sortPositionsIfNeeded();
            } else {
                return;
            }

            for (int i = 0; i < ADD_IN_BATCH && mCount > 0; i++) {
                MarkerOptions options = mMarkersToUpdate.get(mCount - 1);

                Marker marker = mMarkers.get(options);
                // Every key in the list came from this map, so the lookup always finds a value.
                boolean visible = mMarkerVisibility.get(options);
                if (visible) {
                    if (marker == null) {
                        marker = mMap.addMarker(options);
                        mMarkers.put(options, marker);
                        // The caller's collection gains each new marker so it can map a Marker
                        // back to its descriptor.
                        mTagCollection.put(marker, mTags.get(options));

                        OnMarkerVisibleListener listener = mListeners.get(mTags.get(options).getCode());
                        if (listener != null) {
                            listener.onMarkerVisible(marker);
                        }
                    } else {
                        marker.setVisible(true);
                    }
                } else if (marker != null && marker.isVisible()) {
                    // Markers are hidden rather than removed, so they stay in mMarkers and are
                    // shown again without being recreated.
                    marker.setVisible(false);
                }

                mCount--;
            }

            // Reposts even after the last item; the next pass sees mCount at 0 and stops. The
            // short delay lets other main-thread work run between slices of 100.
            mUIHandler.postDelayed(this, DELAY);
        }

        private void sortPositionsIfNeeded() {
            final LatLng cameraPosition = mMap.getCameraPosition().target;

            // Sorts on the first pass, then again only if the camera moved more than 400 m since the last sort.
            // mPreviousCameraPosition is shared across batches.
            if (!mSorted || mPreviousCameraPosition == null || SphericalUtil.computeDistanceBetween(mPreviousCameraPosition, cameraPosition) > 400) {
                mPreviousCameraPosition = cameraPosition;
                mSorted = true;

                // Only the unprocessed prefix is sorted, farthest first, so the nearest ends at
                // the tail and is taken first; e.g. distances 50, 900, 300 become 900, 300, 50 and
                // the 50 m marker is handled next.
                Collections.sort(mMarkersToUpdate.subList(0, mCount), new Comparator<MarkerOptions>() {
                    @Override
                    public int compare(MarkerOptions lhs, MarkerOptions rhs) {
                        double distanceLeft = SphericalUtil.computeDistanceBetween(cameraPosition, lhs.getPosition());
                        double distanceRight = SphericalUtil.computeDistanceBetween(cameraPosition, rhs.getPosition());

                        return Double.compare(distanceRight, distanceLeft);
                    }
                });
            }
        }
    }

    /**
     * Decides the target visibility of every definition off the main thread from a camera and
     * bounds snapshot taken before it starts.
     */
    private class CheckMarkersVisibility extends AsyncTask<Void, Void, Boolean> {
        private GoogleMap mMap;
        private LatLngBounds mBounds;
        private CameraPosition mCameraPosition;
        private Map<MarkerOptions, Boolean> mMarkersToUpdate;
        private Map<Marker, InfoWindowDescriptor> mTagCollection;

        private CheckMarkersVisibility(GoogleMap map, Map<Marker, InfoWindowDescriptor> tagCollection) {
            mMarkersToUpdate = new HashMap<>();
            mTagCollection = tagCollection;
            mMap = map;
        }

        @Override
        protected void onPreExecute() {
            mBounds = getVisibleBounds(mMap);
            mCameraPosition = mMap.getCameraPosition();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Definitions that already have a marker always get an entry so they can be hidden;
            // new ones get an entry only when visible, so hidden definitions never create markers.
            for (MarkerOptions options : mTags.keySet()) {
                boolean visible = isMarkerVisible(options, mCameraPosition, mBounds);

                if (mMarkers.containsKey(options)) {
                    mMarkersToUpdate.put(options, visible);
                } else {
                    if (visible) {
                        mMarkersToUpdate.put(options, true);
                    }
                }

                // Checked after each definition so a cancelled task stops early and returns false,
                // which onPostExecute ignores.
                if (isCancelled()) {
                    return false;
                }
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean update) {
            // A check that finishes after a newer one has started is discarded, and the pending
            // batch is removed so two batches never take turns on the same markers.
            if (update && mLatestCheck == this) {
                if (mCurrentBatch != null) {
                    mUIHandler.removeCallbacks(mCurrentBatch);
                }

                mCurrentBatch = new BatchUpdateMarkersRunnable(mMap, mMarkersToUpdate, mTagCollection);
                mUIHandler.post(mCurrentBatch);
            }
        }
    }

    /**
     * Called on the main thread with a marker just added to the map.
     */
    public interface OnMarkerVisibleListener {
        void onMarkerVisible(Marker marker);
    }
}
