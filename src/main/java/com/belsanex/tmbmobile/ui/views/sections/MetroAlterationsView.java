/*
 * Expandable section listing the service alterations for one metro line, with a header icon that
 * sums up how disrupted the line is. configure stores the line code, queues a
 * SyncMetroAlterationsJob and starts two loaders on the given LoaderManager: one lists alteration
 * rows for the line, the other reads the line's level and alteration count from the metros table.
 * Both queries need the line's metro_number, which getLineNumber resolves from the code once and
 * then caches. mHeader and mContainer, bound in onFinishInflate, must exist before either result
 * arrives.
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

public class MetroAlterationsView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Both ids share the caller's LoaderManager and pick the branch in onCreateLoader and
     * onLoadFinished, so they must differ from each other and from any other loader on that
     * manager.
     */
    public static final int LOADER_ID_ALTERATION_LIST = 2000;
    public static final int LOADER_ID_ALTERATION_LEVEL = 2001;

    @Inject JobManager mJobManager;
    @Inject Session mSession;

    @InjectView(R.id.header) SectionHeaderView mHeader;
    @InjectView(R.id.lyt_bus_line_alterations) LinearLayout mContainer;

    private String mLineCode;
    /**
     * Cached metro_number; it stays empty until a lookup finds a row, so a lookup that fails is
     * repeated on the next call.
     */
    private String mLineNumber;

    public MetroAlterationsView(Context context) {
        super(context);
        init();
    }

    public MetroAlterationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        JoTMBe.inject(this);
    }

    public void configure(LoaderManager loaderManager, String lineCode) {
        mLineCode = lineCode;

        mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999));
        // mLineCode is already set here because onCreateLoader resolves the line number from it.
        loaderManager.initLoader(LOADER_ID_ALTERATION_LIST, null, this);
        loaderManager.initLoader(LOADER_ID_ALTERATION_LEVEL, null, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        Loader<Cursor> loader = null;
        switch (id) {
            case LOADER_ID_ALTERATION_LIST:
                // Matches this line's alterations plus rows stored under the literal metro_number
                // "ALL".
                String selection = "metro_number = ? OR metro_number = ?";
                String[] selectionArgs = new String[] {getLineNumber(), "ALL"};
                loader = new CursorLoader(getContext(), DbContract.MetroAlterations.CONTENT_URI, null, selection, selectionArgs, null);
                break;
            case LOADER_ID_ALTERATION_LEVEL:
                String selection2 = "metro_number = ?";
                String[] selectionArgs2 = new String[] {getLineNumber()};
                // The projection fixes the column order: index 0 is level and index 1 is
                // alteration_number, which onLoadFinished reads by position.
                loader = new CursorLoader(getContext(), DbContract.Metros.CONTENT_URI, new String[] {"level", "alteration_number"}, selection2, selectionArgs2, null);
                break;
        }
        // An id matching neither case returns null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        switch (cursorLoader.getId()) {
            case LOADER_ID_ALTERATION_LIST:
                if (cursor.moveToFirst() && cursor.getCount() > 0) {
                    setVisibility(VISIBLE);
                    // Old rows are removed before the new ones are added; on an empty result the
                    // old rows stay but the whole view is hidden.
                    mContainer.removeAllViews();
                    do {
                        AlterationRowView v = (AlterationRowView) LayoutInflater.from(getContext())
                                                                                .inflate(R.layout.row_alteration, mContainer, false);
                        MetroAlterationModel alteration = new MetroAlterationModel(cursor);
                        v.configure(mSession.getLocale(), alteration);
                        mContainer.addView(v);
                    } while (cursor.moveToNext());
                } else {
                    setVisibility(GONE);
                }
                break;
            case LOADER_ID_ALTERATION_LEVEL:
                if (cursor.moveToFirst()) {
                    // Only the first row is read; if no metros row matches, the header icon is
                    // left unchanged.
                    int lineAlterationLevel = cursor.getInt(0);
                    int alterationNumber = cursor.getInt(1);
                    // Example: alteration_number 3 gives the warning icon whatever the level; 1 or
                    // 0 uses the icon mapped from level.
                    if (alterationNumber > 1) {
                        mHeader.setIconResource(R.drawable.ic_metro_alteration_warning);
                    } else {
                        mHeader.setIconResource(MetroAlteration.Level.fromInt(lineAlterationLevel).getIconResource());
                    }
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    private String getLineNumber() {
        // The query runs synchronously on the calling thread. Since both loaders are created
        // through onCreateLoader, the first one pays for the lookup and the second reuses the
        // cached value.
        if (TextUtils.isEmpty(mLineNumber)) {
            Cursor cursor = getContext().getContentResolver().query(
                    DbContract.Metros.CONTENT_URI,
                    new String[]{"metro_number"},
                    "metro_code = ?",
                    new String[] {mLineCode},
                    null);
            // With no matching row mLineNumber keeps its previous value and that is returned.
            if (cursor.moveToFirst()) {
                mLineNumber = cursor.getString(0);
            }
            // The cursor is closed whether or not a row matched.
            cursor.close();
        }
        return mLineNumber;
    }
}
