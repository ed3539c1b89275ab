/*
 * Shows the transfer lines available at one metro station as an expandable section. After
 * inflation, a caller must call configure with a LoaderManager and the line and station codes.
 * configure stores the codes, registers an analytics hit for each expand, and starts a cursor
 * loader filtered by station code. Each loaded row becomes a transfer row inside mContainer: metro
 * rows offer a favorite toggle and open the line profile, and other companies show only an icon
 * and the line code. Favorite clicks are queued as background jobs.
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

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.controllers.MetroRowController;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * View to show metro transfers for a certain station
 */
public class MetroStationTransfersView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor>,
        MetroRowController.OnFavoriteClickedListener {

    /**
     * Loader id passed to initLoader in configure. initLoader reuses an existing loader with the
     * same id, so this id must not clash with other loaders on the same LoaderManager.
     */
    public static final int LOADER_ID_TRANSFERS = 5005;

    @InjectView(R.id.content) ViewGroup mContainer;

    @Inject Session mSession;
    @Inject Bus mEventBus;
    @Inject JobManager mJobManager;

    private String mLineCode;
    private String mStationCode;

    public MetroStationTransfersView(Context context) {
        super(context);
        init();
    }

    public MetroStationTransfersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the session, bus and job manager are set before
     * onLoadFinished or onFavoriteButtonClicked read them.
     */
    private void init() {
        JoTMBe.inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for onFinishInflate because mContainer is a child view that exists only
        // once this view's children have been inflated.
        ButterKnife.inject(this);
    }

    /**
     * The codes are stored before initLoader runs, since onCreateLoader reads mStationCode for its
     * query argument. Each call adds one more expand listener.
     */
    public void configure(LoaderManager loaderManager, String lineCode, String stationCode) {
        mLineCode = lineCode;
        mStationCode = stationCode;
        addOnExpandListener(new OnExpandListenerAdapter() {
            @Override
            public void onExpand(View handle, View content) {
                GoogleAnalyticsUtils.publishAsWatched(
                        EasyTracker.getInstance(getContext()), buildAnalyticsTag());
            }
        });
        loaderManager.initLoader(LOADER_ID_TRANSFERS, null, this);
    }

    @Override public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        // The selection uses a placeholder, so the station code is bound as an argument rather
        // than pasted into the SQL.
        String whereClause = "station_code = ?";
        String[] whereArgs = { mStationCode };
        return new CursorLoader(getContext(), DbContract.MetroTransfers.CONTENT_URI, null, whereClause, whereArgs, null);
    }

    @Override public void onLoadFinished(Loader<Cursor> cursorLoader, final Cursor cursor) {
        // Clearing first means a reload after the data changes replaces the rows instead of
        // appending a second copy.
        mContainer.removeAllViews();
        // moveToFirst returns false on an empty cursor, which leaves the container empty.
        if (cursor.moveToFirst()) {
            do {
                Company company = Company.getFromCode(cursor.getString(cursor.getColumnIndex("company")));
                View container = LayoutInflater.from(getContext()).inflate(R.layout.row_metro_transfer, mContainer, false);
                // Declared final per row, so each click listener below captures its own row's line
                // code.
                final String lineCode = cursor.getString(cursor.getColumnIndex("transfer_line_code"));
                switch (company) {
                    case METRO:
                        MetroRowController controller = MetroRowController.get(container);
                        controller.configure(cursor)
                                .setOnFavoriteClickedListener(this)
                                .setFavoriteVisible(mSession.getCurrentUser() != null);
                        container.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                mEventBus.post(new ShowMetroProfileEvent(lineCode));
                            }
                        });
                        break;
                    default:
                        // Non-metro transfers reuse the metro row layout but blank the number and
                        // hide the favorite, arrow and alteration markers. The company icon
                        // becomes the number view's background.
                        MetroRowController.get(container)
                                .setNumber("")
                                .setName(lineCode)
                                .setFavoriteVisible(false)
                                .setArrowVisible(false)
                                .setAlterationVisible(false)
                                .getMetroNumberTextView()
                                    .setBackgroundResource(company.getIconResource());
                }
                // The row was inflated with attachToRoot false, which takes layout params from
                // mContainer without adding the row, so it is added here.
                mContainer.addView(container);
            } while (cursor.moveToNext());
        }
    }

    /**
     * Nothing is held here to release; rows already added stay in mContainer.
     */
    @Override public void onLoaderReset(Loader<Cursor> cursorLoader) { }

    @Override public void onFavoriteButtonClicked(String lineCode, boolean isFav) {
        // Queues a metro favorite change for the tapped line in the background. isFav carries the
        // state requested by the row controller.
        SaveAsFavoriteJob favoriteJob = new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.METRO, lineCode, null, isFav);
        mJobManager.addJobInBackground(favoriteJob);
    }

    private String buildAnalyticsTag() {
        // Built from the codes stored by configure, which is also where the expand listener that
        // calls this is registered.
        return GoogleAnalyticsUtils.buildAnalyticsTag("Conexions ", mLineCode, " - ", mStationCode);
    }
}
