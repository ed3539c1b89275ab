/*
 * Parses a JSON date by trying a fixed list of SimpleDateFormat patterns in order with a Spanish
 * locale, returning the first successful parse. After each failed pattern it also tries reading
 * the value as epoch milliseconds, so a numeric value is accepted as soon as the first pattern
 * rejects it. If nothing works, a JsonParseException reports the value and every pattern.
 */
package com.belsanex.tmbmobile.api.parsers;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTypeDeserializer implements JsonDeserializer<Date> {

    /**
     * Order matters because parse accepts a matching prefix and ignores trailing text, so the
     * longer date-time patterns have to come before plain "yyyy-MM-dd".
     */
    private static final String[] DATE_FORMATS = new String[]{
            "dd/MM/yyyy",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd-MM-yyyy'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
            "YYYY-M-D HH:MM:SS"
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // An empty string yields null before any pattern is tried.
        if (TextUtils.isEmpty(json.getAsString())) return null;

        Date returnDate;

        Locale locale = new Locale("es", "ES");

        for (String format : DATE_FORMATS) {
            try {
                // A quoted 'Z' is matched as literal text, not as a zone, so UTC is set
                // explicitly; for example "2020-05-01T10:00:00Z" is read as 10:00 UTC.
                if (format.endsWith("'Z'")) {
                    TimeZone utc = TimeZone.getTimeZone("UTC");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
                    simpleDateFormat.setTimeZone(utc);
                    return simpleDateFormat.parse(json.getAsString());
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
                    // A day-first pattern must not read a year-first value as an overflowing day.
                    simpleDateFormat.setLenient(!format.startsWith("dd-"));
                    return simpleDateFormat.parse(json.getAsString());
                }
            } catch (ParseException e) {
                try {
                    // A purely numeric value that a pattern rejects is returned as that many
                    // milliseconds since the epoch; any other text makes getAsLong throw, and the
                    // loop moves on to the next pattern.
                    long millis = json.getAsLong();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millis);
                    returnDate = calendar.getTime();
                    return returnDate;
                } catch (Exception e2) {
                    // move on to next attempt...
                }
            }
        }

        // if none of the above formats worked, throw a JsonParseException
        throw new JsonParseException(

                "Unparseable date: \"" + json.getAsString()
                        + "\". Supported formats: \n" + Arrays.toString(DATE_FORMATS));
    }
}
