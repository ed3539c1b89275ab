/*
 * Shows one metro line: a header with the line name, schedule and alteration sections, followed by
 * the line's stations. onCreate injects dependencies, reads the line code from the arguments and
 * queues a background schedule sync, using the FM job for line "FM". onViewCreated sets up the
 * header and starts the station loader. For logged-in users, the options menu starts a second
 * loader that drives the favourite toggle. Tapping a station posts ShowMetroStationProfileEvent on
 * the bus, and the map button swaps in the interactive map. If the line has no stations, the
 * fragment pops itself off the back stack.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.ShowMetroStationProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob;
import com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroScheduleJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.adapters.MetroStationListAdapter;
import com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.ObservableHeaderView;
import com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView;
import com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MetroLineDetailsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_STATION_LIST = 0;
    public static final int LOADER_LINE_PROFILE = 1;
    private static final int MSG_POP_BACK_STACK = 9999;

    @Inject JobManager mJobManager;
    @Inject Session mSession;
    @Inject Bus mBus;

    @InjectView(R.id.generic_metro_line_view) GenericBusMetroView genericBusMetroView;
    @InjectView(R.id.lyt_metro_schedule) MetroScheduleView mScheduleView;
    @InjectView(R.id.lyt_metro_alterations) MetroAlterationsView mAlterationsView;

    private ListView mStationList;
    private MetroStationListAdapter mAdapter;
    private String mMetroCode;

    private MenuItem mLikeMenuItem;

    private boolean mIsFM;

    /**
     * mIsFM is true when the code equals "FM" in any case, so "fm" counts too. A null code throws
     * here. The argument keys, including the space in "arg: stop code", must match the lookups
     * exactly.
     */
    public static MetroLineDetailsFragment build(String stopCode) {
        return Utils.BundleFactory.build().putString("arg: stop code", stopCode).putBoolean("arg:isFM", stopCode.equalsIgnoreCase("FM")).commit(MetroLineDetailsFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the job manager is used two lines below, since that field
        // stays null until then.
        JoTMBe.inject(this);
        setHasOptionsMenu(true);
        mIsFM = getArguments().getBoolean("arg:isFM");
        mMetroCode = getArguments().getString("arg: stop code");
        mJobManager.addJobInBackground(mIsFM?new SyncFMScheduleJob(999):new SyncMetroScheduleJob(999));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ListView for this cast to succeed.
        mStationList = (ListView) inflater.inflate(R.layout.fragment_metro_details, container, false);
        ObservableHeaderView listHeader = (ObservableHeaderView) inflater.inflate(R.layout.fragment_metro_details_header, null, false);
        // Views are injected from the header, not the list, so every bound id, including btn_map,
        // must live in the header layout.
        ButterKnife.inject(this, listHeader);
        // The header is not selectable and takes position 0, which shifts station rows to start at
        // position 1.
        mStationList.addHeaderView(listHeader, null, false);

        return mStationList;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // For logged-out users, mLikeMenuItem stays null and the favourite loader never starts.
        if (mSession.isUserLoggedIn()) {
            inflater.inflate(R.menu.menu_favorite, menu);
            mLikeMenuItem = menu.findItem(R.id.menu_item_save);
            getLoaderManager().initLoader(LOADER_LINE_PROFILE, null, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcessed = true;
        switch (item.getItemId()) {
            case R.id.menu_item_save:
        // Asks for the opposite of the current checked state. The item itself changes only when
        // the profile loader delivers the new favorite value.
        mJobManager.addJobInBackground(new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.METRO, mMetroCode, null, !mLikeMenuItem.isChecked()));
                break;
            default:
                isProcessed = super.onOptionsItemSelected(item);
                break;
        }
        return isProcessed;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter must exist before the station loader starts, because onLoadFinished calls
        // swapCursor on it.
        configureStopsListView();
        configureListViewListener();
        mScheduleView.configure(getLoaderManager(), mMetroCode);
        mAlterationsView.configure(getLoaderManager(), mMetroCode);
        getLoaderManager().initLoader(LOADER_STATION_LIST, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {

        CursorLoader loader = null;

        // Any other id returns a null loader.
        switch (loaderId) {
            case LOADER_STATION_LIST:
                String selection = "metro_code = ?";
                String[] selectionParams = {getArguments().getString("arg: stop code")};
                loader = new CursorLoader(getActivity(), DbContract.MetroStations.CONTENT_URI, null, selection, selectionParams, null);
                break;
            case LOADER_LINE_PROFILE:
                String[] projection = {"favorite"};
                String metroCodeSelection = "metro_code = ?";
                String[] metroCodeSelectionParams = {getArguments().getString("arg: stop code")};
                loader = new CursorLoader(getActivity(), DbContract.Metros.CONTENT_URI, projection, metroCodeSelection, metroCodeSelectionParams, null);
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        switch (cursorLoader.getId()) {
            case LOADER_STATION_LIST:
                // The pop is posted as a message instead of being run here, since fragment
                // transactions are refused inside a loader callback. Errors from the pop are
                // swallowed. The empty cursor is still handed to the adapter below.
                if (!cursor.moveToFirst()) {
                    // No stations for this line: leave the screen
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                if (msg.what == MSG_POP_BACK_STACK) {
                                    getFragmentManager().popBackStackImmediate();
                                }
                            } catch (Exception e) {

                            }
                        }
                    }.sendEmptyMessage(MSG_POP_BACK_STACK);
                }
                mAdapter.swapCursor(cursor);
                break;
            case LOADER_LINE_PROFILE:
                if (cursor.moveToFirst()) {
                    if (mLikeMenuItem != null) {
                        // A favorite value above 0 checks the item. For example, favorite = 1
                        // gives a checked item titled action_remove with the filled icon, and 0
                        // gives action_save with the empty icon.
                        mLikeMenuItem.setChecked(cursor.getInt(0)>0);
                        mLikeMenuItem.setTitle(mLikeMenuItem.isChecked() ? R.string.action_remove : R.string.action_save);
                        mLikeMenuItem.setIcon(mLikeMenuItem.isChecked()? R.drawable.ic_ab_favorite: R.drawable.ic_ab_not_favorite);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // Runs for either loader id and always clears the station adapter's cursor.
        mAdapter.swapCursor(null);
    }

    @OnClick(R.id.btn_map)
    public void onMapButtonClicked() {
        GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getActivity()), "Mapa Metro ");
        Fragment f = InteractiveMapFragment.build(getArguments().getString("arg: stop code"), getString(R.string.title_metro_line_info));
        // Added to the back stack so that pressing back returns to this line screen.
        getFragmentManager().beginTransaction().replace(R.id.content, f).addToBackStack(null).commit();
    }

    private void configureListViewListener() {
        mStationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @OnItemClick(R.id.list_view_metro_details)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. getItemAtPosition already accounts for it, so the
                // cursor sits on the tapped station's row.
                if (position != 0) {
                    Cursor cursor = (Cursor) parent.getItemAtPosition(position);

                    String stopName = cursor.getString(cursor.getColumnIndex("station_name"));
                    String stopCode = cursor.getString(cursor.getColumnIndex("station_code"));

                    // With an empty line code, no event is posted and the tap does nothing.
                    if (!TextUtils.isEmpty(mMetroCode)) {
                        mBus.post(new ShowMetroStationProfileEvent(mMetroCode, stopCode, stopName));
                    }
                }
            }
        });
    }

    private void configureStopsListView() {

        // fetchLineName queries the content provider synchronously on the calling thread.
        genericBusMetroView.configure(mMetroCode, fetchLineName(mMetroCode));

        mAdapter = new MetroStationListAdapter(getActivity(), null, getArguments().getString("arg: stop code"));
        mStationList.setAdapter(mAdapter);

    }

    @Override
    String getAnalyticsTag() {
        // For line "FM" the tag is "LiniaMetro - FM".
        return "LiniaMetro - " + mMetroCode;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_metro_line_info);
    }

    /**
     * Returns an empty string when no metro row matches the code. The cursor is closed in both
     * cases.
     */
    private String fetchLineName(String metroCode) {
        String metroName = "";
        Cursor cursor = getActivity().getContentResolver().query(DbContract.Metros.CONTENT_URI, new String[]{"metro_name"}, "metro_code = ?", new String[]{metroCode}, null);
        if (cursor.moveToFirst()) {
            metroName = cursor.getString(0);
        }
        cursor.close();
        return metroName;
    }
}
