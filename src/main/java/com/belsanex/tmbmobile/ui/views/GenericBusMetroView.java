package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header of the line and stop detail screens: the line (or stop) code as a badge and its name
 * beside it. A stop shows its number on the stop colour; a custom name given later replaces the
 * name.
 */
public class GenericBusMetroView extends LinearLayout {

    private LineCodeTextView mCodeTextView;
    private TextView mNameTextView;
    private boolean mIsStation;

    public GenericBusMetroView(Context context) {
        super(context);
        init();
    }

    public GenericBusMetroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GenericBusMetroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mCodeTextView = new LineCodeTextView(getContext());
        mCodeTextView.setPadding(padding, padding / 2, padding, padding / 2);
        mNameTextView = new TextView(getContext());
        mNameTextView.setPadding(padding, 0, 0, 0);
        addView(mCodeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mNameTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public boolean isStation() {
        return mIsStation;
    }

    /** Set before configure: a bus stop's code is its number, shown on the stop colour. */
    public void setIsStation(boolean isStation) {
        mIsStation = isStation;
        mCodeTextView.setIsBusStation(isStation);
    }

    public void configure(String code, String name) {
        mCodeTextView.setText(code);
        updateName(name);
    }

    public void updateName(String name) {
        mNameTextView.setText(name);
    }
}
