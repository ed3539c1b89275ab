/*
 * Static helpers that turn Dates into display text, parse day-first date strings and check
 * inclusive numeric ranges.
 */
package app.timing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class DateUtilsKt {

    public static final boolean isInRange(long value, long start, long end) {
        return value >= start && value <= end;
    }

    public static final String formatTime(Date date) {
        // Fields are read in a fixed named zone rather than the device default, and padTwoDigits
        // turns 9 and 5 into 09:05.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        return padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(calendar.get(Calendar.MINUTE));
    }

    public static final String formatDateTime(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        // Calendar.MONTH counts from zero, hence the +1: month index 2 prints as 03. The year is
        // not padded.
        return padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + padTwoDigits(calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR) + " - " + padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(calendar.get(Calendar.MINUTE)) + "h";
    }

    public static final Date parseDate(String dateText) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The text is read as UTC and must match day/month/year hours:minutes:seconds. Text that
        // parse rejects gives null instead of an exception.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return simpleDateFormat.parse(dateText);
        } catch (ParseException e) {
            return null;
        }
    }

    public static final String formatFullDate(Date date) {
        // Uses the same pattern that parseDate reads, but in the JVM default time zone.
        String format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
        return format;
    }

    /**
     * Adds one leading zero below 10, so 7 gives 07 and 12 stays 12.
     */
    public static final String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }
}
