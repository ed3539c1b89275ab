/*
 * Stands in for PhotoView (com.github.chrisbanes.photoview.PhotoView, served only by JitPack, not
 * here): the zoomable image view; it shows its image as an image view does, and keeps the largest
 * zoom the screens allow.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float maximumScale = 3.0f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }
}
