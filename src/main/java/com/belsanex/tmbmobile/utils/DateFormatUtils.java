package com.belsanex.tmbmobile.utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as people read them, in the device's language.
 */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /**
     * The date in the locale's medium form with its time, e.g. "12 mar. 2024 10:15".
     */
    public static String getHumanReadable(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        return dateFormat.format(date) + " " + timeFormat.format(date);
    }
}
