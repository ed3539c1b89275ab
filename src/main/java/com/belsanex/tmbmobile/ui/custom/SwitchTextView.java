/*
 * Builds a row made of a label, a switch and a divider, inflated and attached to this
 * LinearLayout. When an attribute set is given, the constructor reads it to set the label text and
 * its left icon, the checked state, the on and off colors, the thumb icon and whether the divider
 * shows. Every public method forwards to the inner switchView or labelView through the binding.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.resources.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.util.ViewUtils;

import app.ui.binding.SwitchRowBinding;

import androidx.appcompat.content.res.AppCompatResources;

public final class SwitchTextView extends LinearLayout {

    /**
     * The constructor sets this before any method can run, and the methods read it with no null
     * check.
     */
    private SwitchRowBinding binding;

    public SwitchTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and gives defStyleAttr the value 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bits set in the mask select the default value for the matching parameter.
    public SwitchTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }

    public final boolean isChecked() {
        return this.binding.switchView.isChecked();
    }

    public final void setChecked(boolean checked) {
        this.binding.switchView.setChecked(checked);
        // The content description is updated together with the checked state each time this is
        // called.
        this.binding.switchView.setContentDescriptionValue(checked);
    }

    public final void setOnCheckedChangeListener(SwitchView.SwitchCheckedListener switchCheckedListener) {
        SwitchRowBinding switchRowBinding = this.binding;
        // The label text is copied to a String here, so a later setText does not reach the
        // listener that has already been set.
        switchRowBinding.switchView.setCheckedChangeListener(switchCheckedListener, switchRowBinding.labelView.getText().toString());
    }

    public final void setSwitchClickListener(SwitchView.SwitchClickListener switchCheckedListener) {
        this.binding.switchView.setClickListener(switchCheckedListener);
    }

    public final void setSwitchEnabled(boolean enabled) {
        this.binding.switchView.setSwitchEnabled(enabled);
    }

    public final void setText(String text) {
        // The label is shown first because the constructor hides it when no label attribute was
        // given.
        ViewUtils.show(this.binding.labelView);
        this.binding.labelView.setText(text);
    }

    public SwitchTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        SwitchRowBinding switchRowBinding = SwitchRowBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = switchRowBinding;
        // With no attribute set, nothing below runs and the row keeps its layout defaults.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.viewIOSSwitchView, 0, 0);
            CharSequence string = obtainStyledAttributes.getString(StyleableIds.VIEWIOSSWITCHVIEW_labelTextos);
            // A missing or empty label hides the label view, and in that case the drawableLeft
            // attribute is never read.
            if (string == null || string.length() == 0) {
                ViewUtils.gone(switchRowBinding.labelView);
            } else {
                switchRowBinding.labelView.setText(string);
                int resourceId = obtainStyledAttributes.getResourceId(StyleableIds.VIEWIOSSWITCHVIEW_android_drawableLeft, 0);
                // A resource id of 0 means the attribute was absent, so the label keeps no left
                // drawable.
                if (resourceId != 0) {
                    switchRowBinding.labelView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, resourceId), null, null, null);
                }
            }
            boolean z11 = obtainStyledAttributes.getBoolean(StyleableIds.VIEWIOSSWITCHVIEW_switchCheckedos, false);
            switchRowBinding.switchView.setChecked(z11);
            // getColor falls back to 0, so a color whose value is exactly 0 is treated as not set
            // and the switch keeps its own color.
            int resourceId2 = obtainStyledAttributes.getColor(StyleableIds.VIEWIOSSWITCHVIEW_switchColorOn, 0);
            if (resourceId2 != 0) {
                switchRowBinding.switchView.setColorOn(resourceId2);
            }
            int resourceId3 = obtainStyledAttributes.getColor(StyleableIds.VIEWIOSSWITCHVIEW_switchColorOff, 0);
            if (resourceId3 != 0) {
                switchRowBinding.switchView.setColorOff(resourceId3);
            }
            int resourceId4 = obtainStyledAttributes.getResourceId(StyleableIds.VIEWIOSSWITCHVIEW_switcherIcon, 0);
            if (resourceId4 != 0) {
                switchRowBinding.switchView.setThumbIcon(resourceId4);
            }
            // If the attribute is absent, the default is false, so the divider is GONE unless it
            // is asked for.
            boolean z12 = obtainStyledAttributes.getBoolean(StyleableIds.VIEWIOSSWITCHVIEW_dividerEnabled, false);
            View view = switchRowBinding.divider;
            view.setVisibility(z12 ? View.VISIBLE : View.GONE);
            // Recycling comes after every read because the TypedArray must not be used once it has
            // been returned to the pool.
            obtainStyledAttributes.recycle();
        }
    }
}
