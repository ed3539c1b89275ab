/*
 * Turns the time passed since a rental's start date into short display text: zero-padded digits, a
 * unit string, and an optional leading elapsed-time label. All strings are read from the given
 * Android Context.
 */
package app.caldatro.duration;

import android.content.Context;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.resources.ResourceIds2;

public abstract class CaldatroDurationFormatKt {
    public static final String formatElapsedTime(CaldaTroRentalBO rental, Context context, boolean withLabel) {
        Date startDate;
        String result;
        // A rental without a start date yields an empty string, even when withLabel is true.
        if ((startDate = rental.getStartDate()) == null) {
            return "";
        }
        // Elapsed milliseconds from the start date to the current instant.
        long time = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid")).getTime().getTime() - startDate.getTime();
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long sixty = 60;
        // Hours are not reduced, so they keep growing past 24, while minutes and seconds are taken
        // modulo 60. Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
        // seconds, printed as "01:02:05" followed by the hours unit.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) % sixty;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) % sixty;
        StringBuilder builder = new StringBuilder();
        if (withLabel) {
            builder.append(context.getString(ResourceIds2.elapsed_time_label));
            builder.append(" ");
        }
        // Only the largest non-zero unit decides the format and the suffix.
        if (hours > 0) {
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            builder.append(format);
            builder.append(" ");
            builder.append(context.getString(ResourceIds2.unit_hours));
            result = builder.toString();
        } else if (minutes > 0) {
            String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            builder.append(format2);
            builder.append(" ");
            builder.append(context.getString(ResourceIds2.unit_minutes));
            result = builder.toString();
        } else {
            // Under one minute only seconds are shown, so 42,000 ms becomes "42" plus the seconds
            // unit. Exactly zero also lands here and prints as "00".
            String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
            builder.append(format3);
            builder.append(" ");
            builder.append(context.getString(ResourceIds2.unit_seconds));
            result = builder.toString();
        }
        return result;
    }
}
