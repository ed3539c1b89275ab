/*
 * Keeps the viewfinder size and a rotation value, and hands size choice and framing to a
 * replaceable strategy, which is a crop strategy by default. selectPreviewSize may score against a
 * swapped width and height. getFramingRect always uses the stored orientation.
 */
package camera.preview;

import android.graphics.Rect;

import java.util.List;

import com.journeyapps.barcodescanner.Size;

public class PreviewSizeSelector {
    private Size viewfinderSize;
    private int rotation;
    private boolean inverted = false;
    private PreviewSizeStrategy sizeStrategy = new CropSizeStrategy();

    public PreviewSizeSelector(int rotation, Size viewfinderSize) {
        this.rotation = rotation;
        this.viewfinderSize = viewfinderSize;
    }

    public Size selectPreviewSize(List sizes, boolean rotate) {
        Size viewfinder = getViewfinderSize(rotate);
        return sizeStrategy.findBestSize(sizes, viewfinder);
    }

    public Size getViewfinderSize(boolean rotate) {
        Size size = this.viewfinderSize;
        // A null viewfinder stays null, so sortByScore leaves the list unsorted and findBestSize
        // returns its first element.
        if (size == null) {
            return null;
        } else {
            return !rotate ? size : size.rotate();
        }
    }

    public int getRotation() {
        return this.rotation;
    }

    public Rect getFramingRect(Size size) {
        return sizeStrategy.computeFramingRect(size, viewfinderSize);
    }

    /**
     * A new strategy applies only to later selectPreviewSize and getFramingRect calls.
     */
    public void setSizeStrategy(PreviewSizeStrategy strategy) {
        this.sizeStrategy = strategy;
    }

}
