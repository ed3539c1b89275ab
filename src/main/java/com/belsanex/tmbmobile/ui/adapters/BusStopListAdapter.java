package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.controllers.BusStopRowController;

/**
 * The stops of a bus line in one direction (the left or right tab), one row a cursor row
 * (BusStopRowController); the rows lean to the side of the chosen tab.
 */
public class BusStopListAdapter extends CursorAdapter {

    /** The direction tab the stops belong to. */
    public enum Gravity {
        LEFT, RIGHT
    }

    private Gravity mGravity = Gravity.LEFT;

    public BusStopListAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    public Cursor swapCursor(Cursor cursor, Gravity gravity) {
        mGravity = gravity != null ? gravity : Gravity.LEFT;
        return swapCursor(cursor);
    }

    public Gravity getGravity() {
        return mGravity;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_bus_line_stop, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(android.view.Gravity.CENTER_VERTICAL
                    | (mGravity == Gravity.RIGHT ? android.view.Gravity.END : android.view.Gravity.START));
        }
        BusStopRowController.get(view).configure(cursor);
    }
}
