package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.MapUtils;

/**
 * Shows a line or stop code as a badge: a metro line on its line colour, a bus line on the colour
 * of its kind, and a bus stop number on the stop colour. Rows that show an operator icon instead
 * clear the text and set their own background, which the next code replaces.
 */
public class LineCodeTextView extends TextView {

    private boolean mIsBusStation;

    public LineCodeTextView(Context context) {
        super(context);
        init();
    }

    public LineCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineCodeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public boolean isBusStation() {
        return mIsBusStation;
    }

    /** A bus stop number takes the stop colour instead of a line colour. */
    public void setIsBusStation(boolean isBusStation) {
        mIsBusStation = isBusStation;
        applyColor(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        applyColor(text);
    }

    private void applyColor(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // An empty code leaves the background the caller set (an operator icon).
            return;
        }
        String code = text.toString();
        int color;
        if (mIsBusStation) {
            color = getResources().getColor(R.color.bus_red);
        } else {
            color = MapUtils.getLineColor(getContext(), code);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        setBackground(background);
    }
}
