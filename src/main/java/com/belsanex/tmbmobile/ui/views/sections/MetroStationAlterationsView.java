/*
 * A collapsible section that shows service alterations affecting one station and sets its header
 * icon. Each construction injects JobManager and Session and queues a SyncMetroAlterationsJob in
 * the background. configure starts two loaders. The list loader reads alterations for the station
 * or for its whole line, then builds one AlterationRowView per row or hides the section when there
 * are none. The level loader reads the station's level and alteration count to choose the header
 * icon. The line number needed by the list query is looked up once and cached.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.helpers.MetroAlterationModel;
import com.belsanex.tmbmobile.ui.views.AlterationRowView;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

public class MetroStationAlterationsView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * onCreateLoader and onLoadFinished switch on these two ids to tell the two queries apart.
     */
    public static final int LOADER_ID_ALTERATION_LIST = 3000;
    public static final int LOADER_ID_ALTERATION_LEVEL = 3001;

    @InjectView(R.id.header)
    SectionHeaderView mHeader;

    @InjectView(R.id.lyt_bus_line_alterations)
    LinearLayout mContainer;

    @Inject
    JobManager mJobManager;

    @Inject
    Session mSession;

    private String mMetroLineCode;
    /**
     * A cache filled lazily by getLineNumber from mMetroLineCode.
     */
    private String mMetroLineNumber;
    private String mStationCode;

    public MetroStationAlterationsView(Context context) {
        super(context);
        init();
    }

    public MetroStationAlterationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    private void init() {
        JoTMBe.inject(this);
        // Must follow the injection, since mJobManager is null until JoTMBe.inject fills it.
        mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999));
    }

    public void configure(LoaderManager loaderManager, String metroLineCode, String stationCode){
        mMetroLineCode = metroLineCode;
        mStationCode = stationCode;
        loaderManager.initLoader(LOADER_ID_ALTERATION_LIST, null, this);
        // Both loaders share this callback object.
        loaderManager.initLoader(LOADER_ID_ALTERATION_LEVEL, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {

        switch (id) {
            case LOADER_ID_ALTERATION_LIST:

                // Alterations of this station plus line-wide ones
                String[] selectionArgs = new String[] {
                        mStationCode,
                        getLineNumber()
                };
                // With station "S1" and line number "1", this matches rows for S1 plus rows with
                // metro_number "1" and station_code 'ALL'.
                String selection = "station_code = ? OR (metro_number = ? AND station_code = 'ALL')";

                return new CursorLoader(getContext(), DbContract.MetroAlterations.CONTENT_URI, null, selection, selectionArgs, null);

            case LOADER_ID_ALTERATION_LEVEL:
                // The order matters: onLoadFinished reads column 0 as the level and column 1 as
                // the count.
                String[] projection = new String[] {
                        "level",
                        "alteration_number"

                };
                selectionArgs = new String[] {
                    mStationCode
                };
                selection = "station_code = ?";

                return new CursorLoader(getContext(), DbContract.MetroStations.CONTENT_URI, projection, selection, selectionArgs, null);
        }

        // Any other id gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        switch (loader.getId()) {
            case LOADER_ID_ALTERATION_LIST:
                if (cursor.moveToFirst() && cursor.getCount() > 0) {

                    this.setVisibility(View.VISIBLE);
                    mContainer.removeAllViews();
                    do {
                        // The cast requires the root of row_alteration to be an AlterationRowView.
                        AlterationRowView row = (AlterationRowView) LayoutInflater.from(getContext()).inflate(R.layout.row_alteration, mContainer, false);
                        // MetroAlterationModel is built from the cursor's current row, so it is
                        // created before moveToNext.
                        row.configure(mSession.getLocale(), new MetroAlterationModel(cursor));
                        mContainer.addView(row);
                    } while (cursor.moveToNext());
                } else {
                    // The old rows are not cleared on this path; the section is only hidden.
                    this.setVisibility(View.GONE);
                }
                break;

            case LOADER_ID_ALTERATION_LEVEL:
                if (cursor.moveToFirst()) {
                    int alteration_level = cursor.getInt(0);
                    int alteration_num = cursor.getInt(1);
                    // A count of 3 shows the warning icon whatever the level. A count of 0 or 1
                    // maps the level through Level.fromInt. With no row, the icon stays unchanged.
                    if (alteration_num > 1) {
                        mHeader.setIconResource(R.drawable.ic_metro_alteration_warning);
                    } else {
                        MetroAlteration.Level level = MetroAlteration.Level.fromInt(alteration_level);
                        mHeader.setIconResource(level.getIconResource());
                    }
                }
                break;
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    private String getLineNumber () {
        // isEmpty also triggers a new query when an earlier lookup found no match, since the field
        // then stays null.
        if (TextUtils.isEmpty(mMetroLineNumber)) {
            Cursor cursor = getContext().getContentResolver().query(DbContract.Metros.CONTENT_URI, new String[] {"metro_number"}, "metro_code = ?", new String[] {mMetroLineCode}, null);
            if (cursor.moveToFirst()) {
                mMetroLineNumber = cursor.getString(0);
            }
            // Closed right after reading, because this cursor is not managed by a loader.
            cursor.close();
        }
        return mMetroLineNumber;
    }
}
