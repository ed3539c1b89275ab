/*
 * Shows the editable time intervals of an UnplannedScheduleFrequencyNotificationSubscription, one
 * row per interval, each with a start hour, an end hour and a remove icon. Tapping an hour opens a
 * time picker through DialogUtils. The chosen time is written straight into the Interval object,
 * shown on the row and reported to the IntervalListener with the row index. The remove icon only
 * passes the index to the listener, so the owner must change the list and refresh the adapter.
 * setEnabled turns the hour containers on or off in every row by rebinding them all.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.UnplannedScheduleFrequencyNotificationSubscription;

import java.util.List;

import utils.DateFormatter;
import utils.DialogUtils;

public class UnplannedScheduleEditFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so the Interval objects edited here belong
     * to the caller.
     */
    private final List<UnplannedScheduleFrequencyNotificationSubscription.Interval> intervals;
    private final Context context;

    /**
     * notifyDataSetChanged makes every visible row rebind and apply the new value to its hour
     * containers.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * bind unboxes this into setEnabled(boolean) and it starts null, so setEnabled must be called
     * before the first row is bound or binding throws a NullPointerException.
     */
    private Boolean enabled;
    /**
     * Not passed to the constructor; a picked time or a remove tap calls it directly, so it must
     * be set before the user touches a row.
     */
    private UnplannedScheduleEditFavouriteAdapter.IntervalListener listener;

    public UnplannedScheduleEditFavouriteAdapter(Context context, List<UnplannedScheduleFrequencyNotificationSubscription.Interval> subscriptionSchedules) {
        this.intervals = subscriptionSchedules;
        this.context = context;
    }

    public void setListener(UnplannedScheduleEditFavouriteAdapter.IntervalListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return intervals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UnplannedScheduleEditFavouriteAdapter.ViewHolder) holder).bind(position, intervals.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_unplanned_schedule_favourite, parent, false);

        return new UnplannedScheduleEditFavouriteAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_unplanned_schedule_from_hour)
        RelativeLayout rlUnplannedScheduleFromHour;
        @BindView(R.id.rl_unplanned_schedule_until_hour)
        RelativeLayout rlUnplannedScheduleUntilHour;
        @BindView(R.id.tv_unplanned_schedule_from_hour)
        TextView tvUnplannedScheduleFromHour;
        @BindView(R.id.tv_unplanned_schedule_until_hour)
        TextView tvUnplannedScheduleUntilHour;
        @BindView(R.id.iv_unplanned_schedule_remove)
        ImageView ivUnplannedScheduleRemove;

        /**
         * The layout's initial texts, shown as placeholders when an interval has no time yet.
         */
        private final CharSequence defaultFromHour;
        private final CharSequence defaultUntilHour;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured here, before any bind overwrites the labels, so the placeholder is the
            // inflated layout's text and not a time from an earlier interval.
            defaultFromHour = tvUnplannedScheduleFromHour.getText();
            defaultUntilHour = tvUnplannedScheduleUntilHour.getText();
        }

        void bind(final int idx, final UnplannedScheduleFrequencyNotificationSubscription.Interval interval) {
            rlUnplannedScheduleFromHour.setEnabled(enabled);
            rlUnplannedScheduleUntilHour.setEnabled(enabled);
            // A null or empty time shows the view's original layout text.
            if (!TextUtils.isEmpty(interval.getStartInterval())) {
                tvUnplannedScheduleFromHour.setText(interval.getStartInterval());
            } else {
                tvUnplannedScheduleFromHour.setText(defaultFromHour);
            }

            if (!TextUtils.isEmpty(interval.getEndInterval())) {
                tvUnplannedScheduleUntilHour.setText(interval.getEndInterval());
            } else {
                tvUnplannedScheduleUntilHour.setText(defaultUntilHour);
            }

            // The listeners are replaced on each bind so a recycled holder acts on its current
            // index and Interval, not on the row it showed before.
            rlUnplannedScheduleFromHour.setOnClickListener(v -> {
                onFromHourClicked(idx, interval, v);
            });
            rlUnplannedScheduleUntilHour.setOnClickListener(v -> {
                onUntilHourClicked(idx, interval, v);
            });

            // The first interval cannot be removed.
            if (idx == 0) {
                ivUnplannedScheduleRemove.setVisibility(View.GONE);
            } else {
                ivUnplannedScheduleRemove.setVisibility(View.VISIBLE);
            }
            // Set even at index 0, where the icon is GONE and so cannot receive taps.
            ivUnplannedScheduleRemove.setOnClickListener(v -> onRemoveClicked(idx, v));
        }

        private void onFromHourClicked(int idx, UnplannedScheduleFrequencyNotificationSubscription.Interval interval, View v) {
            showTimePicker("param_from_hour", tvUnplannedScheduleFromHour, idx, interval);
        }

        private void onUntilHourClicked(int idx, UnplannedScheduleFrequencyNotificationSubscription.Interval interval, View v) {
            showTimePicker("param_until_hour", tvUnplannedScheduleUntilHour, idx, interval);
        }

        private void onRemoveClicked(int idx, View v) {
            // Passes the index captured at the last bind; the adapter removes nothing itself.
            listener.remove(idx);
        }

        private void showTimePicker(final String paramHour, final TextView tvHour, final int idx, final UnplannedScheduleFrequencyNotificationSubscription.Interval interval) {
            // The lambda holds which field, label, index and Interval to update, because the
            // picker callback reports only the chosen hour and minute.
            DialogUtils.showTimePickerDialog(context,(timePicker, hourOfDay, minute) -> onTimeSet(paramHour, interval, tvHour, idx, timePicker, hourOfDay, minute));
        }

        private void onTimeSet(final String paramHour, final UnplannedScheduleFrequencyNotificationSubscription.Interval interval, final TextView tvHour, final int idx, final TimePicker timePicker, final int hour, final int minutes) {
            // Hour 7 gives "7:" followed by the formatted minute, and the check below prefixes "0"
            // to make it "07:..."; hour 14 gets no prefix.
            String time = String.valueOf(hour) + ":" + DateFormatter.formatTwoDigits(minutes);
            if (hour < 10) {
                time = "0" + time;
            }

            // The tag is compared ignoring case; any other tag, which here can only be
            // param_until_hour, writes the end time.
            if (paramHour.equalsIgnoreCase("param_from_hour")) {
                interval.setStartInterval(time);
            } else {
                interval.setEndInterval(time);
            }

            // Updates the row label directly instead of rebinding, then hands the listener the
            // Interval with the new time already written in.
            tvHour.setText(time);
            listener.onIntervalChanged(idx, interval);
        }
    }

    /**
     * Implemented by whoever owns the list: onIntervalChanged follows each picked time, and remove
     * gets the tapped row's position from its last bind.
     */
    public interface IntervalListener {
        void onIntervalChanged(int idx, UnplannedScheduleFrequencyNotificationSubscription.Interval  interval);

        void remove(int idx);
    }
}
