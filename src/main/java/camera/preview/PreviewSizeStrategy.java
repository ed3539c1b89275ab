/*
 * Base class for preview-size strategies. Subclasses supply a score and a framing rectangle.
 * findBestSize sorts the candidates by that score, logs them and returns the top one, so a higher
 * score always means more preferred.
 */
package camera.preview;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

public abstract class PreviewSizeStrategy {
    private static final String TAG = "q";

    public PreviewSizeStrategy() {}

    protected abstract float computeScore(Size preview, Size viewfinder);

    public abstract Rect computeFramingRect(Size preview, Size viewfinder);

    /**
     * The list passed in is sorted in place and returned. With a null viewfinder its order is left
     * as it was.
     */
    public List sortByScore(List list, Size viewfinder) {
        if (viewfinder == null) {
            return list;
        } else {
            // Sorts in descending order of score.
            Collections.sort(list, new Comparator() {
                public int compareSizes(Size preview, Size other) {
                    // Scores are recomputed on every comparison, so each size is scored several
                    // times during one sort. This only works because computeScore depends on
                    // nothing but its two arguments.
                    float score = computeScore(preview, viewfinder);
                    float otherScore = computeScore(other, viewfinder);
                    return Float.compare(otherScore, score);
                }

                @Override
                public int compare(Object preview, Object other) {
                    return compareSizes((Size) preview, (Size) other);
                }
            });
            return list;
        }
    }

    public Size findBestSize(List preview, Size viewfinder) {
        List sorted = sortByScore(preview, viewfinder);
        Log.i(TAG, "Viewfinder size: " + viewfinder);
        Log.i(TAG, "Preview in order of preference: " + sorted);
        // An empty list makes get(0) throw IndexOutOfBoundsException. Ties keep their input order
        // because Collections.sort is stable.
        return (Size) sorted.get(0);
    }
}
