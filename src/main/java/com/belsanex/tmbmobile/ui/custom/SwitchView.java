package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of a settings row (SwitchTextView): a SwitchCompat with the members the row
 * calls. The listener hears the switch itself and its new state; the row's label is its content
 * description.
 */
public final class SwitchView extends SwitchCompat {

    public interface SwitchCheckedListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }

    public interface SwitchClickListener {
        void onClick(SwitchView view);
    }

    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private String label;
    private Integer colorOn;
    private Integer colorOff;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Describes the switch by its row's label (when one is known) and its state. */
    public final void setContentDescriptionValue(boolean checked) {
        setContentDescription(label);
        setChecked(checked);
    }

    public final void setCheckedChangeListener(final SwitchCheckedListener listener, String label) {
        this.label = label;
        setContentDescription(label);
        setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(this, isChecked);
            }
        });
    }

    public final void setClickListener(final SwitchClickListener listener) {
        setOnClickListener(view -> listener.onClick(this));
    }

    public final void setSwitchEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public final void setColorOn(int color) {
        colorOn = color;
        applyTrackColors();
    }

    public final void setColorOff(int color) {
        colorOff = color;
        applyTrackColors();
    }

    public final void setThumbIcon(int drawableRes) {
        setThumbResource(drawableRes);
    }

    // A colour not given keeps the one the track has now for that state.
    private void applyTrackColors() {
        ColorStateList current = getTrackTintList();
        int on = colorOn != null ? colorOn : current != null ? current.getColorForState(STATES[0], current.getDefaultColor()) : colorOff;
        int off = colorOff != null ? colorOff : current != null ? current.getDefaultColor() : on;
        setTrackTintList(new ColorStateList(STATES, new int[]{on, off}));
    }
}
