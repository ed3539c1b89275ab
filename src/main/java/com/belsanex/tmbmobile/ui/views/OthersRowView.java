/*
 * Builds a padded horizontal row holding a single TextView, and configure fills its text and its
 * left compound drawable from resource ids.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the "others" and settings lists: a title with an optional icon before it (a zero
 * drawable id shows the title alone).
 */
public class OthersRowView extends LinearLayout {

    private TextView mTitleTextView;

    public OthersRowView(Context context) {
        super(context);
        init();
    }

    public OthersRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels; the value is both the row's padding and the gap between icon
        // and title.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mTitleTextView = new TextView(getContext());
        mTitleTextView.setCompoundDrawablePadding(padding);
        addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lets callers style or change the title beyond what configure sets.
     */
    public TextView getTitleView() {
        return mTitleTextView;
    }

    public void configure(int titleResource, int iconResource) {
        mTitleTextView.setText(titleResource);
        // An id of 0 means no drawable, so calling again with 0 clears an earlier icon; the other
        // three sides are always cleared.
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
    }
}
