/*
 * Ranks camera preview sizes for a crop fit, where the preview is scaled to cover the viewfinder
 * and any overflow falls outside it, and builds the rectangle that centres that scaled preview.
 * computeScore favours sizes that need little scaling and little cropping. computeFramingRect
 * places the chosen size.
 */
package camera.preview;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class CropSizeStrategy extends PreviewSizeStrategy {
    private static final String TAG2 = "n";

    public CropSizeStrategy() {
    }

    @Override
    protected float computeScore(Size preview, Size viewfinder) {
        if (preview.width <= 0 || preview.height <= 0) {
            return 0.0F;
        }
        Size scaled = preview.scaleCrop(viewfinder);
        float scaleRatio = (float) scaled.width * 1.0F / (float) preview.width;
        // A ratio above 1 means the preview is enlarged. Its inverse is raised to 1.1, so
        // enlarging scores a little below shrinking by the same factor. Shrinking by 0.5 scores
        // 0.5, while enlarging by 2 scores 0.5^1.1, about 0.47.
        if (scaleRatio > 1.0F) {
            scaleRatio = (float) Math.pow((1.0F / scaleRatio), 1.1);
        }

        // Viewfinder area over scaled preview area. The score multiplies by its cube.
        float visibleRatio = ((float) viewfinder.width * 1.0F / (float) scaled.width * ((float) viewfinder.height * 1.0F / (float) scaled.height));
        return scaleRatio * (visibleRatio * visibleRatio * visibleRatio);
    }

    @Override
    public Rect computeFramingRect(Size preview, Size viewfinder) {
        Size scaled = preview.scaleCrop(viewfinder);
        Log.i(TAG2, "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + viewfinder);
        int x = (scaled.width - viewfinder.width) / 2;
        int y = (scaled.height - viewfinder.height) / 2;

        // x and y are half the overflow, so the rect starts at negative offsets and overhangs both
        // sides equally. A 1200x800 scaled size in a 1000x800 viewfinder gives x=100 and the rect
        // (-100,0,1100,800).
        return new Rect(-x, -y, scaled.width - x, scaled.height - y);
    }
}
