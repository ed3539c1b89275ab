/*
 * A collapsible section that lists the entrances of one station. configure stores the codes,
 * registers an expand listener that publishes an analytics tag, and starts loader 4001.
 * onCreateLoader queries entrance rows whose station_code matches the stored station.
 * onLoadFinished rebuilds the container with one inflated row per cursor row, each filled by a
 * MetroEntranceRowController.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.controllers.MetroEntranceRowController;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;

public class MetroStationAccessView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Differs from the ids 1001, 3000 and 3001 used by the sibling section views, since a
     * LoaderManager keys its loaders by id.
     */
    private static final int LOADER_ID_ACCESS = 4001;

    /**
     * Bound in onFinishInflate and refilled on every load.
     */
    @InjectView(R.id.content)
    ViewGroup mContainer;

    private String mStationCode;
    private String mLineCode;

    public MetroStationAccessView(Context context) {
        super(context);
    }

    public MetroStationAccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void configure(LoaderManager loaderManager, String lineCode, String stationCode) {
        mStationCode = stationCode;
        mLineCode = lineCode;
        // Registered here rather than in a constructor, so each configure call adds one more
        // listener.
        addOnExpandListener(new OnExpandListenerAdapter() {
            @Override
            public void onExpand(View handle, View content) {
                GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getContext()), buildAnalyticsTag());
            }
        });
        loaderManager.initLoader(LOADER_ID_ACCESS, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // The station code is bound as an argument instead of being concatenated into the
        // selection.
        String[] selectionArgs = new String[]{
                mStationCode
        };
        String selection = "station_code = ?";
        return new CursorLoader(getContext(), DbContract.MetroEntrance.CONTENT_URI, null, selection, selectionArgs, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // Cleared first so a reload replaces the rows instead of appending to them. An empty
        // cursor leaves the container empty, without changing visibility.
        mContainer.removeAllViews();

        if (cursor.moveToFirst()) {
            do {
                // Passing the container with attachToRoot false gives the row its layout params;
                // addView below attaches it.
                View entranceRowView = LayoutInflater.from(getContext()).inflate(R.layout.row_metro_entrance, mContainer, false);
                MetroEntranceRowController entranceViewController = MetroEntranceRowController.get(entranceRowView);
                // The controller reads the cursor's current row, so it must run before moveToNext
                // advances it.
                entranceViewController.configure(cursor);
                mContainer.addView(entranceRowView);
            } while(cursor.moveToNext());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    private String buildAnalyticsTag() {
        // Line and station codes are passed with their prefix and separator in order; the final
        // format is decided by GoogleAnalyticsUtils.
        return GoogleAnalyticsUtils.buildAnalyticsTag("Accessos ", mLineCode, " - ", mStationCode);
    }
}
