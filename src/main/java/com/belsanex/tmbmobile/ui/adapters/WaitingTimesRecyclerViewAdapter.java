/*
 * Turns a flat list of bus arrival items into one RecyclerView row per line and destination pair.
 * The constructor groups the items by a line-destination key and sorts the groups by the time of
 * each group's first item, so the soonest group comes first. fullWaitingTimes then backs both
 * getItemCount and onBindViewHolder. Each row is inflated from BusStopLineItemController's layout
 * and filled by WaitingTimeItemController from its group. Grouping runs once, in the constructor,
 * so later changes to the passed list are not reflected.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;
import com.belsanex.tmbmobile.ui.controllers.WaitingTimeItemController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitingTimesRecyclerViewAdapter
        extends RecyclerView.Adapter<WaitingTimesRecyclerViewAdapter.WaitingTimesViewHolder> {

    /**
     * Raw items as passed in; only processTimes reads them.
     */
    private List<IBusResponseItem> waitingTimes;
    /**
     * One list per line-destination group, items in input order inside each group, groups sorted
     * by their first item's seconds.
     */
    private List<List<IBusResponseItem>> fullWaitingTimes;

    public WaitingTimesRecyclerViewAdapter(List<IBusResponseItem> waitingTimes) {
        this.waitingTimes = waitingTimes;
        this.fullWaitingTimes = new ArrayList<>();

        processTimes();
    }

    private void processTimes() {
        // First, we group the waiting times by line and destination
        Map<String, List<IBusResponseItem>> waitingTimesMap = new HashMap<>();
        for (IBusResponseItem item : waitingTimes) {
            String key = getKeyForItem(item);
            if (!waitingTimesMap.containsKey(key)) {
                waitingTimesMap.put(key, new ArrayList<IBusResponseItem>());
            }
            waitingTimesMap.get(key).add(item);
        }
        // HashMap values come out in no set order, which is why the groups are sorted next; groups
        // with equal first times keep that arbitrary order because Collections.sort is stable.
        fullWaitingTimes.addAll(waitingTimesMap.values());

        // And now, we order the groups by the first item timing
        Collections.sort(fullWaitingTimes, new Comparator<List<IBusResponseItem>>() {
            @Override
            public int compare(List<IBusResponseItem> o1, List<IBusResponseItem> o2) {
                // A group is created only when an item is about to be added, so every group has at
                // least one item and get(0) cannot fail.
                IBusResponseItem first = o1.get(0);
                IBusResponseItem second = o2.get(0);

                // compareTo avoids the overflow a subtraction could hit; in the example, 9-B at 60
                // sorts before 7-A at 120.
                Integer firstWaitingTime = first.getTimeInSeconds();
                return firstWaitingTime.compareTo(second.getTimeInSeconds());
            }
        });
    }

    /**
     * Line and destination joined with a hyphen, so one line running in two directions yields two
     * separate rows.
     */
    private String getKeyForItem(IBusResponseItem item) {
        return item.getLine() + "-" + item.getLineDestination();
    }

    @Override
    public WaitingTimesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from BusStopLineItemController but the row is filled by
        // WaitingTimeItemController, so this layout must contain every view that controller binds
        // or binding throws.
        return new WaitingTimesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(BusStopLineItemController.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(WaitingTimesViewHolder holder, int position) {
        holder.bind(fullWaitingTimes.get(position));
    }

    @Override
    public int getItemCount() {
        return fullWaitingTimes.size();
    }

    static class WaitingTimesViewHolder extends RecyclerView.ViewHolder {

        public WaitingTimesViewHolder(View itemView) {
            super(itemView);
        }

        void bind(List<IBusResponseItem> item) {
            // The controller is cached in the row view's tag, so a recycled row binds its views
            // once and afterwards only has its texts reconfigured.
            WaitingTimeItemController.get(itemView).configure(item);
        }
    }

}
