package target;

import android.view.View;

import tooltip.AnchorTarget;

/**
 * The screen area of a view for the tooltips screen, optionally grown by a padding on every side,
 * with a vertical offset the screen may scroll it by.
 */
public class ViewTarget extends AnchorTarget {

    public int yOffset;

    public ViewTarget(View view) {
        super(view);
    }

    public ViewTarget(View view, int padding) {
        super(view);
        left -= padding;
        top -= padding;
        width += 2 * padding;
        height += 2 * padding;
    }
}
