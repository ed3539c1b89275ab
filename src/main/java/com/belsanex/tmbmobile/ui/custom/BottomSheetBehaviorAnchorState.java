package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belsanex.tmbmobile.ui.listeners.BottomSheetBehaviorListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet of the line, station and route screens: a BottomSheetBehavior that also stops
 * at an anchor, half way up (state 6, STATE_HALF_EXPANDED), with the sums the screens need to
 * move their header and map as the sheet slides between the anchor and the top.
 */
public class BottomSheetBehaviorAnchorState<V extends View> extends BottomSheetBehavior<V>
        implements BottomSheetBehaviorListener {

    public BottomSheetBehaviorAnchorState() {
        super();
    }

    /** The sheet behaviour of the view (set in its layout or added here). */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehaviorAnchorState<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        if (lp.getBehavior() instanceof BottomSheetBehaviorAnchorState) {
            return (BottomSheetBehaviorAnchorState<V>) lp.getBehavior();
        }
        BottomSheetBehaviorAnchorState<V> behavior = new BottomSheetBehaviorAnchorState<>();
        lp.setBehavior(behavior);
        return behavior;
    }

    /** How far up the sheet sits at the anchor (part of the screen height it covers). */
    public int getAnchorHeight(Context context) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return (int) (screenHeight * getHalfExpandedRatio());
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 1 while the sheet is at the anchor or below it, going down to 0 as it slides from the anchor
     * to the top (slideOffset as BottomSheetCallback.onSlide gives it).
     */
    public float getAnchorRatio(float slideOffset) {
        float anchor = getHalfExpandedRatio();
        if (slideOffset <= anchor) {
            return 1f;
        }
        return Math.max(0f, (1f - slideOffset) / (1f - anchor));
    }

    public float getAnchorOffset(float slideOffset) {
        return getAnchorRatio(slideOffset);
    }

    public float getRelativeSlideOffset(float slideOffset) {
        return getAnchorRatio(slideOffset);
    }

    @Override
    public void setStateExpanded() {
        setState(STATE_EXPANDED);
    }

    @Override
    public void setStateCollapsed() {
        setState(STATE_COLLAPSED);
    }

    @Override
    public boolean isStateCollapsed() {
        return getState() == STATE_COLLAPSED;
    }
}
