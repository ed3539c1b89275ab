/*
 * Lists metro lines from the content provider in a plain ListView through a CursorLoader and a
 * SimpleCursorAdapter, and posts a ShowMetroProfileEvent with the tapped row's code. onCreate
 * injects and queues a background sync job, onCreateView builds the adapter, and onViewCreated
 * starts the loader once the adapter exists. The loader callbacks then swap cursors into that
 * adapter.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SyncMetroLinesAndStopsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The side menu's metro entry: the metro lines of the local store in their order, as the bus
 * entry (BusListFragment) lists the bus lines. A tap posts the line's profile event, which the
 * main screen opens.
 */
public class MetroListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * This is the only loader here, so the id needs to be unique only within this fragment's
     * LoaderManager.
     */
    private static final int LOADER_METRO_LINES = 0;

    @Inject JobManager mJobManager;
    @Inject Bus mBus;

    /**
     * Created in onCreateView with no cursor, then filled and cleared by the loader callbacks.
     */
    private SimpleCursorAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JoTMBe.inject(this);
        // The lines are synced in the background on every creation, as the bus list does
        mJobManager.addJobInBackground(new SyncMetroLinesAndStopsJob(999, false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        // Starts with a null cursor and flag 0, which turns off auto-requery, and shows only the
        // NAME column in the stock one-text row.
        mAdapter = new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1, null,
                new String[]{DbContract.Metros.NAME}, new int[]{android.R.id.text1}, 0);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onLineSelected((Cursor) parent.getItemAtPosition(position)));
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mAdapter exists before onLoadFinished swaps into it.
        // initLoader reuses a loader that already has this id, for example after a configuration
        // change.
        LoaderManager.getInstance(this).initLoader(LOADER_METRO_LINES, null, this);
    }

    private void onLineSelected(Cursor cursor) {
        // The null projection in onCreateLoader returns every column, so CODE is found, and a null
        // or empty code posts nothing.
        String code = cursor.getString(cursor.getColumnIndex(DbContract.Metros.CODE));
        if (!TextUtils.isEmpty(code)) {
            mBus.post(new ShowMetroProfileEvent(code));
        }
    }

    @Override
    String getAnalyticsTag() {
        return "Metro";
    }

    @Override
    public String getTitle() {
        return getString(R.string.menu_item_subway);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(requireContext(), DbContract.Metros.CONTENT_URI, null, null, null, DbContract.Metros.ORDER);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the old cursor so the adapter stops reading it once the
        // loader closes it.
        mAdapter.swapCursor(null);
    }
}
