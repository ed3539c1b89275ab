/*
 * Fills one bus waiting-time row from a group of arrival items for a single line and destination.
 * get attaches a controller to a row view on first use, binds its views with ButterKnife and
 * stores the controller in the view's tag, so later calls for the same view reuse it. configure
 * then sets the direction title, the line icon and up to two arrival texts from the list.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.IBusResponseItem;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.util.List;

public class WaitingTimeItemController {

    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.line_icon)
    LineIconView mLineIconView;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;

    public static WaitingTimeItemController get(View view) {
        // The cast fails if something other than this controller was stored in the view's tag.
        WaitingTimeItemController controller = (WaitingTimeItemController) view.getTag();
        if (controller == null) {
            controller = new WaitingTimeItemController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }

        return controller;
    }

    @LayoutRes
    public static int getLayoutItemList() {
        return R.layout.list_item_bus_waiting_time;
    }

    public WaitingTimeItemController configure(List<IBusResponseItem> waitingTimes) {
        bindItem(waitingTimes);
        return this;
    }

    private void bindItem(List<IBusResponseItem> waitingTimes) {
        // On a null or empty list nothing is set, and the views keep whatever they showed before.
        if (waitingTimes != null && waitingTimes.size() != 0) {
            IBusResponseItem first = waitingTimes.get(0);
            String destination = first.getLineDestination();
            String lineName = first.getLine();

            // The title is the localized format string with the destination filled in; the line
            // name goes to the icon instead.
            mTvLineTitle.setText(TMBApp.getApplication().getString(R.string.bus_line_name_by_direction, destination));

            mLineIconView.setBusLine(lineName);

            // Shows the item's text form of the time, not the seconds value the adapter sorts by.
            mTvTime1.setText(first.getTextCa());

            // At most two items are shown; with a single item the second slot is set to GONE so it
            // takes no space, and it is made visible again when the row is reused for a larger
            // group.
            if (waitingTimes.size() > 1) {
                mTvTime2.setText(waitingTimes.get(1).getTextCa());
                mTvTime2.setVisibility(View.VISIBLE);
            } else {
                mTvTime2.setVisibility(View.GONE);
            }
        }
    }
}
