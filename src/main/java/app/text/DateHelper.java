/*
 * Parses, formats and compares dates for display. Formatting goes either through SimpleDateFormat,
 * with patterns from DateFormatType or written inline, or through a Calendar whose fields are
 * joined with padTwoDigits. Several formatters fix the Europe/Madrid time zone, while others use
 * the device's default zone and locale. On parse failures some methods return null or an empty
 * string, while isDateBefore and compareHours rethrow the parse error unchecked through
 * sneakyThrow. Formatters and calendars are created on each call, so the methods share no state.
 */
package app.text;

import android.content.Context;
import android.text.format.DateUtils;

import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateHelper {
    /**
     * Adds a leading zero to 0 to 9, so 7 becomes "07" and 12 stays "12". Callers pass calendar
     * day, month, hour and minute values, which are never negative.
     */
    private static final String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    public static final Date fromMillis(long millis) {
        return new Date(millis);
    }

    /**
     * Parses day-month-year with hours, minutes and seconds, using dashes and colons, in the
     * device's format locale. Every uppercase Y, M and D is removed first, while lowercase letters
     * are kept. Returns null when the rest does not parse.
     */
    public static final Date parseDateTime(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<this>");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT));
        String stripFormatLetters = StringsKt.replace(dateText, "Y", "", false);
        String stripFormatLetters2 = StringsKt.replace(stripFormatLetters, "M", "", false);
        String stripFormatLetters3 = StringsKt.replace(stripFormatLetters2, "D", "", false);
        try {
            // parse reads from the start of the text and ignores characters after a complete
            // match, so trailing text does not lead to null.
            return simpleDateFormat.parse(stripFormatLetters3);
        } catch (ParseException e) {
            return null;
        }
    }

    public static final Date addDays(Date date, int days) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 6 is DAY_OF_YEAR, and add carries over into months and years. A negative days moves
        // the date back.
        calendar.add(6, days);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    // Today's dates show only the time, other dates the time with day and month.
    public static final String formatTimeOrDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        if (DateUtils.isToday(date.getTime())) {
            return formatTimeMadrid(date);
        }
        return formatDateTimeShort(date);
    }

    /**
     * Strictly later than the current instant, so a date equal to now gives false.
     */
    public static final boolean isInFuture(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return date.after(new Date());
    }

    /**
     * Parses both strings as dd/MM/yyyy in the default locale and zone and compares the instants,
     * so equal dates give false. An unparsable string throws ParseException unchecked through
     * sneakyThrow rather than returning a value. A null argument's exception is caught and
     * rethrown unchanged too.
     */
    public static final boolean isDateBefore(String date1, String date2) {
        try {
            Intrinsics.checkNotNullParameter(date1, "date1");
            Intrinsics.checkNotNullParameter(date2, "date2");
            DateFormat dateFormat = new SimpleDateFormat(DateFormatType.GENERIC_FORMAT_DATE.toString());
            Date d1 = dateFormat.parse(date1);
            Date d2 = dateFormat.parse(date2);
            return d1.getTime() < d2.getTime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Strips the same letters as parseDateTime, then parses as dd/MM/yyyy. Returns null when the
     * text does not parse.
     */
    public static final Date parseGenericDate(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<this>");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormatType.GENERIC_FORMAT_DATE.toString(), Locale.getDefault(Locale.Category.FORMAT));
            String stripFormatLetters = StringsKt.replace(dateText, "Y", "", false);
            String stripFormatLetters2 = StringsKt.replace(stripFormatLetters, "M", "", false);
            return simpleDateFormat.parse(StringsKt.replace(stripFormatLetters2, "D", "", false));
        } catch (ParseException e) {
            return null;
        }
    }

    public static final String minutesBetween(Date date, Date otherDate, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "date");
        Intrinsics.checkNotNullParameter(context, "context");
        // Whole minutes, truncated toward zero. For example, 150 s gives "2" plus the minutes
        // label. The result is negative when this date is earlier than otherDate.
        return ((date.getTime() - otherDate.getTime()) / 1000) / 60 + " " + context.getString(StringIds.minutesShort);
    }

    public static final String formatElapsed(Date date, Date otherDate, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "date");
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: 3,900,000 ms is 3,900 s, which is 65 min, so hours = 1 and minutesOfHour = 5. The output is
        // "1" + hoursShort + " 5 " + minutesShort. No space is added before hoursShort.
        long seconds = (date.getTime() - otherDate.getTime()) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long minutesOfHour = minutes % 60;
        // Exactly 60 minutes already gives hours = 1, so it uses the hours form. Negative spans fall
        // through to the minutes-only form.
        if (hours > 0 || minutes > 60) {
            return hours + context.getString(StringIds.hoursShort) + " " + minutesOfHour + " " + context.getString(StringIds.minutesShort);
        }
        return minutesOfHour + " " + context.getString(StringIds.minutesShort);
    }

    /**
     * Compares two HH:mm strings by minutes since midnight and returns 1, -1 or 0, like a
     * comparator. For example, "09:30" is 570 and "10:05" is 605, which gives -1. Parse errors
     * propagate unchecked through sneakyThrow.
     */
    public static final int compareHours(String hour1, String hour2) {
        try {
            Intrinsics.checkNotNullParameter(hour1, "hour1");
            Intrinsics.checkNotNullParameter(hour2, "hour2");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            Date parsedHour1 = simpleDateFormat.parse(hour1);
            Date parsedHour2 = simpleDateFormat.parse(hour2);
            // getHours and getMinutes read the value in the default zone, which is the zone the
            // formatter parsed in, so the fields match the text.
            int minutes1 = (parsedHour1.getHours() * 60) + parsedHour1.getMinutes();
            int minutes2 = (parsedHour2.getHours() * 60) + parsedHour2.getMinutes();
            if (minutes1 > minutes2) {
                return 1;
            }
            return minutes1 < minutes2 ? -1 : 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String formatHourMinute(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Formats with the enum's pattern in the default locale and zone. Any exception is printed and
     * becomes null, so callers must handle a null result.
     */
    public static final String formatDate(Date date, DateFormatType formatType) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(formatType, "f");
        try {
            return new SimpleDateFormat(formatType.toString(), Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The date with its time, as "dd/MM/yyyy, HH:mm"; null when formatting fails, as formatDate. */
    public static final String formatDateTime(Date date) {
        return formatDate(date, DateFormatType.DAY_MONTH_YEAR_HOUR_MINUTS);
    }

    /** The date as dd/MM/yyyy (the format left out; the card's loads, app/dalbevan/wus/LoadDetailsFactory). */
    public static final String formatDate(Date date) {
        return formatDate(date, DateFormatType.GENERIC_FORMAT_DATE);
    }

    /**
     * Bit 1 of mask means formatType was left out, and dd/MM/yyyy is used instead. obj is never
     * read.
     */
    public static String formatDate$default(Date date, DateFormatType dateFormatType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dateFormatType = DateFormatType.GENERIC_FORMAT_DATE;
        }
        return formatDate(date, dateFormatType);
    }

    /**
     * When relativeLabels is true, today and tomorrow become localized labels. Otherwise a same-day date shows
     * HH:mm and any other date shows formatOut, both in the es_ES locale. Returns null if
     * formatting throws.
     */
    public static final String formatRelative(Date date, DateFormatType formatOut, boolean relativeLabels, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(formatOut, "formatOut");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Both formatters use the es_ES locale, so month and weekday names in formatOut come
            // out in Spanish. The second formatter gives HH:mm for the same-day case.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatOut.toString(), new Locale("es", "ES"));
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DateFormatType.GENERIC_FORMAT_TIME.toString(), new Locale("es", "ES"));
            String format = simpleDateFormat.format(date);
            String format2 = simpleDateFormat2.format(date);
            Calendar now = Calendar.getInstance();
            Calendar dateCal = Calendar.getInstance();
            dateCal.setTime(date);
            if (relativeLabels) {
                // Field 6 is DAY_OF_YEAR and field 1 is YEAR. Both the day of the year and the year are compared.
                if (now.get(1) == dateCal.get(1) && now.get(6) == dateCal.get(6)) {
                    return context.getString(StringIds.today);
                }
                // now is cloned so that adding a day does not move now, which the same-day test
                // below still reads. Adding to DAY_OF_YEAR rolls over into the next year, so on
                // the last day of a year tomorrow falls in the next year, which is why the year is
                // compared too.
                Calendar tomorrowCal = (Calendar) now.clone();
                tomorrowCal.add(6, 1);
                if (tomorrowCal.get(1) == dateCal.get(1) && tomorrowCal.get(6) == dateCal.get(6)) {
                    return context.getString(StringIds.tomorrow);
                }
            }
            // This test can only be true when relativeLabels is false, because a true flag already
            // returned the today label for this case.
            if (now.get(1) == dateCal.get(1) && now.get(6) == dateCal.get(6)) {
                return format2;
            }
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the date's calendar day in the default zone is tomorrow or later, whatever the
     * time of day. Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, compared in that order.
     * MONTH is zero-based on both sides, so the comparison still holds.
     */
    public static final boolean isAfterTomorrow(long millis) {
        Date date = new Date(millis);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(1);
        int month = cal.get(2);
        int day = cal.get(5);
        Calendar tomorrow = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries into month and year, so tomorrow is right at the end of a
        // month or year.
        tomorrow.add(6, 1);
        int tomorrowYear = tomorrow.get(1);
        int tomorrowMonth = tomorrow.get(2);
        int tomorrowDay = tomorrow.get(5);
        if (year > tomorrowYear) {
            return true;
        }
        if (year == tomorrowYear) {
            if (month > tomorrowMonth) {
                return true;
            }
            return month == tomorrowMonth && day >= tomorrowDay;
        }
        return false;
    }

    /**
     * Its conditions are the complement of isAfterTomorrow's: true for today and any earlier day.
     * For the same tomorrow, exactly one of the two is true.
     */
    public static final boolean isBeforeTomorrow(long millis) {
        Date date = new Date(millis);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(1);
        int month = cal.get(2);
        int day = cal.get(5);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(6, 1);
        int tomorrowYear = tomorrow.get(1);
        int tomorrowMonth = tomorrow.get(2);
        int tomorrowDay = tomorrow.get(5);
        if (year < tomorrowYear) {
            return true;
        }
        if (year == tomorrowYear) {
            if (month < tomorrowMonth) {
                return true;
            }
            return month == tomorrowMonth && day < tomorrowDay;
        }
        return false;
    }

    /**
     * Counts whole spans of 86,400,000 ms, truncated toward zero: 36 hours gives 1 and -36 hours
     * gives -1. The result is negative when endDate is earlier.
     */
    public static final int daysBetween(Date inicialDate, Date endDate) {
        Intrinsics.checkNotNullParameter(inicialDate, "inicialDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        return (int) ((endDate.getTime() - inicialDate.getTime()) / 86400000);
    }

    /**
     * Counts from today's start in the default zone, where fields 11, 12 and 13 are HOUR_OF_DAY,
     * MINUTE and SECOND. Later today gives 0 and the same time tomorrow gives 1. Because the
     * division truncates toward zero, yesterday afternoon also gives 0.
     */
    public static final int daysFromToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return (int) ((date.getTime() - new Date(calendar.getTime().getTime()).getTime()) / 86400000);
    }

    /**
     * Today as dd-MM-yyyy in the default locale and zone. formatDayMonthYear gives the same form
     * for any date.
     */
    public static final String todayString() {
        String format = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDayMonthYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = new SimpleDateFormat("dd-MM-yyyy").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Time, day and abbreviated month name in the es_ES locale. Returns an empty string, not null,
     * if formatting throws.
     */
    public static final String formatHourMinuteDayMonthEs(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        try {
            String format = new SimpleDateFormat("HH:mm dd MMM", new Locale("es", "ES")).format(date);
            Intrinsics.checkNotNull(format);
            return format;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns dd/MM/yyyy text into the yyyy-MM-dd'T'HH:mm:ss'Z' form of formatIsoUtc. Parsing and
     * formatting both use the default zone, so the time part reads 00:00:00. Text that does not
     * parse gives an empty string.
     */
    public static final String normalizeDate(String dateText) {
        Intrinsics.checkNotNullParameter(dateText, "<this>");
        Date parseGenericDate = parseGenericDate(dateText);
        if (parseGenericDate != null) {
            String formatIsoUtc = formatIsoUtc(parseGenericDate);
            if (formatIsoUtc != null) {
                return formatIsoUtc;
            }
        }
        return "";
    }

    /**
     * Style 0 is DateFormat.FULL, which gives the default locale's longest form, with weekday and
     * month name.
     */
    public static final String formatLocalDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = DateFormat.getDateInstance(0, Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Day, month and year in the Europe/Madrid zone, so near midnight the day shown can differ
     * from the device's own day.
     */
    public static final String formatMadridDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * The Z is a quoted literal letter, not a zone offset.
     */
    public static final String formatIsoUtc(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Time of day of an epoch-millisecond value, as HH:mm in the default zone.
     */
    public static final String formatTimeMillis(long millis) {
        String format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Reads the fields in Europe/Madrid but names them in the default locale. getDisplayName with
     * field 2 or 7 and style 2 gives the LONG month or weekday name. The result is hour:minute,
     * weekday, day and month, with no year.
     */
    public static final String formatDateTimeLong(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        String monthName = calendar.getDisplayName(2, 2, Locale.getDefault());
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        String weekday = calendar.getDisplayName(7, 2, Locale.getDefault());
        return padTwoDigits(hour) + ":" + padTwoDigits(minute) + " " + weekday + ", " + padTwoDigits(day) + " " + monthName;
    }

    /**
     * Field 11 is the 24-hour HOUR_OF_DAY, so 9:05 in the evening gives "21:05".
     */
    public static final String formatTimeMadrid(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        return padTwoDigits(hour) + ":" + padTwoDigits(minute);
    }

    /**
     * MONTH is zero-based, hence the + 1. A day of 3 with MONTH 0 starts "03/01/", followed by the
     * year, " - ", the time and a trailing h.
     */
    public static final String formatDateTimeMadrid(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        int day = calendar.get(5);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        return padTwoDigits(day) + "/" + padTwoDigits(month) + "/" + year + " - " + padTwoDigits(hour) + ":" + padTwoDigits(minute) + "h";
    }

    /**
     * Like formatDateTimeLong without the weekday: hour:minute, then "h, ", then the day and the
     * long month name.
     */
    public static final String formatDateTimeShort(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        String monthName = calendar.getDisplayName(2, 2, Locale.getDefault());
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        return padTwoDigits(hour) + ":" + padTwoDigits(minute) + "h, " + padTwoDigits(day) + " " + monthName;
    }

    /**
     * A date as formatDateMadrid writes it (dd/MM/yyyy, Madrid time), as the registration rules read
     * a birthday back; null when it is not one.
     */
    public static final Date parseDate(String dateText) {
        // Non-lenient parsing rejects out-of-range fields, such as month 13 or a 31st day in
        // April, instead of rolling them over into the next month.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        format.setLenient(false);
        try {
            // A null text returns null without parsing.
            return dateText == null ? null : format.parse(dateText);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /**
     * MONTH is zero-based, so it is incremented. The year is printed as a plain int with no
     * padding.
     */
    public static final String formatDateMadrid(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        return padTwoDigits(day) + "/" + padTwoDigits(month) + "/" + year;
    }

    /**
     * Builds the same text as formatDateTimeMadrid, from the same fields in the same order.
     */
    public static final String formatTimeDateMadrid(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        calendar.setTime(date);
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        return padTwoDigits(day) + "/" + padTwoDigits(month) + "/" + year + " - " + padTwoDigits(hour) + ":" + padTwoDigits(minute) + "h";
    }

    /**
     * Writes the day, the full month name in the default locale, and a four-digit year.
     */
    public static final String formatDateMonthNameUtc(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(DateFormatType.DAY_MONTH_YEAR_HOUR_SECONDS_SSSZ.toString()));
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Converts the instant to the calendar day it falls on in zoneId, so the same Date can give
     * different days in different zones.
     */
    public static final LocalDate toLocalDate(Date date, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        LocalDate localDate = date.toInstant().atZone(zoneId).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return localDate;
    }

    /**
     * Bit 1 of mask means zoneId was left out, and the system default zone is used.
     */
    public static LocalDate toLocalDate$default(Date date, ZoneId zoneId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            zoneId = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        }
        return toLocalDate(date, zoneId);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
