/*
 * Lists the service alterations that affect one bus stop in an expandable section, and sets the
 * section header's icon from the stop's alteration level. configure stores the stop code and
 * starts two loaders. One returns the alteration rows, which are inflated into row views; the
 * other returns the stop's alteration level and count, which choose the header icon. Views must be
 * bound by onFinishInflate before results arrive. The section hides itself when the stop has no
 * alterations.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

public class BusStopAlterationsView extends ExpandableView
        implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * LoaderManager keys loaders by id, so these must not collide with other ids registered on the
     * same manager.
     */
    private static final int LOADER_ALTERATION_LIST = 8000;
    private static final int LOADER_ALTERATION_LEVEL = 8001;

    @Inject Session mSession;
    @Inject JobManager mJobManager;
    @InjectView(R.id.lyt_bus_line_alterations) ViewGroup mContainer;
    @InjectView(R.id.header) SectionHeaderView mHeader;

    private String mStopCode;

    public BusStopAlterationsView(Context context) {
        super(context);
        init();
    }

    /**
     * This constructor is used when inflating from XML. init must run first, because it injects
     * mJobManager, which is null until then. Only this constructor queues the sync job.
     */
    public BusStopAlterationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Sync the bus alterations in the background.
        mJobManager.addJobInBackground(new SyncBusAlterationsJob(999));
    }

    private void init() {
        JoTMBe.inject(this);
    }

    public void configure(LoaderManager loaderManager, String stopCode) {
        mStopCode = stopCode;
        // A null or empty stop code starts no loaders, so visibility and the header icon stay as
        // they were.
        if (!TextUtils.isEmpty(mStopCode)) {
            loaderManager.initLoader(LOADER_ALTERATION_LIST, null, this);
            loaderManager.initLoader(LOADER_ALTERATION_LEVEL, null, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader loader = null;
        switch (id) {
            case LOADER_ALTERATION_LIST:
                Uri uri = DbContract.BusAlterations.STOP_CONTENT_URI;
                loader = new CursorLoader(getContext(), uri, null, "stop_code = ?", new String[]{mStopCode}, null);
                break;

            case LOADER_ALTERATION_LEVEL:
                uri = DbContract.BusStops.CONTENT_URI;
                // Column order matters: onLoadFinished reads the level at index 0 and the count at
                // index 1.
                String[] projection = new String[]{"alteration_level", "alteration_number"};
                loader = new CursorLoader(getContext(), uri, projection, "stop_code = ?", new String[]{mStopCode}, null);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case LOADER_ALTERATION_LIST:
                // Rows are rebuilt from scratch on each delivery, and an empty result hides the
                // section.
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    setVisibility(VISIBLE);

                    // Clear the container.
                    mContainer.removeAllViews();
                    do {
                        AlterationRowView rowView = (AlterationRowView) LayoutInflater.from(getContext()).inflate(R.layout.row_alteration, mContainer, false);
                        BusAlterationModel model = new BusAlterationModel(cursor);
                        rowView.configure(mSession.getLocale(), model);
                        mContainer.addView(rowView);
                    } while (cursor.moveToNext());
                } else {
                    setVisibility(GONE);
                }
                break;

            case LOADER_ALTERATION_LEVEL:
                if (cursor.moveToFirst()) {
                    int level = cursor.getInt(0);
                    int quantity = cursor.getInt(1);

                    // More than one alteration shows the generic warning icon. With one or none,
                    // the icon follows the level; for example, quantity 3 shows the warning icon
                    // whatever the level is.
                    if (quantity > 1) {
                        mHeader.setIconResource(R.drawable.ic_bus_alteration_warning);
                    } else {
                        mHeader.setIconResource(BusAlteration.Level.fromInt(level).getIconResource());
                    }
                }
                break;
        }

    }

    /**
     * Nothing to release: neither cursor is kept after onLoadFinished.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
