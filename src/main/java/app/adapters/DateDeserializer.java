/*
 * Parses a JSON date value by trying each pattern in supportedFormats in turn and keeping the
 * first one that parses. After each failed pattern it also tries to read the value as epoch
 * milliseconds. An empty string yields null. If nothing matches, a JsonParseException listing
 * every supported pattern is thrown.
 */
package app.adapters;

import android.text.TextUtils;

import kotlin.text.StringsKt;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>Json adapter deserializer</h1>
 *
 * <p>
 * Custom json date deserializer to solve eventually
 * some problems with backend dates formats
 * </p>
 *
 */
@SuppressWarnings("FieldCanBeLocal")
public final class DateDeserializer implements JsonDeserializer<Date> {

    /*
     * Do NOT Alter the order of elements inside this array
     */
    private static final String[] supportedFormats = new String[] {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd-MM-yyyy'T'HH:mm:ss.SSSZ",
            "dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd", "MMM dd, yyyy HH:mm:ss", "dd/MM/yyyy"
    };

    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(context, "context");

        // An empty string is treated as "no date" and returns null rather than throwing.
        if (TextUtils.isEmpty(jsonElement.getAsString())) {
            return null;
        }
        String dateExample = jsonElement.getAsString();

        // Dates mentioning CET/CEST are parsed with the Spanish locale
        Locale locale = StringsKt.endsWith(dateExample, "CET", false) || StringsKt.endsWith(dateExample, "CEST", false) ? new Locale("es", "ES") : new Locale("en", "EN");

        Date date = null;
        // SimpleDateFormat.parse reads from the start of the text and ignores anything left over.
        // If a short pattern such as "yyyy-MM-dd" came earlier, it would accept a full timestamp
        // and drop the time, so the more detailed patterns must be tried first.
        for (String format : supportedFormats) {
            try {
                // A literal 'Z' in the pattern consumes the letter without reading a zone, so the
                // parser is pinned to UTC. The other patterns either parse an offset through X or
                // Z, or use the device's default zone.
                if (StringsKt.endsWith(format, "'Z'", false)) {
                    TimeZone tz = TimeZone.getTimeZone("UTC");
                    DateFormat df = new SimpleDateFormat (format, locale);
                    df.setTimeZone(tz);
                    date = df.parse(jsonElement.getAsString());
                } else {
                    date = new SimpleDateFormat(format, locale).parse(jsonElement.getAsString());
                }
                // Stops at the first pattern that parses, so later patterns never get a chance to
                // reinterpret the text.
                break;
            } catch (ParseException ignored) {
                // Runs each time a pattern fails, so a purely numeric value is taken as
                // milliseconds after the first failure. getAsLong throws on non-numeric text, and
                // that exception is swallowed so the loop moves on to the next pattern.
                try {
                    long mills = jsonElement.getAsLong();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(mills);
                    date = calendar.getTime();
                    break;
                } catch (Exception ignore) { }
            }
        }

        // Reached only when every pattern and every millisecond attempt has failed; the message
        // lists all patterns to help diagnose the input.
        if (date == null) {
            throw new JsonParseException(StringsKt.trimIndent("\n" +
                    "                Unparseable date: \"" + jsonElement.getAsString() + "\". Supported formats:\n" +
                    "                " + Arrays.toString(supportedFormats) + "\n" +
                    "                "));
        }

        return date;
    }

}
