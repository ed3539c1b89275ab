/*
 * Shows one bus stop: a header, sections for arrival times, alterations, transfers and schedule, a
 * map button and, for logged-in users, favourite and rename menu items. The stop code and optional
 * line code travel in the arguments set by build. onViewCreated reads them into fields, binds the
 * views, configures each section once, and then starts the coordinates and custom-name loaders.
 * The favourites loader is started from onCreateOptionsMenu, so its results can rely on
 * mLikeMenuItem and mRenameMenuItem already being set. Saving goes through SaveAsFavoriteJob on
 * the JobManager, and the map request is posted on the Bus with whatever coordinates have loaded
 * so far.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.ShowInteractiveMapEvent;
import com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.ArrivalTimesView;
import com.belsanex.tmbmobile.ui.views.sections.BusScheduleView;
import com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView;
import com.belsanex.tmbmobile.ui.views.sections.BusTransfersView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.maps.model.LatLng;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BusStopDetailsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {


    /**
     * Loader ids passed to getLoaderManager. onCreateLoader and onLoadFinished switch on them, and
     * LOADER_LATLONG_BUS_STOP shares the default branch, so any other id runs the coordinates
     * query.
     */
    public static final int LOADER_FAVOURTES = 0;
    public static final int LOADER_LATLONG_BUS_STOP = 1;
    public static final int LOADER_BUS_STOP_DETAILS = 2;


    /**
     * Argument key for whether arrival times start expanded. The other keys are literal strings
     * repeated in build, onViewCreated, onCreateLoader and the menu handlers, so renaming a key
     * means changing it in all of them.
     */
    public static final String ARG_WAITING = "arg:waiting";

    /**
     * Filled by JoTMBe.inject in onCreate. onCreateOptionsMenu reads mSession, so injection has to
     * happen before the menu is built.
     */
    @Inject
    Session mSession;
    @Inject
    JobManager mJobManager;
    @Inject
    Bus mBus;


    /**
     * Bound by ButterKnife.inject in onViewCreated and nulled in onDestroyView, so these fields
     * are null outside that span.
     */
    @InjectView(R.id.generic_metro_stop_view)
    GenericBusMetroView generic_metro_stop_view;


    @InjectView(R.id.lyt_waiting_times)
    ArrivalTimesView mArrivalTimesView;
    @InjectView(R.id.lyt_bus_stop_alterations)
    BusStopAlterationsView mStopAlterationsView;
    @InjectView(R.id.lyt_bus_stop_transfers)
    BusTransfersView mBusTransfersView;
    @InjectView(R.id.lyt_bus_stop_schedule)
    BusScheduleView mBusScheduleView;

    /**
     * Set only when the user is logged in. Otherwise both stay null and the favourites loader is
     * never started.
     */
    private MenuItem mLikeMenuItem;
    private MenuItem mRenameMenuItem;

    /**
     * Filled from the first row of the coordinates loader. It stays null until that load finishes
     * with a row.
     */
    private LatLng latLong;
    private String lineCode;
    private String stopCode;
    private String stopName;
    /**
     * Custom name from the search query, passed to the rename dialog as its starting text. It is
     * null when that query returns no rows.
     */
    private String stopCustomName;


    public static BusStopDetailsFragment build(String stopCode, String stopName) {
        return build(null, stopCode, stopName, false);
    }

    public static BusStopDetailsFragment build(String stopCode, String stopName,
                                               boolean expandWaitingTimes) {
        return build(null, stopCode, stopName, expandWaitingTimes);
    }

    /**
     * lineCode is stored only when non-empty, so null and "" both read back as null in
     * onViewCreated. The two shorter overloads take that path.
     */
    public static BusStopDetailsFragment build(String lineCode, String stopCode, String stopName,
                                               boolean expandWaitingTimes) {
        Bundle args = new Bundle();

        if (!TextUtils.isEmpty(lineCode)) {
            args.putString("arg: line code", lineCode);
        }

        args.putString("arg: stop code", stopCode);
        args.putString("arg: stop name", stopName);
        args.putBoolean(ARG_WAITING, expandWaitingTimes);

        BusStopDetailsFragment fragment = new BusStopDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onCreateOptionsMenu and onViewCreated use mSession,
        // mJobManager and mBus.
        JoTMBe.inject(this);
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Login state is checked each time the menu is built. Logged-in users get save and rename
        // items, and rename stays hidden until the favourites loader reports the stop as a
        // favourite.
        if (mSession.isUserLoggedIn()) {
            inflater.inflate(R.menu.menu_favorite_rename_and_refresh, menu);
            mLikeMenuItem = menu.findItem(R.id.menu_item_save);
            mRenameMenuItem = menu.findItem(R.id.menu_item_rename);
            mRenameMenuItem.setVisible(false);
            getLoaderManager().initLoader(LOADER_FAVOURTES, null, this);
        } else {
            inflater.inflate(R.menu.menu_refresh, menu);
        }

    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // mRenameMenuItem is null when the refresh-only menu was inflated. Otherwise rename is
        // shown exactly when the save item is checked.
        if (mRenameMenuItem != null) {
            mRenameMenuItem.setVisible(mLikeMenuItem.isChecked());
        }


    }


    private void displayRenameAndSaveFavoriteDialog(final String stopCode,
                                                    String stopDisplayName) {
        // A null display name falls back to the stop name from the arguments. Choosing a name
        // queues a save job carrying that name with true, and shows the rename item at once
        // without waiting for the favourites loader.
        ChooseCustomNameDialogFragment dialogFragment = ChooseCustomNameDialogFragment.build
                (stopDisplayName == null ? stopName : stopDisplayName)
                .setOnNameSelectedListener(new ChooseCustomNameDialogFragment.OnNameSelectedListener() {
                    @Override
                    public void onNameSelected(String customName) {

                        mJobManager.addJobInBackground(new SaveAsFavoriteJob(999,
                                SaveAsFavoriteJob.Entity.BUS_STOP, stopCode, customName, true));
                        mRenameMenuItem.setVisible(true);
                    }
                });
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, though the transaction may then be lost.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .add(dialogFragment, "CHOOSE_CUSTOM_NAME_TAG").commitAllowingStateLoss();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled = true;

        switch (menuItem.getItemId()) {

            // Refresh is skipped when the view has been destroyed and the section field is null.
            case R.id.action_refresh:
                if (mArrivalTimesView != null) {
                    mArrivalTimesView.refreshTimes();
                }
                break;

            case R.id.menu_item_save: {
                final String stopCode = getArguments().getString("arg: stop code");
                // The checked state mirrors the stored favourite flag. Unchecked opens the naming
                // dialog to save; checked queues a job with a null name and false, then hides
                // rename. Example: a stop loaded with favorite 1 is checked, so tapping the item
                // takes the removal branch.
                if (!mLikeMenuItem.isChecked()) {
                    displayRenameAndSaveFavoriteDialog(getArguments().getString("arg: stop code"), stopCustomName);
                } else {
                    mJobManager.addJobInBackground(new SaveAsFavoriteJob(999,
                            SaveAsFavoriteJob.Entity.BUS_STOP, stopCode, null, false));
                    mRenameMenuItem.setVisible(false);
                }

            }
            break;
            case R.id.menu_item_rename:
                displayRenameAndSaveFavoriteDialog(getArguments().getString("arg: stop code"), stopCustomName);
                break;

            default:
                // Items not handled here go to the superclass, and its result becomes the return
                // value.
                handled = super.onOptionsItemSelected(menuItem);
        }


        return handled;
    }


    @Override
    String getAnalyticsTag() {
        // Example: stop code "1234" gives the tag "ParadaBus-1234", and a missing argument gives
        // "ParadaBus-null".
        String id = getArguments().getString("arg: stop code");
        return "ParadaBus-" + id;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_bus_stop_info);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stop_details, container, false);
    }


    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {

        lineCode = getArguments().getString("arg: line code");
        stopCode = getArguments().getString("arg: stop code");
        stopName = getArguments().getString("arg: stop name");
        final boolean expandWaitingTimes = getArguments().getBoolean(ARG_WAITING);

        ButterKnife.inject(this, view);

        // Sections are configured only on a fresh creation; when saved state exists these calls
        // are skipped. Transfers and schedule receive the line code, which may be null.
        if (savedInstanceState == null) {
            generic_metro_stop_view.setIsStation(true);
            generic_metro_stop_view.configure(stopCode, stopName);
            mArrivalTimesView.configure(stopCode);
            mStopAlterationsView.configure(getLoaderManager(), stopCode);
            mBusTransfersView.configure(getLoaderManager(), stopCode, lineCode);
            mBusScheduleView.configure(getLoaderManager(), stopCode, lineCode);
            if (expandWaitingTimes) {
                mArrivalTimesView.setIsExpanded(true);
            }
        }

        // initLoader reuses an existing loader with the same id, so after recreation its last
        // result is delivered again instead of the query being started anew.
        getLoaderManager().initLoader(LOADER_LATLONG_BUS_STOP, Bundle.EMPTY, this);
        getLoaderManager().initLoader(LOADER_BUS_STOP_DETAILS, Bundle.EMPTY, this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, so loader callbacks that arrive later find
        // generic_metro_stop_view null.
        ButterKnife.reset(this);
    }


    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        Loader<Cursor> loader;
        switch (loaderId) {
            // Column order matters: onLoadFinished reads favorite at index 0 and stop_custom_name
            // at index 1.
            case LOADER_FAVOURTES: {
                String[] projection = new String[]{
                        "favorite",
                        "stop_custom_name",
                };
                String where = "stop_code = ?";
                String[] whereArgs = new String[]{
                        getArguments().getString("arg: stop code")
                };

                loader = new CursorLoader(getActivity(), DbContract.BusStops.CONTENT_URI,
                        projection, where, whereArgs, null);
                break;
            }

            case LOADER_BUS_STOP_DETAILS: {
                // Uses the stopCode field set in onViewCreated, so this loader must be started
                // after that. String.valueOf turns a null code into "null".
                Uri uri = DbContract.Search.getSearchUri(String.valueOf(stopCode), true);
                String[] projection = new String[]{
                        "stop_custom_name",
                };
                loader = new CursorLoader(getActivity(), uri, projection, null, null, null);
                break;
            }

            case LOADER_LATLONG_BUS_STOP:
            default: {
                String where = "stop_code = ?";
                String[] whereArgs = new String[]{
                        stopCode
                };

                // A null projection returns all columns, and onLoadFinished finds latitude and
                // longitude by name.
                loader = new CursorLoader(getActivity(), DbContract.BusStops.CONTENT_URI,
                        null, where, whereArgs, null);
                break;
            }
        }

        return loader;
    }


    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        switch (cursorLoader.getId()) {
            case LOADER_FAVOURTES:
                // With no row for the stop, the menu items keep their inflated state. Any favorite
                // value above zero counts as a favourite; for example, 1 sets checked, the remove
                // title and the filled icon, and shows rename.
                if (cursor.moveToFirst()) {

                    boolean isFavourtie = cursor.getInt(0) > 0;

                    mLikeMenuItem.setChecked(isFavourtie);
                    mLikeMenuItem.setTitle(isFavourtie ? R.string.action_remove : R.string.action_save);
                    mLikeMenuItem.setIcon(mLikeMenuItem.isChecked() ? R.drawable.ic_ab_favorite : R.drawable.ic_ab_not_favorite);
                    mRenameMenuItem.setVisible(isFavourtie);

                    // The header may already be unbound when the load finishes. An empty or null
                    // custom name keeps the name given to configure.
                    if (generic_metro_stop_view != null) {
                        String customName = cursor.getString(1);
                        if (customName != null && customName.length() > 0) {
                            generic_metro_stop_view.updateName(customName);
                        }

                    }
                }
                break;
            case LOADER_BUS_STOP_DETAILS: {
                if (cursor.moveToFirst()) {
                    stopCustomName = cursor.getString(0);
                } else
                    stopCustomName = null;
            }
            break;
            case LOADER_LATLONG_BUS_STOP:
            default: {

                if (cursor.moveToFirst()) {
                    // Coordinates are read as strings and parsed, so "41.5" becomes 41.5; a
                    // non-numeric string throws NumberFormatException here.
                    double Lat = Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude")));
                    double Long = Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude")));
                    latLong = new LatLng(Lat, Long);
                }
            }
            break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }


    @OnClick(R.id.btn_map)
    public void onMapClicked() {

        GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getActivity()), "Mapa Bus ");

        // latLong is whatever the coordinates loader has set, or null if it has not delivered a
        // row yet. The event also carries the stop code and the screen title.
        mBus.post(new ShowInteractiveMapEvent(stopCode, latLong, getString(R.string.title_bus_stop_info)));
    }


}
