/*
 * Shows a list of bus schedules in a RecyclerView, one row per schedule, with the schedule's day
 * type label as title and its schedule text as content. Each row is inflated from one layout and
 * its holder binds the text views with ButterKnife in its constructor. onBindViewHolder takes the
 * schedule at the row's position and hands it to the holder's bind method.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusSchedule;

import java.util.List;

public class BusScheduleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BusSchedule> schedules;

    public BusScheduleRecyclerViewAdapter(List<BusSchedule> schedules) {
        // The list is kept by reference, not copied, and getItemCount reads its size on every
        // call, so later changes to it appear only once the adapter is notified.
        this.schedules = schedules;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_schedule, parent, false);
        return new BusScheduleRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type than this
        // ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        BusSchedule schedule = schedules.get(position);
        viewHolder.bind(schedule);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_schedule_item_title)
        TextView tvScheduleItemTitle;
        @BindView(R.id.tv_schedule_item_content)
        TextView tvScheduleItemContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(BusSchedule schedule) {
            tvScheduleItemTitle.setText(schedule.getLabelDayType());
            tvScheduleItemContent.setText(schedule.getSchedule());
        }
    }
}
