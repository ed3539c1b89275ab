/*
 * Shows a list of stops; each row holds the stop's code, its name and the current arrival times
 * per line from ArrivalTimesManager. The constructor sorts the stops once, injects the bus and
 * registers for StopArrivalTimeUpdatedEvent. Each such event restarts a one-second timer on a
 * shared worker thread. When the timer fires, notifyDataSetChanged is posted to the main thread,
 * so a burst of events produces a single redraw. getView rereads each stop's arrival state and
 * shows a spinner, an error message or one row per line.
 */
package com.belsanex.tmbmobile.wear.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.shared.WearStopInformation;
import com.belsanex.tmbmobile.shared.WearStopLineArrivalTime;
import com.belsanex.tmbmobile.wear.R;
import com.belsanex.tmbmobile.wear.application.TMBwearApplication;
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager;
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager.ArrivalTime;
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager.ArrivalTimeStatus;
import com.belsanex.tmbmobile.wear.classes.events.StopArrivalTimeUpdatedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TmbStopsListAdapter extends ArrayAdapter<WearStopInformation> {

    /**
     * Holds the caller's list itself and is sorted in place by the constructor, so the caller sees
     * the new order.
     */
    private ArrayList<WearStopInformation> mStops = null;

    /**
     * A single static thread shared by every instance, used only to run the delayed refresh task.
     */
    private  static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Debounce delay, in milliseconds.
     */
    private static final int UPDATE_DATASET_DELAY_TIME = 1000;

    /**
     * Created lazily on the first event and reused for every later schedule.
     */
    private Runnable mNotifyDatasetChangedTask = null;
    /**
     * Future of the pending refresh, kept so that a newer event can cancel it.
     */
    private ScheduledFuture mNotifyDatasetChangedScheduledFuture = null;

    /**
     * Null until TMBwearApplication.inject runs in the constructor.
     */
    @Inject Bus mEventBus;

    public TmbStopsListAdapter(Context context, ArrayList<WearStopInformation> stops) {
        // Layout id 0 is passed because getView inflates its own layout. Items live in mStops
        // rather than in ArrayAdapter's storage, which is why getCount and getItem are overridden.
        // The stops argument must be non-null here, since it is sorted below.
        super(context, 0);

        mStops = stops;
        Collections.sort(mStops, new Comparator<WearStopInformation>() {
            @Override
            public int compare(WearStopInformation t0, WearStopInformation t1) {
                int compare;
                // Codes are compared as integers, so "9" sorts before "10". If either code fails
                // to parse, the comparison falls back to string order, where "10" sorts before
                // "9".
                try {
                    compare = Integer.compare(java.lang.Integer.valueOf(t0.getCode()),  java.lang.Integer.valueOf(t1.getCode()));
                } catch(Exception e) {
                    compare = t0.getCode().compareTo(t1.getCode());
                }

                return compare;
            }
        });

        // Injection must come before register, since register is called on mEventBus.
        TMBwearApplication.inject(TmbStopsListAdapter.this);
        mEventBus.register(this);
    }

    @Override
    public int getCount() {
        return mStops != null ? mStops.size() : 0;
    }

    @Override
    public WearStopInformation getItem(int position) {
        return mStops.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every branch below sets the visibility of all three areas;
        // otherwise a reused view could keep an earlier state.
        if (convertView == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mLayoutInflater.inflate(R.layout.item_stop_time, parent, false);
        }

        final WearStopInformation stop = getItem(position);
        TextView textView = (TextView)ButterKnife.findById(convertView, R.id.textview_bus_stop_code);
        textView.setText(stop.getCode());

        textView = (TextView)ButterKnife.findById(convertView, R.id.textview_bus_stop_name);
        textView.setText(stop.getName());

        // Looked up on every bind, so calling notifyDataSetChanged is enough to pick up new
        // arrival data.
        ArrivalTime arrivalTime = ArrivalTimesManager.getInstance().getArrivalTimeForStopCode(stop.getCode());
        // Both "no entry yet" and "request in flight" show the spinner.
        if (arrivalTime == null || arrivalTime.arrivalTimeStatus == ArrivalTimeStatus.REQUESTED) {
            ProgressBar progressBar = (ProgressBar)ButterKnife.findById(convertView, R.id.progressbar_loading_indicator);
            // Tints the spinner with opaque red ARGB.
            progressBar.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.SRC_IN);

            ButterKnife.findById(convertView, R.id.viewgroup_lines).setVisibility(View.GONE);
            ButterKnife.findById(convertView, R.id.textview_error_message).setVisibility(View.GONE);
            ButterKnife.findById(convertView, R.id.view_group_loading).setVisibility(View.VISIBLE);
        } else {

            // A failed request and a successful but empty result show the same message.
            if (arrivalTime.arrivalTimeStatus == ArrivalTimeStatus.FAILED) {
                textView = (TextView)ButterKnife.findById(convertView, R.id.textview_error_message);
                textView.setText(getContext().getString(R.string.error_no_arrival_times));

                ButterKnife.findById(convertView, R.id.viewgroup_lines).setVisibility(View.GONE);
                ButterKnife.findById(convertView, R.id.view_group_loading).setVisibility(View.GONE);
                ButterKnife.findById(convertView, R.id.textview_error_message).setVisibility(View.VISIBLE);
            } else if (arrivalTime.arrivalTimes != null && arrivalTime.arrivalTimes.size() > 0) {
                LinearLayout linearLayout = (LinearLayout) ButterKnife.findById(convertView, R.id.viewgroup_lines);

                ButterKnife.findById(convertView, R.id.view_group_loading).setVisibility(View.GONE);
                ButterKnife.findById(convertView, R.id.textview_error_message).setVisibility(View.GONE);

                // Clears line rows left over from an earlier bind of a recycled view.
                linearLayout.removeAllViews();

                // Sorts arrivalTime.arrivalTimes in place so that the line with the soonest
                // arrival comes first.
                Collections.sort(arrivalTime.arrivalTimes, new Comparator<WearStopLineArrivalTime>() {
                    @Override
                    public int compare(WearStopLineArrivalTime t0, WearStopLineArrivalTime t1) {
                        return Integer.compare(getLowerArrivalTime(t0.getArrivalTimes()), getLowerArrivalTime(t1.getArrivalTimes()));
                    }
                    
                    // Examples: a list containing "imminent" gives 0; ["5 min", "2 min"] gives 2;
                    // entries that fail to parse are skipped. A null, empty or wholly unparseable
                    // list gives Integer.MAX_VALUE, which sorts that line last.
                    private int getLowerArrivalTime(ArrayList<String> arrivalTimes) {
                        int lowerArrivalTime = Integer.MAX_VALUE;
                        
                        if (arrivalTimes != null && arrivalTimes.size() > 0) {
                            for (String arrivalTimeString : arrivalTimes) {
                                if ("imminent".equals(arrivalTimeString)) {
                                    lowerArrivalTime = 0;
                                    break;
                                } else {
                                    try {
                                        // For example, "12 min" becomes "12 " and then trims to
                                        // 12.
                                        Integer time = Integer.valueOf(arrivalTimeString.replace("min", "").trim());
                                        lowerArrivalTime = Math.min(lowerArrivalTime, time);
                                    } catch(Exception e) {
                                    }
                                }
                            }
                        }
                        
                        return lowerArrivalTime;
                    }
                });

                for (WearStopLineArrivalTime wearStopLineArrivalTime : arrivalTime.arrivalTimes) {
                    // Inflated with attachToRoot set to false so that the container's layout
                    // params apply, then added explicitly below.
                    LinearLayout lineView = (LinearLayout)((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_line_arrival_time, linearLayout, false);

                    TextView lineCodeTextView = (TextView) ButterKnife.findById(lineView, R.id.textview_bus_line_code);
                    lineCodeTextView.setText(wearStopLineArrivalTime.getLineCode());
                    // Multiplies the badge background by the line colour.
                    lineCodeTextView.getBackground().setColorFilter(getColorForBusLine(wearStopLineArrivalTime.getBusLineColor()), PorterDuff.Mode.MULTIPLY);

                    TextView arrivalTimeTextView = (TextView) ButterKnife.findById(lineView, R.id.textview_bus_line_arrival_time);
                    StringBuilder locBusArrivalTime = new StringBuilder();
                    // Joins the times with separators, e.g. ["2 min", "9 min"] becomes "2 min | 9
                    // min".
                    for (String arrivalTimeString : wearStopLineArrivalTime.getArrivalTimes()) {
                        if (locBusArrivalTime.length() > 0) {
                            locBusArrivalTime.append(" | ");
                        }

                        locBusArrivalTime.append(arrivalTimeString);
                    }
                    arrivalTimeTextView.setText(locBusArrivalTime.toString());

                    linearLayout.addView(lineView);
                }

                linearLayout.setVisibility(View.VISIBLE);
            } else {
                textView = (TextView)ButterKnife.findById(convertView, R.id.textview_error_message);
                textView.setText(getContext().getString(R.string.error_no_arrival_times));

                ButterKnife.findById(convertView, R.id.viewgroup_lines).setVisibility(View.GONE);
                ButterKnife.findById(convertView, R.id.view_group_loading).setVisibility(View.GONE);
                ButterKnife.findById(convertView, R.id.textview_error_message).setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Blue, Green and Purple map to their own colours; any other value falls to the red colour.
     */
    private int getColorForBusLine(WearStopLineArrivalTime.BusLineColor busLineColor) {
        int color;

        switch(busLineColor) {
            case Blue:
                color = getContext().getResources().getColor(R.color.bus_line_blue);
                break;
            case Green:
                color = getContext().getResources().getColor(R.color.bus_line_green);
                break;
            case Purple:
                color = getContext().getResources().getColor(R.color.bus_line_violet);
                break;
            default:
                color = getContext().getResources().getColor(R.color.bus_line_red);
                break;
        }

        return color;
    }

    /**
     * Debounces refreshes: each call cancels the pending run without interrupting it and schedules
     * a new one 1000 ms later. For example, events at 0, 300 and 600 ms produce a single refresh
     * at about 1600 ms. The lock keeps the task and future fields consistent across concurrent
     * calls.
     */
    private void notifyDataSetChangedDelayed() {
        synchronized (this) {
            
            if (mNotifyDatasetChangedTask == null) {
                mNotifyDatasetChangedTask = new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the worker thread, so it hops to the main looper before calling
                        // notifyDataSetChanged.
                        Handler handler = new Handler(getContext().getMainLooper());

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
            }
            
            if (mNotifyDatasetChangedScheduledFuture != null) {
                mNotifyDatasetChangedScheduledFuture.cancel(false);
            }

            mNotifyDatasetChangedScheduledFuture = worker.schedule(mNotifyDatasetChangedTask, UPDATE_DATASET_DELAY_TIME, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Fires on any stop's update without checking whether that stop is in this list; every event
     * restarts the debounce.
     */
    @Subscribe
    public void onStopArrivalTimeUpdatedEvent(StopArrivalTimeUpdatedEvent event) {
        notifyDataSetChangedDelayed();
    }

}
