/*
 * Lists the entrances of one metro station. onCreate reads the station code from the fragment
 * arguments. onCreateLoader uses that code as the selection argument of a CursorLoader over the
 * metro-entrance content URI. On every finished load the container is cleared, and one row view
 * per cursor row is inflated and filled by a row controller. Expanding the expandable view
 * publishes an analytics event built from the line code and station name in the arguments.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.controllers.MetroEntranceRowController;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;

public class MetroStationAccessFragment extends Fragment implements LoaderManager
        .LoaderCallbacks<Cursor> {

    /**
     * Bound by ButterKnife in onViewCreated and reset in onDestroyView, so these are only usable
     * while the fragment's view exists.
     */
    @InjectView(R.id.expandable_view) ExpandableView mExpandableView;
    @InjectView(R.id.content) ViewGroup mContainer;

    /**
     * Set in onCreate, which runs before onViewCreated starts the loader, so onCreateLoader always
     * sees it assigned.
     */
    private String mStationCode;

    /**
     * The argument keys written here must match the ones read in onCreate and buildAnalyticsTag;
     * the line code and name are read only for the analytics tag.
     */
    public static MetroStationAccessFragment build(String metroCode, String stationCode, String stationName) {
        return Utils.BundleFactory.build()
                .putString("arg: line code", metroCode)
                .putString("arg: stop code", stationCode)
                .putString("arg: stop name", stationName)
                .commit(MetroStationAccessFragment.class);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStationCode = getArguments().getString("arg: stop code");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_metro_access, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);

        // Injection must happen first because onLoadFinished writes into mContainer;
        // onCreateLoader ignores the id 0 and the null bundle and filters by mStationCode instead.
        getLoaderManager().initLoader(0, null, this);
        setExpandableListener();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        String selection = "station_code = ?";
        String[] selectionArgs = new String[] { mStationCode };

        return new CursorLoader(getActivity(), DbContract.MetroEntrance.CONTENT_URI, null, selection, selectionArgs, null);
    }

    @Override public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Clearing first keeps a repeated delivery, for example after the provider's data changes,
        // from appending a second copy of every row.
        mContainer.removeAllViews();

        // An empty cursor skips the loop and leaves the container empty; otherwise the do-while
        // visits each row starting from the first.
        if (cursor.moveToFirst()) {
            do {

                // Inflated with attachToRoot false so the row gets layout params from mContainer
                // while addView below does the actual attaching.
                View rowView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.row_metro_entrance, mContainer, false);
                MetroEntranceRowController controller = MetroEntranceRowController.get(rowView);
                controller.configure(cursor);
                mContainer.addView(rowView);

            } while (cursor.moveToNext());
        }
    }

    /**
     * No field here holds the cursor, so there is nothing to drop when the loader resets.
     */
    @Override public void onLoaderReset(Loader<Cursor> cursorLoader) { }

    private void setExpandableListener() {
        // The listener is attached only when the view was bound.
        if (mExpandableView != null) {
            mExpandableView.addOnExpandListener(new ExpandableView.OnExpandListenerAdapter() {
                @Override public void onExpand(View handle, View content) {
                    GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getActivity()), buildAnalyticsTag());
                }
            });
        }
    }

    /**
     * The four pieces are passed in this order: fixed prefix, line code, separator, station name,
     * with both values read from the arguments.
     */
    private String buildAnalyticsTag() {
        return GoogleAnalyticsUtils.buildAnalyticsTag("Accessos ",
                getArguments().getString("arg: line code"),
                " - ",
                getArguments().getString("arg: stop name"));
    }
}
