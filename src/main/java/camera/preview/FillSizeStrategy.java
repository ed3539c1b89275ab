/*
 * Ranks preview sizes for a stretch fit, where the preview is drawn at exactly the viewfinder
 * size. The framing rect is therefore always the whole viewfinder.
 */
package camera.preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class FillSizeStrategy extends PreviewSizeStrategy {

    private static float ratioAtLeastOne(float ratio) {
        return ratio < 1.0F ? 1.0F / ratio : ratio;
    }

    // Penalises both the scaling factor and the aspect-ratio mismatch.
    @Override
    protected float computeScore(Size preview, Size viewfinder) {
        if (preview.width > 0 && preview.height > 0) {
            float widthRatio = (float) preview.width * 1.0F / (float) viewfinder.width;
            float heightRatio = (float) preview.height * 1.0F / (float) viewfinder.height;
            // Each ratio is folded to at least 1, so shrinking and enlarging by the same factor
            // cost the same. A 640x480 preview against a 1280x960 viewfinder gives 1/2/2 = 0.25.
            float scaleScore = (1.0F / ratioAtLeastOne(widthRatio) / ratioAtLeastOne(heightRatio));
            float aspectRatio = ratioAtLeastOne((float) preview.width * 1.0F / (float) preview.height
                    / ((float) viewfinder.width * 1.0F / (float) viewfinder.height));
            // A 4:3 preview on a 16:9 viewfinder has a folded aspect ratio of about 1.333. Its
            // cube, about 2.37, divides the score, while matching shapes divide by 1.
            return scaleScore * (1.0F / aspectRatio / aspectRatio / aspectRatio);
        } else {
            return 0.0F;
        }
    }

    @Override
    public Rect computeFramingRect(Size preview, Size viewfinder) {
        return new Rect(0, 0, viewfinder.width, viewfinder.height);
    }
}
