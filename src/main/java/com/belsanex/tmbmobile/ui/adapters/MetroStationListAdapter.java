/*
 * Shows a metro line's stations from a cursor, one row_metro_line_station row each.
 * MetroStationRowController fills each row from the cursor's current row, using the line code set
 * at construction for every row.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.controllers.MetroStationRowController;

/**
 * The stations of a metro line, one row a cursor row (MetroStationRowController), drawn in the
 * line's colour with their transfers.
 */
public class MetroStationListAdapter extends CursorAdapter {

    /**
     * Set once for the adapter's life, so showing another line needs a new adapter.
     */
    private final String mMetroCode;

    public MetroStationListAdapter(Context context, Cursor cursor, String metroCode) {
        // Flag 0 registers no content observer, so the adapter does not requery by itself when the
        // data changes.
        super(context, cursor, 0);
        mMetroCode = metroCode;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_metro_line_station, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The controller gets the context, the cursor already moved to this row, and the same line
        // code for every row.
        MetroStationRowController.get(view).configure(context, cursor, mMetroCode);
    }
}
