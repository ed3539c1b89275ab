/*
 * Static text helpers for the view screens, in three groups: dates formatted with SimpleDateFormat
 * in the default locale, HTML and span styling of strings, and string checks built on TextUtils
 * and Patterns. Many public methods are aliases that forward to one worker (format, fromHtml,
 * makeBold, underlineText, TextUtils.isEmpty), so a change to a worker reaches every alias at
 * once. The tag helpers makeBold, underline and toRedText only wrap text in markup, which turns
 * into styling once it passes through fromHtml or setText. No state is shared: each call builds
 * its own formatter or span.
 */
package utils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the view screens: dates and times in a pattern, day names, HTML text, bold,
 * underlined, red and link-looking text, and a few string checks.
 */
public final class DateFormatter {

    /**
     * Private, so the class is never instantiated and is used only through its static members.
     */
    private DateFormatter() {
    }

    //region Dates
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe. The
        // default locale decides the month and day names in any pattern that prints them. A null
        // date is not checked here, unlike in DateUtils2.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        // Gives the same result as format(Date, String) for the same arguments.
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        // Date only: two-digit day and month and a four-digit year, with no time part.
        return format(date, "dd/MM/yyyy");
    }

    /**
     * With relative set, yesterday, today and tomorrow are named as such (in the device language);
     * any other day is written in the pattern.
     */
    public static String formatDate(Date date, String pattern, boolean relative, Context context) {
        // Both moments are cut to local midnight, so the test counts calendar days and not elapsed
        // time. For example, 23:50 yesterday and 00:10 today are a whole day apart here, not
        // twenty minutes.
        long now = System.currentTimeMillis();
        // Yesterday, today and tomorrow pass, because their midnights differ from today's by 0 or
        // by one DAY_IN_MILLIS (86,400,000 ms). Two days back differs by 172,800,000 ms and falls
        // through to the pattern. With relative false, the pattern is always used.
        if (relative && Math.abs(startOfDay(date.getTime()) - startOfDay(now)) <= DateUtils.DAY_IN_MILLIS) {
            // With DAY_IN_MILLIS as the minimum resolution, the library words the span in whole
            // days and returns the localized today, yesterday or tomorrow instead of a count of
            // hours.
            return DateUtils.getRelativeTimeSpanString(startOfDay(date.getTime()), startOfDay(now), DateUtils.DAY_IN_MILLIS).toString();
        }
        return format(date, pattern);
    }

    public static String formatRelativeDate(Date date, String pattern, boolean relative, Context context) {
        // Gives the same result as the four-argument formatDate.
        return formatDate(date, pattern, relative, context);
    }

    /**
     * Returns local midnight of the day that holds the instant, in the default time zone that
     * Calendar.getInstance() uses.
     */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY is used rather than HOUR, so an afternoon time also goes to 00:00 instead of
        // to noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** A "HH:mm" time of day. */
    public static Date parseTime(String time) throws ParseException {
        // Only hours and minutes are read, so the result falls on the epoch day in the default
        // zone; compare it only with other parseTime results. Text that does not start with a time
        // throws ParseException. The format is lenient by default, so 25:00 rolls over to 01:00 of
        // the next day.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time);
    }

    /** The day name, in the device language, of a Calendar.MONDAY..SUNDAY value. */
    public static String getDayName(int calendarDay) {
        Calendar calendar = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves the calendar to that day of the current week. Only the name is
        // read back, so which week it is does not matter. Calendar.SUNDAY is 1 and SATURDAY is 7.
        calendar.set(Calendar.DAY_OF_WEEK, calendarDay);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
    }

    public static String formatTwoDigits(int value) {
        // Pads with zeros to at least two digits: 7 gives 07, while 12 and 123 stay as they are. A
        // negative value keeps its sign, so -5 gives -5.
        return String.format(Locale.getDefault(), "%02d", value);
    }
    //endregion

    //region HTML and styled text
    public static Spanned fromHtml(String html) {
        // Null becomes empty text, so callers get an empty Spanned rather than an exception.
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned format(String html) {
        return fromHtml(html);
    }

    public static Spanned formatText(String html) {
        return fromHtml(html);
    }

    /** Shows the HTML text in the view, with its links clickable. */
    public static void setText(Context context, TextView textView, String html) {
        textView.setText(fromHtml(html));
        // Without LinkMovementMethod, the URL spans made from anchor tags are drawn but do nothing
        // when tapped.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setHtmlText(Context context, TextView textView, String html) {
        setText(context, textView, html);
    }

    public static String makeBold(String text) {
        // Wraps the text in a b tag only. The text is not escaped, so a < or & inside it is read
        // as markup once it goes through fromHtml.
        return "<b>" + text + "</b>";
    }

    public static String toBold(String text) {
        return makeBold(text);
    }

    public static String bold(String text) {
        return makeBold(text);
    }

    public static String underline(String text) {
        return "<u>" + text + "</u>";
    }

    public static String toRedText(String text) {
        // The colour name is read by the font-tag handling of Html.fromHtml; the text stays plain
        // until it is passed through there.
        return "<font color=\"red\">" + text + "</font>";
    }

    public static String trimText(String text) {
        // Null becomes empty. trim drops leading and trailing characters up to the space
        // character, which includes tabs and newlines.
        return text == null ? "" : text.trim();
    }

    /** The whole text underlined, as a link looks. */
    public static SpannableString underlineText(CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // The span runs from 0 to length, so it covers the whole text.
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString toDisplayText(CharSequence text) {
        return underlineText(text);
    }

    public static SpannableString formatAsLink(CharSequence text) {
        return underlineText(text);
    }

    public static SpannableString formatLinkText(CharSequence text) {
        return underlineText(text);
    }

    public static SpannableString formatUnderlined(CharSequence text) {
        return underlineText(text);
    }

    /** The text with its underlined part underlined and the icon after it. */
    public static SpannableString buildLinkText(Context context, String text, String underlinedText, @DrawableRes int iconRes) {
        // Two spaces are appended: the last one is replaced on screen by the icon, and the one
        // before keeps a gap. For example, "Ver" has length 3 and becomes "Ver  " with length 5,
        // with the icon over index 4 to 5.
        SpannableString spannable = new SpannableString(text + "  ");
        // Only the first occurrence counts. When underlinedText is not found, nothing is
        // underlined but the icon is still added.
        int start = text.indexOf(underlinedText);
        if (start >= 0) {
            spannable.setSpan(new UnderlineSpan(), start, start + underlinedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // An ImageSpan over the last character draws the drawable in that character's place.
        spannable.setSpan(new ImageSpan(context, iconRes), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The text with the click span on its first occurrence of the highlighted part. */
    public static SpannableString buildClickableText(String text, String highlightText, ClickableSpan clickableSpan) {
        SpannableString spannable = new SpannableString(text);
        // indexOf takes the first match, so in "terms and terms" only the first "terms" becomes
        // clickable. If there is no match, the text stays plain. The TextView still needs
        // LinkMovementMethod for the span to receive taps.
        int start = text.indexOf(highlightText);
        if (start >= 0) {
            spannable.setSpan(clickableSpan, start, start + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static int getStringLength(Context context, @StringRes int stringRes) {
        // Returns the length in chars of the resolved string in the current language, so the value
        // changes with the locale.
        return context.getString(stringRes).length();
    }
    //endregion

    //region Checks
    public static boolean isEmpty(CharSequence text) {
        // True for null or zero length; text made only of spaces counts as not empty.
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValidEmail(CharSequence email) {
        // The empty check comes first, so null never reaches the matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isUrl(String text) {
        // matches() requires the whole text to be a URL, so a sentence that only contains a link
        // gives false.
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }
    //endregion

    /** The bytes of a hexadecimal string, two digits a byte. */
    public static byte[] hexToBytes(String hex) {
        // Two hex digits make one byte, and an odd last digit is dropped, so "abc" gives one byte.
        // Each pair is parsed as 0 to 255 and then narrowed: "ff" gives 255, stored as the byte
        // -1. A pair that is not hex throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
