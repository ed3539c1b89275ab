/*
 * Read-only alteration built from one cursor row written by DbUtils for a bus alert. The
 * constructor reads the type id, the stored millisecond dates and three language texts once, and
 * the AlterationModel queries are answered from those final fields.
 */
package com.belsanex.tmbmobile.provider.helpers;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Date;
import java.util.Locale;

public class BusAlterationModel implements AlterationModel {

    final String mTypeId;
    final Date mStartDate;
    final Date mEndDate;
    final String mMessageCA;
    final String mMessageES;
    final String mMessageEN;

    /**
     * The cursor must already be positioned on a row that has all six columns.
     */
    public BusAlterationModel (Cursor cursor) {
        mTypeId = cursor.getString(cursor.getColumnIndex("type_id"));
        mStartDate = parseDate(cursor.getString(cursor.getColumnIndex("start_date")));
        mEndDate = parseDate(cursor.getString(cursor.getColumnIndex("end_date")));
        mMessageCA = cursor.getString(cursor.getColumnIndex("text_CA"));
        mMessageES = cursor.getString(cursor.getColumnIndex("text_ES"));
        mMessageEN = cursor.getString(cursor.getColumnIndex("text_EN"));
    }

    @Override
    public Date getStartDate() {
        return mStartDate;
    }

    @Override
    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public String getTypeId() {
        return mTypeId;
    }

    /**
     * Matches by substring of the language code: "ca" picks Catalan, otherwise "en" picks English,
     * and any other language, such as "fr", falls back to Spanish.
     */
    @Override
    public String getMessage(Locale locale) {
        String localeString = locale.getLanguage();
        return localeString.contains("ca") ? mMessageCA : localeString.contains("en") ? mMessageEN : mMessageES;
    }

    /**
     * Bus alerts have no override, so the full message is the same locale-picked text.
     */
    @Override
    public String getFullMessage(Context context, Locale locale) {
        return getMessage(locale);
    }

    /**
     * Empty, null or "0" means no date and gives null; any other text must be a decimal
     * millisecond count, or Long.valueOf throws NumberFormatException.
     */
    public Date parseDate(String lastUpdated) {
        Date date = null;

        if (!TextUtils.isEmpty(lastUpdated) && !lastUpdated.equals("0"))
            date = new Date(Long.valueOf(lastUpdated));

        return date;
    }

}
