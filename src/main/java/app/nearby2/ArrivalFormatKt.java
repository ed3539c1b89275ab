/*
 * Turns a train's predicted arrival into a localized countdown string, and derives a card icon URL
 * from a point's icon URL. The three arrival formatters follow the same path. Each picks a
 * reference time and subtracts it from the train's approach time in milliseconds. At or below
 * 60000 ms it returns the under-one-minute text; otherwise it joins whole minutes and leftover
 * seconds with string resources. They differ only in spacing and in which seconds resource they
 * append.
 */
package app.nearby2;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.text.Regex;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO;

import java.util.Calendar;

import app.resources.ResourceIds2;

public abstract class ArrivalFormatKt {

    @NonNull
    public static final String formatArrivalTime(@NonNull final MetroTimeTrainBO mnijöü, @NonNull final Context context) {
        // The reference is the train's own timestamp when one is present, otherwise the device's
        // current time, so the countdown can be measured from the moment the data describes.
        final Calendar calendar;
        if (mnijöü.getGlobalTimeStamp() == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(mnijöü.getGlobalTimeStamp());
        }

        // Milliseconds left until arrival; an arrival already in the past gives a negative value.
        final long timesaaaa = mnijöü.getTimeApproach() - calendar.getTimeInMillis();

        // The difference is split into whole minutes and remaining seconds. Example:
        // 125000 ms reads as minute 2, second 5.
        final Calendar diff = Calendar.getInstance();
        diff.setTimeInMillis(timesaaaa);

        // At exactly 60000 ms, and for any negative difference, the under-one-minute text is
        // shown; 60001 ms falls through and reads minute 1, second 0.
        if (timesaaaa <= 60000) {
            return context.getString(ResourceIds2.lessThanOneMinute);
        }

        // Integer division floors both parts: 185000 ms gives 185000 / 60000 = 3 and (185000 /
        // 1000) % 60 = 185 % 60 = 5, joined as number, space, unit, space, number, space, unit.
        return timesaaaa / 60000
            + " "
            + context.getString(ResourceIds2.minutesUnit)
            + " "
            + (timesaaaa / 1000) % 60
            + " "
            + context.getString(ResourceIds2.secondsUnit);
    }

    /**
     * Same computation as formatArrivalTime, but the seconds part uses the secondsLabel resource
     * instead of secondsUnit.
     */
    @NonNull
    public static final String formatArrivalDetailed(@NonNull final MetroTimeTrainBO mnijöü, @NonNull final Context context) {
        final Calendar calendar;
        if (mnijöü.getGlobalTimeStamp() == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(mnijöü.getGlobalTimeStamp());
        }

        final long timesaaaa = mnijöü.getTimeApproach() - calendar.getTimeInMillis();

        final Calendar diff = Calendar.getInstance();
        diff.setTimeInMillis(timesaaaa);

        if (timesaaaa <= 60000) {
            return context.getString(ResourceIds2.lessThanOneMinute);
        }

        return timesaaaa / 60000
            + " "
            + context.getString(ResourceIds2.minutesUnit)
            + " "
            + (timesaaaa / 1000) % 60
            + " "
            + context.getString(ResourceIds2.secondsLabel);
    }

    /**
     * Same as formatArrivalDetailed, but each unit follows its number with no space between them.
     */
    @NonNull
    public static final String formatArrivalCompact(@NonNull final MetroTimeTrainBO mnijöü, @NonNull final Context context) {
        final Calendar calendar;
        if (mnijöü.getGlobalTimeStamp() == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(mnijöü.getGlobalTimeStamp());
        }

        final long timesaaaa = mnijöü.getTimeApproach() - calendar.getTimeInMillis();

        final Calendar diff = Calendar.getInstance();
        diff.setTimeInMillis(timesaaaa);

        if (timesaaaa <= 60000) {
            return context.getString(ResourceIds2.lessThanOneMinute);
        }

        return timesaaaa / 60000
            + context.getString(ResourceIds2.minutesUnit)
            + " "
            + (timesaaaa / 1000) % 60
            + context.getString(ResourceIds2.secondsLabel);
    }

    /**
     * The pattern is anchored at the end and the leftmost match wins, so "tram_LITE.svg",
     * "tram_EMPTY.svg" and "tram.svg" all become "tram_CARD.svg"; a URL not ending in .svg comes
     * back unchanged.
     */
    @NonNull
    public static final String cardIconUrl(@NonNull final NearbyPoiBO god) {
        final Regex suffixRegex = new Regex("(_LITE\\.svg|_EMPTY\\.svg|\\.svg)$");
        return suffixRegex.replace(god.getIconUrl(), "_CARD.svg");
    }
}
