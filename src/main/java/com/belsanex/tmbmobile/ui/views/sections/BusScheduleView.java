/*
 * Shows, in an expandable section, the timetable of the bus lines that serve one stop. configure
 * stores the stop and line codes and starts a loader that reads the stop's row. onLoadFinished
 * turns that row's comma-separated transfers column into one radio tab per line, then restarts a
 * second loader for the schedule of the selected line. Clicking a tab restarts the same schedule
 * loader with that tab's text. Schedule rows are grouped by day type, their placeholders are
 * replaced with localized words, and they are shown as three titled blocks. Views must be bound by
 * onFinishInflate before any loader result arrives, because both result paths write to them.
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
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.LineCodeComparator;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.path.android.jobqueue.JobManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BusScheduleView extends ExpandableView
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    /**
     * Bundle key that carries the line code into the schedule loader. onLoadFinished and onClick
     * write it, and onCreateLoader reads it.
     */
    private static final String ARG_TRANSFERS_LINE_CODE = "arg: transfers line code";

    /**
     * LoaderManager keys loaders by id, so these two values must differ from each other and from
     * any other id registered on the same manager.
     */
    private static final int LOADER_TRANSFERS = 100000;
    private static final int LOADER_SCHEDULE_OF_TRANSFERS = 100001;

    @Inject Session mSession;
    @Inject JobManager mJobManager;
    @InjectView(R.id.lbl_schedule) TextView mScheduleTextView;
    /**
     * Holds one RadioButton per transfer line. Tab ids are reassigned 1..n on every rebuild, and
     * the checked id is read back so the user's choice survives a reload.
     */
    @InjectView(R.id.tab_group) RadioGroup mTabContainer;

    /**
     * Set only by configure and dereferenced by onLoadFinished and onClick, so configure must run
     * before any result or tab click.
     */
    private LoaderManager mLoaderManager;
    private String mStopCode;
    private String mLineCode;
    private Integer mDirection;

    /**
     * Day categories of a schedule row: mCode matches the text in the day_type column, and mTypeId
     * is its numeric equivalent.
     */
    public enum DayType {
        WORKING("1", 1),
        SATURDAY("2", 2),
        FESTIVE("3", 3);

        String mCode;
        int mTypeId;

        DayType(String code, int typeId) {
            this.mCode = code;
            this.mTypeId = typeId;
        }

        /**
         * Linear scan over the three constants that returns null when no id matches, e.g.
         * fromId(4).
         */
        public static DayType fromId(int id) {
            for (DayType dayType : values()) {
                if (dayType.mTypeId == id) {
                    return dayType;
                }
            }
            return null;
        }

        /**
         * Matches the code ignoring case. A null or unknown code such as "4" yields null, since
         * equalsIgnoreCase(null) is false.
         */
        public static DayType fromCode(String code) {
            for (DayType dayType : values()) {
                if (dayType.mCode.equalsIgnoreCase(code)) {
                    return dayType;
                }
            }
            return null;
        }
    }

    public BusScheduleView(Context context) {
        super(context);
        init();
    }

    public BusScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        JoTMBe.inject(this);
    }

    /**
     * initLoader keeps an existing loader with this id rather than building another. The result
     * writes to the tab container, so the view must already be inflated and bound.
     */
    public void configure(LoaderManager loaderManager, String stopCode, String lineCode) {
        // We need the stopID and the lineCode to fetch the schedule.
        mStopCode = stopCode;
        mLineCode = lineCode;
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(LOADER_TRANSFERS, null, this);

        // The listener reads mStopCode when the section expands, so the analytics label, e.g.
        // "Horaris 1234", names the stop from the latest configure.
        addOnExpandListener(new OnExpandListenerAdapter() {
            @Override
            public void onExpand(View handle, View content) {
                GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getContext()), "Horaris " + mStopCode);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills mScheduleTextView and mTabContainer. Both are null until this runs, and the loader
        // callbacks write to them.
        ButterKnife.inject(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        CursorLoader loader = null;
        // We fetch all the lines for the stop_code in this stop. This will be displayed on the top of the view.
        switch (id) {
            // Rows are ordered by three keys. For H12 these are the whole code cast to a number,
            // then its first letter H, then the number after the first character, 12.
            case LOADER_TRANSFERS:
                String selection = "stop_code = ?";
                String[] whereArgs = {mStopCode};
                String sort = "" +
                        "CAST(bus_code AS int) ASC, " + // get the number
                        "SUBSTR(bus_code, 1, 1) ASC, " + // get the letter if has one
                        "CAST(SUBSTR(bus_code, 2) AS int) ASC"; // get the remaining number if has one
                Uri uri = DbContract.BusStops.CONTENT_URI;
                loader = new CursorLoader(getContext(), uri, null, selection, whereArgs, sort);
                break;
            // The line code comes from the bundle given to restartLoader by onLoadFinished or
            // onClick. Both always supply one.
            case LOADER_SCHEDULE_OF_TRANSFERS:
                // We fetch the schedule of the selected tab
                String lineCode = bundle.getString(ARG_TRANSFERS_LINE_CODE);
                String where = "stop_code = ? AND bus_code = ?";
                String[] args = {mStopCode, lineCode};
                uri = DbContract.BusSchedules.CONTENT_URI;
                // No sort order is given, so rows arrive in provider order. updateSchedule keeps
                // the last row for each day type.
                loader = new CursorLoader(getContext(), uri, null, where, args, null);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        switch (loader.getId()) {
            case LOADER_TRANSFERS:
                // Only the first row is read. When the stop has no row, the whole section is
                // hidden.
                if (cursor.moveToFirst()) {
                    setVisibility(VISIBLE);
                    // Add the transfers tabs.
                    String[] transferList = cursor.getString(cursor.getColumnIndex("transfers")).split(",");
                    List<String> transfers = Arrays.asList(transferList);
                    Collections.sort(transfers, new LineCodeComparator());
                    String codeToSelect = mLineCode;

                    int lastCheckedIndex = -1;
                    // The checked tab's text is taken before the tabs are rebuilt. A reload after
                    // a tab click therefore keeps that line instead of going back to mLineCode.
                    TextView last = (TextView) mTabContainer.findViewById(mTabContainer.getCheckedRadioButtonId());
                    if (last != null) {
                        // Has been selected before so a tab transfer has been clicked.
                        String lastLine = last.getText().toString();
                        codeToSelect = lastLine;
                    }

                    // Display the tabs
                    mTabContainer.clearCheck();
                    mTabContainer.removeAllViews();
                    for (String lineCode : transfers) {
                        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext())
                                .inflate(R.layout.tab_bus_line, mTabContainer, false);
                        radioButton.setBackgroundResource(getAppropiateBusLineLayout(lineCode));
                        radioButton.setOnClickListener(this);
                        radioButton.setText(lineCode);
                        // The index is computed before addView, so ids run 1, 2, 3 in tab order.
                        // The check below falls back to id 1, the first tab, when nothing matched.
                        int tabIndex = mTabContainer.getChildCount() + 1;
                        radioButton.setId(tabIndex);

                        // The match ignores case. If several tabs matched, the last one's id is
                        // kept.
                        if (lineCode.equalsIgnoreCase(codeToSelect)) {
                            lastCheckedIndex = tabIndex;
                        }
                        mTabContainer.addView(radioButton);
                    }

                    // Check the current line.
                    mTabContainer.check(lastCheckedIndex > 0 ? lastCheckedIndex : 1);

                    // Check if there is a tab selected, if not use the first one
                    Bundle args = new Bundle();
                    // The first sorted code is used only when codeToSelect is null or empty, e.g.
                    // when configure got an empty line code. Otherwise the schedule loader
                    // receives codeToSelect.
                    args.putString(ARG_TRANSFERS_LINE_CODE, TextUtils.isEmpty(codeToSelect)? transfers.get(0) : codeToSelect);
                    // restartLoader replaces any earlier schedule loader, so a result for the
                    // previously selected line is not delivered.
                    mLoaderManager.restartLoader(LOADER_SCHEDULE_OF_TRANSFERS, args, this);
                } else {
                    // Hide the view if there is no transfer
                    setVisibility(GONE);
                }
                break;

            case LOADER_SCHEDULE_OF_TRANSFERS:
                updateSchedule(cursor);
                break;
        }
    }

    /**
     * Picks the background from the code's first character, case-sensitively. "H12" gets the H
     * drawable, "V7" the V one and "D20" the D one, while "h12" or "22" gets the default.
     */
    private int getAppropiateBusLineLayout(String lineCode) {
        Integer result;
        // If is an H line, H50 for example
        if (lineCode.startsWith("H")) {
            result = R.drawable.bg_bus_stop_tab_h;
        }
        // If is a V, V4 for example
        else if (lineCode.startsWith("V")) {
            result = R.drawable.bg_bus_stop_tab_v;
        } else if (lineCode.startsWith("D")) {
            result = R.drawable.bg_bus_stop_tab_d;
        } else {
            result = R.drawable.bg_bus_stop_tab;
        }
        return result;
    }

    protected void updateSchedule(Cursor cursor) {
        // Rows with the same day_type overwrite one another, so the last one is shown. A code that
        // fromCode does not know goes under the null key, which buildScheduletext never reads.
        Map<DayType, CharSequence> scheduleMap = new HashMap<>();
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            // The text column is chosen by locale, so the cursor must expose text_CA, text_ES and
            // text_EN.
            int scheduleIndex = cursor.getColumnIndex(getLocalizedColumn());
            int daysIndex = cursor.getColumnIndex("day_type");

            do {
                String days = cursor.getString(daysIndex);
                // replaceAll treats each placeholder as a regular expression. The #-delimited
                // tokens contain no special characters, so they match literally.
                String schedule = cursor.getString(scheduleIndex);

                // Replace the placeholders with the localized words.
                schedule = schedule.replaceAll("#FROM#", getContext().getString(R.string.schdule_from))
                                    .replaceAll("#TO#", getContext().getString(R.string.schdule_to))
                                    .replaceAll("#EVERY#", getContext().getString(R.string.schdule_every))
                                    .replaceAll("#MINUTES#", getContext().getString(R.string.schdule_minutes))
                                    .replaceAll("#NO_INFO#", getContext().getString(R.string.schdule_no_info));

                scheduleMap.put(DayType.fromCode(days), schedule);
            } while (cursor.moveToNext());
            // Display the schedule.
            mScheduleTextView.setText(buildScheduletext(scheduleMap));
        } else {
            // An empty cursor still rewrites the text, so all three blocks show the no-schedule
            // message rather than the previous line's timetable.
            mScheduleTextView.setText(buildScheduletext(scheduleMap));
        }
    }

    /**
     * Builds three blocks in a fixed order: working days, Saturdays and festive days. Each block
     * is a title line followed by the schedule text, or by the no-schedule message when the entry
     * is missing or empty, and blocks are separated by a blank line.
     */
    private String buildScheduletext(Map<DayType, CharSequence> scheduleMap) {
        StringBuilder builder = new StringBuilder();
        String newLine = System.getProperty("line.separator");
        builder.append(getResources().getString(R.string.scheudule_title_working_days)).append(newLine)
                .append(TextUtils.isEmpty(scheduleMap.get(DayType.WORKING)) ?
                        getResources().getString(R.string.error_no_line_day_schedule) : scheduleMap.get(DayType.WORKING))
                .append(newLine).append(newLine)
                .append(getResources().getString(R.string.scheudule_title_saturdays)).append(newLine)
                .append(TextUtils.isEmpty(scheduleMap.get(DayType.SATURDAY)) ?
                        getResources().getString(R.string.error_no_line_day_schedule) : scheduleMap.get(DayType.SATURDAY))
                .append(newLine).append(newLine)
                .append(getResources().getString(R.string.scheudule_title_hollidays)).append(newLine)
                .append(TextUtils.isEmpty(scheduleMap.get(DayType.FESTIVE)) ?
                        getResources().getString(R.string.error_no_line_day_schedule) : scheduleMap.get(DayType.FESTIVE));
        return builder.toString();
    }

    /**
     * Queries on the calling thread and returns the stop's position on a line and direction, or 0
     * when no row matches. The cursor is closed before returning. Note the argument order: busLine
     * fills bus_code and busRef fills bus_direction.
     */
    private int fetchStopPosition(String stopCode, String busRef, String busLine) {
        int stopPossition = 0;
        String[] projection = {"position"};
        String selection = "stop_code = ? AND bus_code = ? AND bus_direction = ?";
        String[] whereArgs = {stopCode, busLine, busRef};
        Cursor cursor = getContext().getContentResolver().query(DbContract.BusStops.CONTENT_URI, projection, selection, whereArgs, null);
        if (cursor.moveToFirst()) {
            stopPossition = cursor.getInt(0);
        }
        cursor.close();
        return stopPossition;
    }

    /**
     * Nothing to release: neither loader's cursor is kept in a field.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onClick(View view) {
        // Tabs are RadioButtons, a Button subclass, and their text is the line code used to reload
        // the schedule. The RadioGroup itself handles the checked state.
        Button tab = (Button) view;
        Bundle args = new Bundle();
        args.putString(ARG_TRANSFERS_LINE_CODE, tab.getText().toString());
        mLoaderManager.restartLoader(LOADER_SCHEDULE_OF_TRANSFERS, args, this);
    }

    /**
     * Matches ignoring case: "F" gives the working-days title, "S" gives the Saturdays title, and
     * any other value, null included, gives the holidays title.
     */
    public String getTitle(String dayType) {
        String title;
        if ("F".equalsIgnoreCase(dayType)) {
            title = getResources().getString(R.string.scheudule_title_working_days);
        } else if ("S".equalsIgnoreCase(dayType)) {
            title = getResources().getString(R.string.scheudule_title_saturdays);
        } else {
            title = getResources().getString(R.string.scheudule_title_hollidays);
        }
        return title;
    }

    /**
     * Tests substrings of the lowercased locale, checking "ca" first. So "ca_es" gives text_CA
     * even though it also contains "es", "es_es" gives text_ES, and "en_gb" or anything else gives
     * text_EN.
     */
    public String getLocalizedColumn() {
        String result;
        String code = mSession.getLocale().toString().toLowerCase();
        if (code.contains("ca")) {
            result = "text_CA";
        } else if (code.contains("es")) {
            result = "text_ES";
        } else {
            result = "text_EN";
        }
        return result;
    }
}
