package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;

import app.ui.binding.WeekDaysBinding;

/**
 * The days of the week a subscription's alerts run on, Monday (1) to Sunday (7). A day's state is
 * drawn as the colour of its round background: the light grey #E6E6EA when off (the notification
 * settings screen reads it back from there), the brand colour when on.
 */
public final class NotificationWeekDaysView extends FrameLayout {

    private static final int DAY_OFF_COLOR = 0xFFE6E6EA;

    private final WeekDaysBinding binding;

    public NotificationWeekDaysView(Context context) {
        this(context, null);
    }

    public NotificationWeekDaysView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = WeekDaysBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final WeekDaysBinding getBinding() {
        return binding;
    }

    public final void setDayChecked(int position, boolean checked) {
        TextView[] days = {binding.monday, binding.tuesday, binding.wednesday, binding.thursday,
                binding.friday, binding.saturday, binding.sunday};
        TextView day = days[position - 1];
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(checked ? ContextCompat.getColor(getContext(), R.color.color_red_tmb) : DAY_OFF_COLOR);
        day.setBackground(background);
        day.setTextColor(checked ? 0xFFFFFFFF : 0xFF000000);
        day.setSelected(checked);
    }
}
