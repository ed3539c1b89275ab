/*
 * Shows one bus line: a header with line info and service alterations, two direction tabs, the
 * ordered list of stops, and a favorite toggle for logged-in users. build stores the line code and
 * name in the arguments. onCreate injects dependencies and queues a transfer-sync job.
 * onViewCreated binds the views, labels the tabs and starts the stops query through onTabClicked.
 * Two CursorLoaders share the callbacks: LOADER_STOPS is restarted on every tab click with the
 * checked direction, and LOADER_LINE_PROFILE reads the favorite flag into the menu item. Tapping a
 * stop posts an event on the Otto bus, and the map button swaps in a map fragment.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.ShowBusStopProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob;
import com.belsanex.tmbmobile.net.jobs.SyncBusTransfersJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.adapters.BusStopListAdapter;
import com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.BusAlterationsView;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.WordUtils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BusLineDetailsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_STOPS = 0;
    public static final int LOADER_LINE_PROFILE = 2;
    /**
     * These values are inserted straight into the stops query as bus_direction.
     */
    public static final int BUS_STOP_SOURCE = 0;
    public static final int BUS_STOP_DESTINATION = 1;
    private static final String ARG_BUS_STOP_SOURCE_DESTINATION = "arg:bus stop origin destination";

    /**
     * Filled by ButterKnife.inject in onViewCreated and cleared by reset, so they are null before
     * the view exists.
     */
    @InjectView(R.id.tab_left) RadioButton mLeftTab;
    @InjectView(R.id.tab_right) RadioButton mRightTab;
    @InjectView(R.id.generic_metro_line_view) GenericBusMetroView genericBusMetroView;
    @InjectView(R.id.lyt_bus_line_alterations) BusAlterationsView mBusAlterationsView;

    /**
     * Set by JoTMBe.inject in onCreate; every use comes after that call.
     */
    @Inject JobManager mJobManager;
    @Inject Session mSession;
    @Inject Bus mBus;

    private String mLineCode;
    private String mLineName;
    /**
     * Assigned only when the user is logged in. The favorite loader and the save item that read it
     * exist only in that same case.
     */
    private MenuItem mLikeMenuItem;
    private BusStopListAdapter mAdapter;
    /**
     * The list is the fragment's root view, with the header layout as its first row.
     */
    private ListView mListView;

    public static BusLineDetailsFragment build(String lineCode, String lineName) {

        // The keys must match those read in onCreate, onOptionsItemSelected,
        // configureStopsListView, onCreateLoader and getAnalyticsTag.
        return Utils.BundleFactory.build()
                .putString("arg: line code", lineCode)
                .putString("arg: line name", lineName)
                .commit(BusLineDetailsFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything touches mJobManager, mSession or mBus.
        JoTMBe.inject(this);

        setHasOptionsMenu(true);

        // This assumes the fragment was created through build; without arguments getArguments() is
        // null and this line throws.
        mLineCode = getArguments().getString("arg: line code");
        mLineName = getArguments().getString("arg: line name");

        // Sync bus transfers for this line
        mJobManager.addJobInBackground(new SyncBusTransfersJob(999, mLineCode));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires fragment_bus_details to have a ListView as its root element.
        mListView = (ListView) inflater.inflate(R.layout.fragment_bus_details, container, false);

        View view = inflater.inflate(R.layout.fragment_bus_details_header, null, false);
        // Passing false for isSelectable makes the header unclickable as a list item. It is added
        // here, before configureStopsListView sets the adapter in onViewCreated, which older
        // ListView versions require.
        mListView.addHeaderView(view, null, false);

        return mListView;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The favorite menu and its loader exist only for logged-in users. The loader starts here
        // because its results need mLikeMenuItem, which now exists.
        if (mSession.isUserLoggedIn()) {
            inflater.inflate(R.menu.menu_favorite, menu);
            mLikeMenuItem = menu.findItem(R.id.menu_item_save);
            getLoaderManager().initLoader(LOADER_LINE_PROFILE, null, this);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;

        switch (item.getItemId()) {
            case R.id.menu_item_save:
                String code = getArguments().getString("arg: line code");
                // Requests the opposite of the current checked state. A line shown as favorite
                // (checked) sends false and is removed; an unchecked one sends true.
                mJobManager.addJobInBackground(
                        new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.BUS, code, null, !mLikeMenuItem.isChecked())
                );
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come first, because every bound field used below is null until this runs.
        ButterKnife.inject(this, view);

        // configure alterations
        mBusAlterationsView.configure(getLoaderManager(), mLineCode);

        configureStopsListView();
        configureTabs();

        // Loads the stops for whichever tab the layout starts checked, since no click has happened
        // yet.
        onTabClicked();
    }

    private void configureStopsListView() {
        genericBusMetroView.configure(mLineCode, getArguments().getString("arg: line name"));
        // Starts with no cursor; LOADER_STOPS supplies one in onLoadFinished.
        mAdapter = new BusStopListAdapter(getActivity(), null);
        mListView.setAdapter(mAdapter);
    }

    private void configureTabs() {
        // Configure tabs text
        if (mLineName.contains("/")) {
            // For a name "X/Y", the left tab shows Y and the right tab shows X. Any parts after
            // the second are ignored.
            mLeftTab.setText(WordUtils.capitalizeFully(mLineName.split("/")[1]));
            mRightTab.setText(WordUtils.capitalizeFully(mLineName.split("/")[0]));
        } else {
            // A name without "/" carries no directions, so the Buses table is queried instead.
            getSourceDestinationFromDB();
        }
    }

    private void getSourceDestinationFromDB() {
        final String selection = "bus_code= ?";
        final String[] projections = {"bus_source", "bus_destination"};
        final String[] args = {mLineCode};
        // This query runs synchronously on the calling thread, not through a loader.
        Cursor cursor = getActivity().getContentResolver()
                .query(DbContract.Buses.CONTENT_URI, projections, selection, args, null);
        // If no row matches the code, the tabs keep the text from the layout.
        if (cursor.moveToFirst()) {
            String source = cursor.getString(0);
            String destination = cursor.getString(1);
            // Same order as the split branch: the left tab takes the destination and the right tab
            // takes the source.
            mLeftTab.setText(WordUtils.capitalizeFully(destination));
            mRightTab.setText(WordUtils.capitalizeFully(source));
        }
        cursor.close();
    }

    @OnItemClick(R.id.list_station)
    public void onBusStopClicked(AdapterView<?> parent, int position) {
        // Position 0 is the header added in onCreateView, which has no cursor row behind it.
        if (position != 0) {
            // getItemAtPosition allows for the header row, so it returns the adapter's cursor
            // moved to this stop's row.
            Cursor cursor = (Cursor) parent.getItemAtPosition(position);
            String code = cursor.getString(cursor.getColumnIndex("stop_code"));
            String name = cursor.getString(cursor.getColumnIndex("stop_name"));
            mBus.post(new ShowBusStopProfileEvent(mLineCode, code, name));
        }
    }

    @Override public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        CursorLoader loader = null;

        switch (loaderId) {
            case LOADER_STOPS:
                // The bundle is required here; onTabClicked always supplies the direction key.
                final int direction = bundle.getInt(ARG_BUS_STOP_SOURCE_DESTINATION);
                // The direction is added as a literal. For example, direction 1 gives "bus_code =
                // ? AND bus_direction = 1", and the line code is bound through args.
                final String selection = "bus_code = ?" + " AND "
                        + "bus_direction" + " = " + direction;
                final String[] args = {mLineCode};
                final String orderBy = "position" + " ASC";

                loader = new CursorLoader(getActivity(), DbContract.BusStops.CONTENT_URI, null, selection, args, orderBy);
                break;

            case LOADER_LINE_PROFILE:
                final String[] projections = {"favorite"};
                final String where = "bus_code" + " = ?";
                final String[] whereArgs = {getArguments().getString("arg: line code")};
                loader = new CursorLoader(getActivity(), DbContract.Buses.CONTENT_URI, projections, where, whereArgs, null);
                break;
        }

        // Any other id returns null.
        return loader;
    }

    @Override public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        switch (cursorLoader.getId()) {
            case LOADER_STOPS:
                // A direction with no stops pops this fragment off the back stack. Any exception
                // from the pop is ignored, and the cursor is still handed to the adapter below.
                if (!cursor.moveToFirst()) {
                    try {
                        getFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {
                    }
                }
                // The gravity comes from which tab is checked when the results arrive, not when
                // the query was started.
                mAdapter.swapCursor(cursor, mLeftTab.isChecked() ? BusStopListAdapter.Gravity.LEFT : BusStopListAdapter.Gravity.RIGHT);
                break;

            case LOADER_LINE_PROFILE:
                // Move cursor to first
                if (cursor.moveToFirst()) {
                    int column = 0;
                    // Column 0 is the only column in the favorite projection. A stored 1 means
                    // favorite and 0 means not.
                    boolean favorite = cursor.getInt(column) > 0;

                    // Set like icon in action bar
                    mLikeMenuItem.setChecked(favorite);
                    mLikeMenuItem.setTitle(favorite ? R.string.action_remove : R.string.action_save);
                    // Reads the checked state set two lines above, so the icon and the title
                    // always agree.
                    mLikeMenuItem.setIcon(mLikeMenuItem.isChecked() ? R.drawable.ic_ab_favorite : R.drawable.ic_ab_not_favorite);
                }
                break;
        }
    }

    @Override public void onLoaderReset(Loader<Cursor> cursorLoader) {
        switch (cursorLoader.getId()) {
            case LOADER_STOPS:
                // Only the stops cursor is held by an adapter; the favorite cursor is read once in
                // onLoadFinished and not kept.
                mAdapter.swapCursor(null);
                break;
        }
    }

    @OnClick(R.id.btn_map) public void onMapButtonClicked() {
        GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getActivity()), "Mapa Bus " );

        // Launch interactive map with this bus line
        Fragment fragment = InteractiveMapFragment.build(mLineCode, getString(R.string.title_bus_line_info));
        // The map replaces this fragment in the content container and is added to the back stack,
        // so Back returns to this line.
        getFragmentManager().beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @OnClick({R.id.tab_left, R.id.tab_right}) public void onTabClicked() {
        Bundle args = new Bundle();
        // Left tab checked gives BUS_STOP_SOURCE (0); otherwise BUS_STOP_DESTINATION (1).
        args.putInt(ARG_BUS_STOP_SOURCE_DESTINATION, mLeftTab.isChecked() ?
                BUS_STOP_SOURCE : BUS_STOP_DESTINATION);

        // restartLoader, unlike initLoader, drops the previous results, so switching tabs re-runs
        // the query with the new direction.
        getLoaderManager().restartLoader(LOADER_STOPS, args, this);
    }

    @Override String getAnalyticsTag() {
        // For a line code such as "33", the tag becomes "LiniaBus-33".
        String code = getArguments().getString("arg: line code");
        return "LiniaBus-" + code;
    }

    @Override public String getTitle() {
        return getString(R.string.title_bus_line_info);
    }
}
