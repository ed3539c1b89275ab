package camera.preview;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import camera.CameraSize;

public abstract class PreviewSizeStrategy {
    private static final String TAG = "q";

    public PreviewSizeStrategy() {}

    protected abstract float computeScore(CameraSize preview, CameraSize viewfinder);

    public abstract Rect computeFramingRect(CameraSize preview, CameraSize viewfinder);

    /**
     * Sorts the caller's list in place and returns that same list. With a null viewfinder the
     * order is left as given.
     */
    public List sortByScore(List list, CameraSize viewfinder) {
        if (viewfinder == null) {
            return list;
        } else {
            // Sorts in descending order of score.
            Collections.sort(list, new Comparator() {
                public int compareSizes(CameraSize preview, CameraSize other) {
                    // Scores are recomputed on every comparison, so computeScore must return the
                    // same value for the same pair.
                    float score = computeScore(preview, viewfinder);
                    float otherScore = computeScore(other, viewfinder);
                    return Float.compare(otherScore, score);
                }

                @Override
                public int compare(Object preview, Object other) {
                    return compareSizes((CameraSize) preview, (CameraSize) other);
                }
            });
            return list;
        }
    }

    /**
     * Throws on an empty list, because get(0) has no element. With a null viewfinder the first
     * entry is returned unsorted.
     */
    public CameraSize findBestSize(List preview, CameraSize viewfinder) {
        List sorted = sortByScore(preview, viewfinder);
        Log.i(TAG, "Viewfinder size: " + viewfinder);
        Log.i(TAG, "Preview in order of preference: " + sorted);
        return (CameraSize) sorted.get(0);
    }
}
