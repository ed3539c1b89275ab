/*
 * Stands in for the wearable support library (android.support.wearable, not served): the
 * members the watch app calls, doing the layout work plainly.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A card: its content view, placed by gravity, with padding in dp, in a frame. */
public class CardFragment extends Fragment {
    public static final int EXPAND_UP = -1;
    public static final int EXPAND_DOWN = 1;

    private int mCardGravity = android.view.Gravity.BOTTOM;
    private boolean mExpansionEnabled;
    /**
     * In this stub the direction and the factor are only stored, since onCreateView never reads
     * them, whereas the wearable library's CardFragment uses them to set which way an expanded
     * card grows and its height limit against its parent.
     */
    private int mExpansionDirection = EXPAND_DOWN;
    private float mExpansionFactor = 1f;
    private final int[] mContentPadding = new int[4];

    public void setCardGravity(int gravity) {
        mCardGravity = gravity;
    }

    public void setExpansionEnabled(boolean enabled) {
        mExpansionEnabled = enabled;
    }

    public void setExpansionDirection(int direction) {
        mExpansionDirection = direction;
    }

    public void setExpansionFactor(float factor) {
        mExpansionFactor = factor;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        mContentPadding[0] = left;
        mContentPadding[1] = top;
        mContentPadding[2] = right;
        mContentPadding[3] = bottom;
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout card = new FrameLayout(inflater.getContext());
        View content = onCreateContentView(inflater, card, savedInstanceState);
        if (content != null) {
            int[] px = new int[4];
            for (int i = 0; i < 4; i++) {
                px[i] = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mContentPadding[i],
                        inflater.getContext().getResources().getDisplayMetrics());
            }
            card.setPadding(px[0], px[1], px[2], px[3]);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mExpansionEnabled ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, mCardGravity);
            card.addView(content, params);
        }
        return card;
    }
}
