/*
 * Fills one bus stop row from a cursor with the columns stop_code, stop_name and stop_custom_name.
 * get reuses the controller cached in the row view's tag, so the view lookups happen once per
 * view.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class BusStopRowController {

    @InjectView(R.id.tv_bus_stop_number)
    LineCodeTextView mStopNumberTextView;

    @InjectView(R.id.tv_bus_stop_name)
    TextView mNameTextView;

    public BusStopRowController() {
    }

    /**
     * Requires the root's tag to be unset or a BusStopRowController; anything else fails the cast.
     */
    public static BusStopRowController get(View root) {
        BusStopRowController c = (BusStopRowController) root.getTag();
        if (c == null) {
            c = new BusStopRowController();
            ButterKnife.inject(c, root);
            root.setTag(c);
        }

        return c;
    }

    public void configure(Cursor cursor) {
        setNumber(cursor.getString(cursor.getColumnIndex("stop_code")));
        setName(cursor.getString(cursor.getColumnIndex("stop_name")), cursor.getString(cursor.getColumnIndex("stop_custom_name")));
    }

    /**
     * A null or empty custom name falls back to the stored name; for example customName "" shows
     * name, while "Home" replaces it.
     */
    public BusStopRowController setName(String name, String customName) {
        mNameTextView.setText((customName == null || customName.length() <= 0) ? name : customName);
        return this;
    }

    public BusStopRowController setNumber(String number) {
        // The flag is set on every call, so a recycled view always carries it before its text
        // changes.
        mStopNumberTextView.setIsBusStation(true);
        mStopNumberTextView.setText(number);
        return this;
    }

}
