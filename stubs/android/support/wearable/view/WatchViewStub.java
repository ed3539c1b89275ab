/*
 * Stands in for the wearable support library (android.support.wearable, not served): the
 * members the watch app calls, doing the layout work plainly.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Inflates its rectangular screen's layout (attribute {@code rectLayout}; {@code roundLayout} when
 * none) into itself once attached to the window, then tells its listener.
 */
public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private final int mLayout;
    private OnLayoutInflatedListener mListener;
    private boolean mInflated;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = 0;
        for (String name : new String[]{"rectLayout", "roundLayout"}) {
            int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (layout == 0 && attr != 0 && attrs != null) {
                TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
                layout = values.getResourceId(0, 0);
                values.recycle();
            }
        }
        mLayout = layout;
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInflated && mLayout != 0) {
            mInflated = true;
            LayoutInflater.from(getContext()).inflate(mLayout, this, true);
            if (mListener != null) {
                mListener.onLayoutInflated(this);
            }
        }
    }
}
