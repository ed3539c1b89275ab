/*
 * Builds Cache-Control header values through one shared instance: a fixed 900-second max-age, or a
 * max-age lasting until 23:59:59 of the current local day.
 */
package cache;

import java.util.Calendar;

public final class CacheControlHeaders {

    public static final CacheControlHeaders instance = new CacheControlHeaders();

    private static final boolean enabled = false;

    private CacheControlHeaders() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getMaxAgeUntilEndOfDay() {
        Calendar calendar = Calendar.getInstance();
        long timeInMillisNow = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        long diff = calendar.getTimeInMillis() - timeInMillisNow;
        // The calendar keeps the current milliseconds, so the difference is whole seconds: at
        // 23:00:00.500 the target is 23:59:59.500, giving 3599.
        long secondsRemaining = diff / 1000; // Time remaining until end of current day.

        return "public, max-age=" + secondsRemaining;
    }

    public final String getDefaultMaxAge() {
        return "public, max-age=900";
    }

}
