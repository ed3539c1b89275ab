/*
 * Read-only metro alteration built from one cursor row: the constructor reads the alteration code
 * as the type id, the millisecond start and end dates and the Catalan, Spanish and English texts.
 * getMessage picks one text by locale. getFullMessage adds one override, swapping the text for a
 * string resource on system incidents, and that is why it takes a Context.
 */
package com.belsanex.tmbmobile.provider.helpers;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroAlteration;

import java.util.Date;
import java.util.Locale;

public class MetroAlterationModel implements AlterationModel {

    final String mTypeId;
    final Date mStartDate;
    final Date mEndDate;
    final String mMessageCA;
    final String mMessageES;
    final String mMessageEN;

    /**
     * Unlike the bus model, the type id comes from alteration_code; the cursor must be on a row
     * that has all six columns.
     */
    public MetroAlterationModel(Cursor cursor) {
        mTypeId = cursor.getString(cursor.getColumnIndex("alteration_code"));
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
     * Same language rule as the bus model: "ca", then "en", by substring, and Spanish for anything
     * else.
     */
    @Override
    public String getMessage(Locale locale) {
        String localeString = locale.getLanguage();
        return localeString.contains("ca") ? mMessageCA : localeString.contains("en") ? mMessageEN : mMessageES;
    }

    /**
     * When fromCode maps the code to SYSTEM_INCIDENT, the stored text is ignored and the app's
     * info-unavailable string is returned, resolved through the given Context.
     */
    @Override
    public String getFullMessage(Context context, Locale locale) {
        String message;
        MetroAlteration alt = MetroAlteration.fromCode(mTypeId);

        if (alt == MetroAlteration.SYSTEM_INCIDENT)
            message = context.getString(R.string.alteration_info_unavailable);
        else
            message = getMessage(locale);

        return message;
    }

    /**
     * Empty, null or "0" gives null; any other text must parse as a long millisecond count, or
     * NumberFormatException is thrown.
     */
    public Date parseDate(String lastUpdated) {
        Date date = null;

        if (!TextUtils.isEmpty(lastUpdated) && !lastUpdated.equals("0"))
            date = new Date(Long.valueOf(lastUpdated));

        return date;
    }

}
