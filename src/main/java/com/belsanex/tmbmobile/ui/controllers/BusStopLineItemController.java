/*
 * Binds one row of bus arrival times at a stop, in one of two forms. bindAmbLine shows up to two
 * waiting times, computed in minutes from arrival timestamps against a supplied current time.
 * bindStopLine shows up to two ready-made texts from the times list. Both set the direction title
 * and the line icon, and views come from fromView, which caches the controller in the row view's
 * tag.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.model.api.amb.AmbBusLine;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTime;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.sql.Timestamp;
import java.util.Date;

public class BusStopLineItemController {
    @BindView(R.id.line_icon)
    LineIconView mLineIconView;
    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;

    private void fillAmbLine(AmbBusLine line, Timestamp currentTimestamp) {
        mTvLineTitle.setText(TMBApp.getInstance().getString(R.string.bus_time_direction_android, line.getLineDestination()));
        // AMB lines use the default icon style, while fillStopLine uses setBusLine.
        mLineIconView.setDefaultLine(line.getLineName());
        // With no times, the first time view is cleared and the second is hidden.
        if (line.getTimes() != null && !line.getTimes().isEmpty()) {
            // Each entry read from getTimes() is cast to AmbBusTime, so the first two entries must
            // be of that type. Entries after the second are ignored.
            mTvTime1.setText(formatWaitingTime(((AmbBusTime) line.getTimes().get(0)).getArrivalTime(), currentTimestamp));
            if (line.getTimes().size() > 1) {
                mTvTime2.setText(formatWaitingTime(((AmbBusTime) line.getTimes().get(1)).getArrivalTime(), currentTimestamp));
                mTvTime2.setVisibility(View.VISIBLE);
            } else {
                mTvTime2.setVisibility(View.GONE);
            }
        } else {
            mTvTime1.setText("");
            mTvTime2.setVisibility(View.GONE);
        }
    }

    private void fillStopLine(BusStopLine line) {
        mTvLineTitle.setText(TMBApp.getInstance().getString(R.string.bus_time_direction_android, line.getLineDestination()));
        mLineIconView.setBusLine(line.getLineName());
        if (line.getTimes() != null && line.getTimes().size() > 0) {
            // Shows each entry's getTextCa value as given, with no computation; the entries must
            // be IBusResponseItem.
            mTvTime1.setText(((IBusResponseItem) line.getTimes().get(0)).getTextCa());
            if (line.getTimes().size() > 1) {
                mTvTime2.setText(((IBusResponseItem) line.getTimes().get(1)).getTextCa());
                mTvTime2.setVisibility(View.VISIBLE);
            } else {
                mTvTime2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same tag caching as the other controllers. ButterKnife binds all four views as required, so
     * any layout used must contain them.
     */
    public static BusStopLineItemController fromView(View view) {
        BusStopLineItemController controller = (BusStopLineItemController) view.getTag();
        if (controller == null) {
            controller = new BusStopLineItemController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Layout ids the caller inflates before calling fromView.
     */
    public static int getAmbLayoutId() {
        return R.layout.list_item_bus_waiting_time_amb;
    }

    public static int getHeaderLayoutId() {
        return R.layout.list_item_bus_waiting_time_header;
    }

    public static int getLayoutId() {
        return R.layout.list_item_bus_waiting_time;
    }

    /**
     * Whole minutes of the difference. For example, 150 s gives 2, and
     * anything under a minute gives 0, which shows the imminent text. A past arrival gives zero or
     * a negative number.
     */
    private String formatWaitingTime(Timestamp expectedArrivalTime, Timestamp currentTime) {
        Date expectedArrivalDate = new Date(expectedArrivalTime.getTime());
        Date currentTimeDate = new Date(currentTime.getTime());

        long diffInMillis = expectedArrivalDate.getTime() - currentTimeDate.getTime();
        // Integer division truncates toward zero. So 59,999 ms gives 0 and shows the imminent
        // text, while an arrival 90 s in the past gives -1, which the else branch shows as a count
        // of minutes.
        long waitingMinutes = diffInMillis / 1000 / 60; // Get minutes

        if (waitingMinutes == 0) {
            return TMBApp.getInstance().getString(R.string.amb_bus_times_imminnent_text);
        } else {
            return waitingMinutes + " " + TMBApp.getInstance().getString(R.string.amb_bus_times_minutes_text);
        }
    }

    /**
     * Public entry points that only delegate to the fill methods.
     */
    public void bindStopLine(BusStopLine line) {
        fillStopLine(line);
    }

    public void bindAmbLine(AmbBusLine line, Timestamp currentTimestamp) {
        fillAmbLine(line, currentTimestamp);
    }
}
