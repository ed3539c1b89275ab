/*
 * Groups bus stop schedules by day type into an expandable list, with one header row per day type
 * and a detail row holding that day's departure texts for up to two destinations. The constructor
 * merges the schedules into DayGroup entries and opens the day type 1 group. getItemViewType tells
 * headers from detail rows by whether the row has a day type label, and onCreateViewHolder and
 * onBindViewHolder use that type to pick the layout and holder. Clicking a header runs
 * toggleGroup, which inserts or removes detail rows in the shared groups list and then refreshes
 * the whole list.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusStopSchedule;

import java.util.ArrayList;
import java.util.List;

public class BusStopScheduleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One flat list holds both row kinds: headers carry a day type label, and detail rows have a
     * null label and sit directly after their expanded header.
     */
    private List<DayGroup> groups;

    public BusStopScheduleRecyclerViewAdapter(List<BusStopSchedule> schedules) {
        buildGroups(schedules);
    }

    private static int getTextLayoutId() {
        return R.layout.list_item_bus_stop_schedule_text;
    }

    private static int getGroupLayoutId() {
        return R.layout.list_item_bus_stop_schedule_group_daytype;
    }

    /**
     * Creates one DayGroup per distinct day type, in first-seen order. Each later schedule of that
     * day appends its text after a line break to slot 1 when its paquet type is 1, and to slot 2
     * otherwise, and it overwrites that slot's destination. For example, schedules (day 1, paquet
     * 1, "08:00"), (day 1, paquet 1, "09:00"), (day 1, paquet 2, "10:00") give schedules1
     * "08:00\n09:00" and schedules2 "\n10:00".
     */
    private void buildGroups(List<BusStopSchedule> schedules) {
        groups = new ArrayList<>();

        for (BusStopSchedule schedule : schedules) {
            DayGroup groupFound = null;
            for (DayGroup group : groups) {
                if (schedule.getDayType() == group.dayType) {
                    groupFound = group;
                    break;
                }
            }

            if (groupFound == null) {
                DayGroup dayType = new DayGroup(schedule);
                groups.add(dayType);
            } else {
                if (schedule.getPaquetType() == 1) {
                    groupFound.destination1 = schedule.getRouteDestiny();
                    groupFound.schedules1 += "\n" + schedule.getText();
                } else {
                    groupFound.destination2 = schedule.getRouteDestiny();
                    // When slot 2 was still empty, this leaves a leading line break, which the
                    // detail row constructor strips.
                    groupFound.schedules2 += "\n" + schedule.getText();
                }
            }
        }

        // Insert the detail row right after the first group that starts expanded
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).expanded) {
                // The copy is built with the four-argument constructor, so it has a null label and
                // getItemViewType reports it as a detail row.
                groups.add(i + 1, new DayGroup(groups.get(i).destination1, groups.get(i).schedules1, groups.get(i).destination2, groups.get(i).schedules2));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for null as well, which is how the label-less detail rows get
        // type 1.
        if (TextUtils.isEmpty(groups.get(position).dayTypeLabel)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Detail rows with a null or empty destination2, such as a day with only paquet type 1
        // schedules, get the single-destination layout.
        if (getItemViewType(position) == 0) {
            ((GroupViewHolder) holder).bind(groups.get(position));
        } else if (TextUtils.isEmpty(groups.get(position).destination2)) {
            ((ViewHolder) holder).bindSingle(groups.get(position));
        } else {
            ((ViewHolder) holder).bindDouble(groups.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a header; every other type gets the detail layout, matching the two values
        // getItemViewType returns.
        if (viewType == 0) {
            return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(getGroupLayoutId(), parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getTextLayoutId(), parent, false));
    }


    /**
     * Serves both as a day type header, built from a schedule, and as a detail row, built from
     * four strings; the second kind keeps dayType 0, expanded false and a null label.
     */
    private class DayGroup {
        int dayType;
        boolean expanded;
        String dayTypeLabel;
        String destination1;
        String schedules1 = "";
        String destination2;
        String schedules2 = "";

        DayGroup(BusStopSchedule schedule) {
            this.dayType = schedule.getDayType();
            // Only the day type 1 group starts expanded, so buildGroups opens at most that one.
            this.expanded = schedule.getDayType() == 1;
            this.dayTypeLabel = schedule.getLabelDayType();

            if (schedule.getPaquetType() == 1) {
                destination1 = schedule.getRouteDestiny();
                schedules1 = schedule.getText();
            } else {
                destination2 = schedule.getRouteDestiny();
                schedules2 = schedule.getText();
            }
        }

        // Detail row: no day type label, leading line break removed
        DayGroup(String destination1, String schedules1, String destination2, String schedules2) {
            this.destination1 = destination1;
            this.destination2 = destination2;
            // Removes one leading break left by merging, for example "\n10:00" becomes "10:00";
            // text without a leading break is kept unchanged.
            this.schedules1 = schedules1.startsWith("\n") ? schedules1.replaceFirst("\n", "") : schedules1;
            this.schedules2  = schedules2.startsWith("\n") ? schedules2.replaceFirst("\n", ""): schedules2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept to resolve the destination title format string in bindSingle and bindDouble.
         */
        Context context;

        @BindView(R.id.ll_item_bus_stop_schedule_item_destination)
        LinearLayout mLLDirecitonHeader1;
        @BindView(R.id.tv_direction_1)
        TextView mTvDirection1;
        @BindView(R.id.tv_schedules_1)
        TextView mTvSchedules1;

        @BindView(R.id.ll_direction_2)
        LinearLayout mLLDireciton2;
        @BindView(R.id.tv_direction_2)
        TextView mTvDirection2;
        @BindView(R.id.tv_schedules_2)
        TextView mTvSchedules2;

        ViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bindSingle(DayGroup group) {
            mTvDirection1.setText(String.format(context.getString(R.string.bus_stop_schedule_double_destination_title), group.destination1));
            mTvSchedules1.setText(group.schedules1);

            // Holders are recycled, so a holder last filled by bindDouble would still show the
            // second destination unless it is hidden here; bindDouble sets it visible again for
            // the same reason.
            mLLDireciton2.setVisibility(View.GONE);
        }

        public void bindDouble(DayGroup group) {
            mTvDirection1.setText(String.format(context.getString(R.string.bus_stop_schedule_double_destination_title), group.destination1));
            mTvSchedules1.setText(group.schedules1);

            mTvDirection2.setText(String.format(context.getString(R.string.bus_stop_schedule_double_destination_title), group.destination2));
            mTvSchedules2.setText(group.schedules2);

            mLLDireciton2.setVisibility(View.VISIBLE);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_group_title)
        TextView mTvGroupTitle;
        @BindView(R.id.iv_group_expand)
        ImageView mIvGroupExpand;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // Toggles the clicked group and collapses any other expanded group
        private void toggleGroup(DayGroup group, View view) {
            // The loop reads groups.size() on each pass, so rows inserted or removed during the
            // walk move its bound. For example, with [A expanded, detail, B] and a click on B: at
            // i=0, A is collapsed and its detail removed, giving [A, B]; at i=1, B expands and a
            // detail row is inserted, giving [A, B, detail]; at i=2, the new detail row is not
            // expanded and is skipped.
            for (int i = 0; i < groups.size(); i++) {
                DayGroup g = groups.get(i);

                if (g == group) {
                    group.expanded = !group.expanded;

                    if (group.expanded) {
                        groups.add(i + 1, new DayGroup(groups.get(i).destination1, groups.get(i).schedules1, groups.get(i).destination2, groups.get(i).schedules2));
                    } else {
                        groups.remove(i + 1);
                    }

                } else if (g.expanded) {
                    g.expanded = false;
                    groups.remove(i + 1);
                }
            }
            // A full refresh rebinds every header, so arrows and click listeners follow the new
            // positions.
            notifyDataSetChanged();
        }

        public void bind(DayGroup group) {
            mTvGroupTitle.setText(group.dayTypeLabel);
            mIvGroupExpand.setImageResource(group.expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

            // The listener captures the group object, and toggleGroup finds it by identity, so the
            // click still reaches the right entry after rows above it shift.
            itemView.setOnClickListener(view -> toggleGroup(group, view));
        }
    }
}
