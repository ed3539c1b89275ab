/*
 * Shows the service alterations for one bus line in an expandable section and picks the section
 * header's icon. Each new instance queues a background sync job, and configure then starts two
 * cursor loaders over the content provider, both filtered by the saved line code. The list loader
 * fills the container with one alteration row per matching record or hides the section when none
 * match, while the level loader reads the line's level and count to choose the header icon.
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
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.helpers.BusAlterationModel;
import com.belsanex.tmbmobile.ui.views.AlterationRowView;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

public class BusAlterationsView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

    //region Dependencies

    @Inject
    Session mSession;

    @Inject
    JobManager mJobManager;

    //endregion

    //region Dependencies Injection

    @InjectView(R.id.lyt_bus_line_alterations)
    ViewGroup mContainer;

    @InjectView(R.id.header)
    SectionHeaderView mHeader;

    //endregion

    //region Constants

    private static final int LOADER_ALTERATION_LIST = 6000;
    private static final int LOADER_ALTERATION_LEVEL = 6001;

    //endregion

    //region Variables

    private String mLineCode;

    //endregion

    //region Constructor

    public BusAlterationsView(Context context) {
        super(context);
        init();
    }

    public BusAlterationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The inject call comes first because the next step already uses mJobManager; every
     * construction queues another sync job.
     */
    private void init() {
        JoTMBe.inject(this);
        // Sync bus alterations in the background
        mJobManager.addJobInBackground(new SyncBusAlterationsJob(999));
    }

    //endregion

    //region Logic

    public void configure(final LoaderManager loaderManager, final String lineCode) {
        // Set before initLoader because onCreateLoader reads it as the selection argument;
        // initLoader reuses a loader already registered under the same id, so a new line code only
        // reaches a loader created for the first time.
        mLineCode = lineCode;
        loaderManager.initLoader(LOADER_ALTERATION_LIST, null, this);
        loaderManager.initLoader(LOADER_ALTERATION_LEVEL, null, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {

        // Ids other than the two constants return null.
        Loader<Cursor> loader = null;

        switch (id) {
            case LOADER_ALTERATION_LIST:
                loader = new CursorLoader(getContext(), DbContract.BusAlterations.BUS_CONTENT_URI,
                        null, "bus_code = ?", new String[]{mLineCode}, null);
                break;
            case LOADER_ALTERATION_LEVEL:
                // The projection fixes the column order, with level at index 0 and count at index
                // 1, which onLoadFinished reads by position.
                loader = new CursorLoader(getContext(), DbContract.Buses.CONTENT_URI,
                        new String[]{"alteration_level", "alteration_number"},
                        "bus_code = ?", new String[]{mLineCode}, null);
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> cursorLoader, final Cursor cursor) {
        switch (cursorLoader.getId()) {
            case LOADER_ALTERATION_LIST: {

                // moveToFirst fails on an empty cursor, so no matches hide the whole section;
                // otherwise the cursor already sits on the first row for the do/while below.
                if (!cursor.moveToFirst() || cursor.getCount() <= 0) {
                    // Hide the container
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    mContainer.removeAllViews();

                    do {

                        AlterationRowView row = (AlterationRowView) LayoutInflater.from(getContext())
                                .inflate(R.layout.row_alteration, mContainer, false);
                        // The model is built from the cursor's current row, so it is created
                        // before moveToNext advances.
                        row.configure(mSession.getLocale(), new BusAlterationModel(cursor));
                        mContainer.addView(row);

                    } while (cursor.moveToNext());
                }
            }
            break;
            case LOADER_ALTERATION_LEVEL: {

                // Only the first row is read; if none matches, the header keeps its current icon.
                if (cursor.moveToFirst()) {
                    final int level = cursor.getInt(0);
                    final int number = cursor.getInt(1);
                    // If we have more than one alteration, the icon is always a warning
                    if (number > 1) {
                        mHeader.setIconResource(R.drawable.ic_bus_alteration_warning);
                    } else {
                        mHeader.setIconResource(BusAlteration.Level.fromInt(level).getIconResource());
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> cursorLoader) {

    }

    //endregion

}
