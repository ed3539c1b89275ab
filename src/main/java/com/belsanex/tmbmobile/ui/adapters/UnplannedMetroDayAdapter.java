/*
 * Lists one row per weekday in a dialog, each with a localized day label and a check box that
 * shows a day's enabled flag from an UnplannedDayNotificationSubscription. Rows are inflated from
 * list_item_dialog_unplanned_day and bound by position. The holder maps each position to a
 * Calendar constant for the label and to a lowercase English key for the subscription. Toggling a
 * box refreshes its spoken description and reports the key and the new state to the
 * DayCheckListener; the adapter never writes to the subscription itself.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.UnplannedDayNotificationSubscription;

import java.util.Calendar;

import utils.DateFormatter;

public class UnplannedMetroDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read for the row count and for each row's checked state; nothing here modifies it.
     */
    private final UnplannedDayNotificationSubscription subscription;
    private final UnplannedMetroDayAdapter.DayCheckListener listener;

    public UnplannedMetroDayAdapter(UnplannedDayNotificationSubscription subscription, UnplannedMetroDayAdapter.DayCheckListener listener) {
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes from numDays, while bindDay only maps positions 0 to 6 to days.
        return subscription.numDays();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindDay(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_dialog_unplanned_day, parent, false);
        return new UnplannedMetroDayAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unplanned_day_dialog)
        TextView tvUnplannedDayDialog;
        @BindView(R.id.cb_unplanned_day_dialog)
        CheckBox cbUnplannedDayDialog;
        /**
         * Lowercase day key such as "monday", used both for the subscription lookup and for the
         * listener call. bindDay sets it and toggles reuse it, so it follows whichever row the
         * recycled holder currently shows.
         */
        private String day;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindDay(int position) {
            // Positions run from Monday (0) to Sunday (6).
            switch (position) {
                case 0:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.MONDAY));
                    this.day = "monday";
                    break;
                case 1:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.TUESDAY));
                    this.day = "tuesday";
                    break;
                case 2:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.WEDNESDAY));
                    this.day = "wednesday";
                    break;
                case 3:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.THURSDAY));
                    this.day = "thursday";
                    break;
                case 4:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.FRIDAY));
                    this.day = "friday";
                    break;
                case 5:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.SATURDAY));
                    this.day = "saturday";
                    break;
                case 6:
                    tvUnplannedDayDialog.setText(DateFormatter.getDayName(Calendar.SUNDAY));
                    this.day = "sunday";
                    break;
                // A position past 6 keeps the label and day key left from this holder's previous
                // bind.
                default:
                    break;
            }

            // CompoundButton.setChecked fires the change listener only when the state actually
            // flips, so rebinding a recycled row can call onCheckedChangadDay and report this
            // row's stored value to the listener. The description is then refreshed for the new
            // label in either case.
            cbUnplannedDayDialog.setChecked(subscription.isDayEnabled(day));
            updateContentDescription();
        }

        /**
         * Reached through the listener attached by the binder; it reads isChecked instead of
         * taking a parameter, so it always sees the state after the change.
         */
        @OnCheckedChanged({R.id.cb_unplanned_day_dialog})
        public void onCheckedChangadDay() {
            updateContentDescription();
            listener.onDayChecked(day, cbUnplannedDayDialog.isChecked());
        }

        /**
         * Builds the spoken text as the localized selected or unselected prefix followed by the
         * day label, for example the selected text followed by the Monday label. It runs after
         * every bind and toggle, so screen readers hear the current state.
         */
        private void updateContentDescription() {
            if (cbUnplannedDayDialog.isChecked()) {
                cbUnplannedDayDialog.setContentDescription(itemView.getContext().getString(R.string.accessibility_selected_text) + tvUnplannedDayDialog.getText());
            } else {
                cbUnplannedDayDialog.setContentDescription(itemView.getContext().getString(R.string.accessibility_unselected_text) + tvUnplannedDayDialog.getText());
            }
        }
    }

    /**
     * Gets the day key and the new checked state on each change, including changes made by
     * setChecked while a row is being bound.
     */
    public interface DayCheckListener {
        void onDayChecked(String day, boolean isChecked);
    }
}
