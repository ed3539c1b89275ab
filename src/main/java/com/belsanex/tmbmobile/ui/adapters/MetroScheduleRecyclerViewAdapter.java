/*
 * Shows a list of MetroSchedule entries in a RecyclerView, one row per entry, with its day-type
 * description as the title and its schedule as the content. onCreateViewHolder inflates a
 * list_item_schedule row and wraps it in ViewHolder, which binds its two TextViews with
 * ButterKnife once per inflated row. onBindViewHolder casts the holder back and hands it the entry
 * at that position. The list is held by reference, so the item count follows its current size.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroSchedule;

import java.util.List;

public class MetroScheduleRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned as given by the constructor, not copied; later changes by the caller show up at the
     * next bind, and nothing in this class notifies the RecyclerView of them.
     */
    private final List<MetroSchedule> metroScheduleList;

    public MetroScheduleRecyclerViewAdapter(List<MetroSchedule> metroSchedulesList) {
        metroScheduleList = metroSchedulesList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View scheduleView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_schedule, parent, false);
        return new ViewHolder(scheduleView);
    }

    /**
     * The cast relies on onCreateViewHolder returning only this adapter's own ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(metroScheduleList.get(position));
    }

    @Override
    public int getItemCount() {
        return metroScheduleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_schedule_item_title)
        TextView tvScheduleItemTitle;
        @BindView(R.id.tv_schedule_item_content)
        TextView tvScheduleItemContent;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor runs once per inflated row, so recycled holders reuse the
            // views already found.
            ButterKnife.bind(this, view);
        }

        public void bind(MetroSchedule metroSchedule) {
            tvScheduleItemTitle.setText(metroSchedule.getDayTypeDescription());
            tvScheduleItemContent.setText(metroSchedule.getSchedule());
        }
    }
}
