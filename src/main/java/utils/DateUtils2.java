package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates of the T-mobilitat screens as text (dd/MM/yyyy dates, HH:mm times), dates typed by the
 * user, and day counts of loads.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date) {
        return format(date, "dd/MM/yyyy");
    }

    public static String formatShortDate(Date date) {
        return format(date, "dd/MM");
    }

    public static String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String formatDateTime(Date date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    public static String format(Date date) {
        return format(date, "dd/MM/yyyy HH:mm");
    }

    /** The birthday as the registration request sends it, in the pattern the form uses. */
    public static String formatBirthday(Date birthday) {
        return format(birthday, "dd/MM/yyyy");
    }

    /** The moment of a remote log entry. */
    public static String formatTimestamp(Date date) {
        return format(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /** The typed text as a date, or null when it does not follow the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whole days from the first date to the second. */
    public static int daysBetween(Date from, Date to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /** Whole days from now until the date; negative once it has passed. */
    public static int daysUntil(Date date) {
        return (int) TimeUnit.MILLISECONDS.toDays(date.getTime() - System.currentTimeMillis());
    }
}
