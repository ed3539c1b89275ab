/*
 * A collapsible section that shows the opening hours of a line as one block of text. The JoTMBe
 * injection and an expand listener that publishes an analytics event are set up in the
 * constructors, and the schedule label is bound in onFinishInflate. configure stores the line and
 * station codes and starts loader 1001. onCreateLoader picks one of two schedule tables from the
 * line code, with no selection, projection or sort order. onLoadFinished writes one paragraph per
 * returned row into the label.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;

import javax.inject.Inject;

public class MetroScheduleView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

    @Inject
    Session mSession;

    /**
     * Bound by ButterKnife in onFinishInflate, so onLoadFinished needs the view to be inflated
     * before a load completes.
     */
    @InjectView(R.id.lbl_schedule)
    TextView mMetroScheduleTextView;

    private String mLineCode;
    /**
     * Stays null when the two-argument configure is used, and then buildAnalyticsTag leaves the
     * station out.
     */
    private String mStationCode;

    public MetroScheduleView(Context context) {
        super(context);
        init();
    }

    public MetroScheduleView(Context context, AttributeSet attrs) {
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
        addOnExpandListener(new OnExpandListenerAdapter() {
            @Override
            public void onExpand(View handle, View content) {
                // The tag is built at expand time from the fields set by configure, so it reflects
                // the latest codes.
                GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getContext()), buildAnalyticsTag());
            }
        });
    }

    public void configure(LoaderManager loaderManager, String lineCode) {
        configure(loaderManager, lineCode, null);
    }

    public void configure(LoaderManager loaderManager, String lineCode, String stationCode) {
        mLineCode = lineCode;
        mStationCode = stationCode;

        Bundle bundle = new Bundle();
        // If a loader with this id already exists in the manager, it is reused and onCreateLoader
        // is not called again, so the codes set above only choose the table when the loader is
        // first created.
        loaderManager.initLoader(1001, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // The comparison ignores case, so "fm" also selects the FM table; mLineCode must be set by
        // configure first.
        return new CursorLoader(getContext(), (mLineCode.equalsIgnoreCase("FM")) ? DbContract.FMSchedules.CONTENT_URI : DbContract.MetroSchedules.CONTENT_URI , null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        StringBuilder sb = new StringBuilder();
        String separator = System.getProperty("line.separator");

        // On an empty cursor the visibility is left as it was, and the label is set to an empty
        // string below.
        if (cursor.moveToFirst()) {

            this.setVisibility(View.VISIBLE);

            do {
                int dayType = cursor.getInt(cursor.getColumnIndex("day_type"));
                String scheduleType = cursor.getString(cursor.getColumnIndex("description"));
                String openTime = cursor.getString(cursor.getColumnIndex("hour_open"));
                String closeTime = cursor.getString(cursor.getColumnIndex("hour_close"));

                // Prefer the localized label for the day type, falling back to the stored description
                try {
                    Resources res = getContext().getResources();
                    // For dayType 2 this looks up "metro_schedule_type_2". A missing resource
                    // gives identifier 0, and getString then throws, which falls through to the
                    // stored description.
                    sb.append(res.getString(res.getIdentifier("metro_schedule_type_" + dayType, "string", getContext().getPackageName())));
                } catch (Exception e) {
                    sb.append(scheduleType);
                }
                if (!TextUtils.isEmpty(openTime)) {
                    sb.append(separator).append(openTime);
                }
                if (!TextUtils.isEmpty(closeTime)) {
                    // With open "06:00" and close "00:00" a row yields label, newline, "06:00 -
                    // 00:00". With only a close time, " - 00:00" follows the label directly.
                    sb.append(" - ").append(closeTime);
                }
                // The blank line keeps consecutive day types apart.
                sb.append(separator).append(separator);

            } while (cursor.moveToNext());

        }

        mMetroScheduleTextView.setText(sb);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    private String buildAnalyticsTag() {
        String toReturn;
        // isEmpty treats null and "" alike. Line "L1" with no station gives "Horaris L1", and with
        // station "S" gives "Horaris L1 - S".
        if (TextUtils.isEmpty(mStationCode)) {
            toReturn = "Horaris " + mLineCode;
        } else {
            toReturn = "Horaris " + mLineCode + " - " + mStationCode;
        }
        return toReturn;
    }
}
