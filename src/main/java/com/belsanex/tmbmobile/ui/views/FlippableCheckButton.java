package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The favourite star of the line and stop rows: a check button that turns over (a half turn about
 * its vertical axis) each time its state changes. The rows read isChecked() to send the opposite
 * state, and set the state from the favourite column.
 */
public class FlippableCheckButton extends CheckBox {

    private static final long FLIP_DURATION_MS = 300;

    public FlippableCheckButton(Context context) {
        super(context);
    }

    public FlippableCheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlippableCheckButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && isAttachedToWindow()) {
            animate().cancel();
            setRotationY(0f);
            animate().rotationYBy(180f).setDuration(FLIP_DURATION_MS)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            setRotationY(0f);
                        }
                    }).start();
        }
    }
}
