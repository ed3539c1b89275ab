package transit;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * The minutes helper the bus time mapper (app.transit.mapping.BusTimeMapper) calls to
 * write "%s min": the whole minutes from the response timestamp to the arrival, truncated toward
 * zero like BusTimeMapper.secondsUntil (negative when the arrival lies before the timestamp).
 */
public final class ArrivalTimeFormatter {

    private ArrivalTimeFormatter() {
    }

    public static long minutesBetween(Date timestamp, Date arrivalDate) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(arrivalDate, "arrivalDate");
        return (arrivalDate.getTime() - timestamp.getTime()) / 60000;
    }
}
