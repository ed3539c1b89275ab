/*
 * Shows the bus lines from a cursor, inflating one row_bus_line view per row and letting
 * BusRowController fill it from the cursor's current row.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.controllers.BusRowController;

/** The bus lines of the lines list, one row a cursor row (BusRowController). */
public class BusListAdapter extends CursorAdapter {

    public BusListAdapter(Context context, Cursor cursor) {
        // Flag 0 registers no content observer, so the list changes only when the cursor is
        // changed or swapped.
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_bus_line, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // CursorAdapter moves the cursor to this row before calling bindView, and recycled rows
        // are filled again the same way.
        BusRowController.get(view).configure(cursor);
    }
}
