/*
 * Turns the stop-level schedule data of a line into flat lists of per-departure schedule entries.
 * Each stop contributes one entry for every time string in its schedule, and the stop's date and
 * time are rebuilt into a full date-time. One variant keeps every stop, one keeps only stops in a
 * given direction and one keeps only stops of a given line name. A separate check reports whether
 * schedule groups carry any times at all.
 */
package app.transit2;

import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleGroupVO;
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LineScheduleMappingsKt {

    /**
     * An empty list counts as not all-empty and returns false. A non-empty list returns true only
     * when every group's schedule list is empty, and it stops at the first group that has times.
     */
    public static final boolean allSchedulesEmpty(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            return false;
        }
        List groups = list;
        // The list is always a Collection, so the guard only skips the loop when there are no
        // groups. The empty case already returned above.
        if (!(groups instanceof Collection) || !groups.isEmpty()) {
            for (Object group : groups) {
                if (!((LineStopScheduleGroupVO) group).getSchedules().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * First collects the stops whose direction id equals directionId, keeping their input order,
     * then expands each kept stop into one entry per time. If no stop matches, the result is an
     * empty list.
     */
    public static final List toScheduleVOsByDirection(List list, long directionId, String date) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        List scheduleVOs = new ArrayList();
        List matchingStops = new ArrayList();
        for (Object candidate : list) {
            if (((LineStopBO) candidate).getDirectionId() == directionId) {
                matchingStops.add(candidate);
            }
        }
        for (Object item : matchingStops) {
            LineStopBO stop = (LineStopBO) item;
            for (String time : stop.getSchedules()) {
                TransitNamespaceTypeBO transitNameSpaceElement = stop.getTransitNameSpaceElement();
                String destination = stop.getDestination();
                String lineName = stop.getLineName();
                Integer color = stop.getColor();
                // A missing stop color becomes 0 so the entry always gets an int.
                int colorValue = color != null ? color.intValue() : 0;
                int textColor = stop.getTextColor();
                // For a time of "10:15" this gives the date, a space and "10:15:00". The time
                // string is assumed to have no seconds part.
                String dateTime = date + " " + time + ":00";
                // Drops the last three characters, so "10:15" becomes "10". A time shorter than
                // three characters makes substring throw StringIndexOutOfBoundsException.
                String substring = time.substring(0, time.length() - 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                scheduleVOs.add(new LineStopScheduleVO(transitNameSpaceElement, destination, lineName, colorValue, textColor, dateTime, substring));
            }
        }
        return scheduleVOs;
    }

    /**
     * Same expansion as the direction variant but with no filtering. Every stop in the list yields
     * one entry per time, in list order.
     */
    public static final List toScheduleVOs(List list, String date) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        List scheduleVOs = new ArrayList();
        Iterator stopIterator = list.iterator();
        while (stopIterator.hasNext()) {
            LineStopBO stop = (LineStopBO) stopIterator.next();
            for (String time : stop.getSchedules()) {
                TransitNamespaceTypeBO transitNameSpaceElement = stop.getTransitNameSpaceElement();
                String destination = stop.getDestination();
                String lineName = stop.getLineName();
                Integer color = stop.getColor();
                int colorValue = color != null ? color.intValue() : 0;
                int textColor = stop.getTextColor();
                String dateTime = date + " " + time + ":00";
                String substring = time.substring(0, time.length() - 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                scheduleVOs.add(new LineStopScheduleVO(transitNameSpaceElement, destination, lineName, colorValue, textColor, dateTime, substring));
            }
        }
        return scheduleVOs;
    }

    /**
     * Keeps only stops whose line name equals lineName by Intrinsics.areEqual, a null-safe
     * equality check.
     */
    public static final List toScheduleVOsByLine(List list, String lineName, int textColor, int color, String date) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        Intrinsics.checkNotNullParameter(date, "date");
        List scheduleVOs = new ArrayList();
        List matchingStops = new ArrayList();
        for (Object candidate : list) {
            if (Intrinsics.areEqual(((LineStopBO) candidate).getLineName(), lineName)) {
                matchingStops.add(candidate);
            }
        }
        for (Object item : matchingStops) {
            LineStopBO stop = (LineStopBO) item;
            for (String time : stop.getSchedules()) {
                TransitNamespaceTypeBO transitNameSpaceElement = stop.getTransitNameSpaceElement();
                String destination = stop.getDestination();
                String stopLineName = stop.getLineName();
                String dateTime = date + " " + time + ":00";
                String substring = time.substring(0, time.length() - 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Unlike the other two variants, color and textColor come from the caller for
                // every entry, not from the stop. This also means a stop's null color never
                // reaches this path.
                scheduleVOs.add(new LineStopScheduleVO(transitNameSpaceElement, destination, stopLineName, color, textColor, dateTime, substring));
            }
        }
        return scheduleVOs;
    }

}
