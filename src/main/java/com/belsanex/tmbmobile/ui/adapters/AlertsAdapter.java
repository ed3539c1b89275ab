package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.provider.helpers.BusAlterationModel;
import com.belsanex.tmbmobile.ui.views.AlterationRowView;

/**
 * The alerts list: a row per alteration of the alterations table (AlterationRowView: its dates
 * and its message in the app's language).
 */
public class AlertsAdapter extends CursorAdapter {

    public AlertsAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_alteration, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((AlterationRowView) view).configure(context.getResources().getConfiguration().locale,
                new BusAlterationModel(cursor));
    }
}
