/*
 * Shows detail sections for one metro station. build stores the line code, station code, station
 * name and an FM flag in the arguments. onCreate injects dependencies and queues background sync
 * jobs for schedules and alterations. onViewCreated binds views and resolves the line code from
 * the stations table when none was passed. It then starts a loader for the station row and
 * configures the header and four section views with the fragment's LoaderManager. The loaded row
 * supplies the coordinates that the map button posts on the bus.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.ShowInteractiveMapEvent;
import com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroScheduleJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView;
import com.belsanex.tmbmobile.ui.views.sections.MetroStationAccessView;
import com.belsanex.tmbmobile.ui.views.sections.MetroStationAlterationsView;
import com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.maps.model.LatLng;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MetroStationDetailsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    @InjectView(R.id.lyt_metro_alterations) MetroStationAlterationsView mAlterationsView;
    @InjectView(R.id.lyt_metro_schedule) MetroScheduleView mMetroScheduleView;
    @InjectView(R.id.lyt_metro_access) MetroStationAccessView mStationAccessView;
    @InjectView(R.id.lyt_metro_transfers) MetroStationTransfersView mStationTransfersView;
    @InjectView(R.id.generic_metro_stop_view) GenericBusMetroView genericBusMetroView;
    /**
     * Filled by JoTMBe.inject in onCreate, so these three are null before that call.
     */
    @Inject JobManager mJobManager;
    @Inject Bus mBus;
    @Inject Session mSession;

    private String mStationCode;
    private String mStationName;
    private boolean mIsFM;
    /**
     * Assigned only in onLoadFinished when the station row exists; until the first load finishes
     * it holds null.
     */
    private LatLng mLatLng;

    /**
     * The flag is true only for a non-empty line code equal to FM ignoring case: "fm" gives true,
     * while null or "L1" gives false.
     */
    public static MetroStationDetailsFragment build(String metroCode, String stationCode, String stationName) {
        return Utils.BundleFactory.build()
                .putString("arg: line code", metroCode)
                .putString("arg: stop name", stationName)
                .putString("arg: stop code", stationCode)
                .putBoolean("arg:isFM", !TextUtils.isEmpty(metroCode) && metroCode.equalsIgnoreCase("FM"))
                .commit(MetroStationDetailsFragment.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the job calls below, since mJobManager is set by this injection.
        JoTMBe.inject(this);

        setHasOptionsMenu(true);
        mIsFM = getArguments().getBoolean("arg:isFM");

        // Only one schedule job is queued, chosen by the flag; the alterations job is queued
        // either way, both with the argument 999.
        mJobManager.addJobInBackground(mIsFM ? new SyncFMScheduleJob(999) : new SyncMetroScheduleJob(999));
        mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_metro_stop_details, null, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.inject(this, view);
        mStationCode = getArguments().getString("arg: stop code");
        mStationName = getArguments().getString("arg: stop name");

        String lineCode = getArguments().getString("arg: line code");

        // When no line code was passed, it is looked up in the stations table by station code.
        if (lineCode == null) {
            ContentResolver contentResolver = getActivity().getContentResolver();
            Cursor cursor = contentResolver.query(
                    DbContract.MetroStations.CONTENT_URI,
                    new String[] { "metro_code" },
                    "station_code = ?",
                    new String[] { mStationCode },
                    null);

            // Only the first matching row is used if the station code appears more than once.
            if (cursor.moveToFirst()) {
                lineCode = cursor.getString(0);
            } else {
                // An unknown station closes the cursor and leaves the screen; the return skips the
                // loader and every section's configuration.
                cursor.close();
                getFragmentManager().popBackStack();
                return;
            }
            cursor.close();

            // A station found to be FM only now had a metro schedule job queued in onCreate, so
            // the FM job is added. For example, with no line code passed the flag was false; if
            // the lookup returns "fm", the flag becomes true and the FM job is queued as well.
            if (!mIsFM && "FM".equalsIgnoreCase(lineCode)) {
                mIsFM = true;
                mJobManager.addJobInBackground(new SyncFMScheduleJob(999));
            }
        }

        getLoaderManager().initLoader(0, Bundle.EMPTY, this);

        // lineCode here is either the argument or the value looked up above.
        genericBusMetroView.configure(lineCode, mStationName);
        mMetroScheduleView.configure(getLoaderManager(), lineCode, mStationCode);
        mAlterationsView.configure(getLoaderManager(), lineCode, mStationCode);
        mStationAccessView.configure(getLoaderManager(), lineCode, mStationCode);
        mStationTransfersView.configure(getLoaderManager(), lineCode, mStationCode);

    }

    @Override public void onDestroyView() {
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @OnClick(R.id.btn_map) public void onMapButtonClicked() {
        GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getActivity()),
                GoogleAnalyticsUtils.buildAnalyticsTag("Mapa Metro ", mStationCode, " - ", mStationName));
        mBus.post(new ShowInteractiveMapEvent(mStationCode, mLatLng, getString(R.string.title_metro_station_info)));
    }

    /**
     * Reads the arguments rather than mStationCode, so it works before onViewCreated has set the
     * field.
     */
    @Override String getAnalyticsTag() {
        return "EstacioMetro-" + getArguments().getString("arg: stop code");
    }

    @Override public String getTitle() {
        return getString(R.string.title_metro_station_info);
    }

    @Override public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String selection = "station_code = ?";
        String[] selectionArgs = new String[] { mStationCode };

        return new CursorLoader(getActivity(), DbContract.MetroStations.CONTENT_URI, null, selection, selectionArgs, null);
    }

    @Override public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        if (cursor.moveToFirst()) {
            // Coordinates are stored as text and parsed, e.g. "41.3870" becomes 41.387.
            final double lat = Double.valueOf(cursor.getString(cursor.getColumnIndex("latitude")));
            final double lng = Double.valueOf(cursor.getString(cursor.getColumnIndex("longitude")));
            mLatLng = new LatLng(lat, lng);
        }
    }

    @Override public void onLoaderReset(Loader<Cursor> cursorLoader) { }
}
