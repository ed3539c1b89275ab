/*
 * Builds Cache-Control header values: fixed max-stale ages of 30 and 900 seconds, a no-cache
 * value, and a max-stale age that lasts until the end of the current local day.
 */
package com.belsanex.tmbmobile.api;

import java.util.Calendar;

public class TMBCacheHelper {

    public static final String REFRESH_CACHE_HEADER = "no-cache";

    public static String getThirtySecondsCacheHeader() {
        return "max-stale=30";
    }

    public static String getFifteenMinutesCacheHeader() {
        return "max-stale=900";
    }

    /**
     * Only the hour, minute and second are moved and milliseconds are kept, so the difference is
     * whole seconds. At 23:00:00.500 the end is 23:59:59.500, a gap of 3599000 ms, which gives
     * max-stale=3599.
     */
    public static String getEndOfDayCacheHeader() {
        final Calendar nowCalendar = Calendar.getInstance();
        final long currentTimeInMillis = nowCalendar.getTimeInMillis();
        nowCalendar.set(Calendar.HOUR_OF_DAY, 23);
        nowCalendar.set(Calendar.MINUTE, 59);
        nowCalendar.set(Calendar.SECOND, 59);
        final long endOfDayInMillis = nowCalendar.getTimeInMillis();
        return "max-stale=" + (endOfDayInMillis - currentTimeInMillis) / 1000;
    }
}
