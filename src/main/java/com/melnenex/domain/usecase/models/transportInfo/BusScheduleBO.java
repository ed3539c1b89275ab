/*
 * Holds one opening window of a bus line for a day type and direction, with the opening and
 * closing hours kept as strings. The companion's sortScheduleList orders schedules by day type
 * through BusScheduleDayTypeComparator, and returns null for a null list.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BusScheduleBO implements Serializable {

    public static final Companion Companion = new Companion(null);

    private final Integer dayType;
    private final Integer directionId;
    private final String  openHour;
    private final String  closeHour;

    public BusScheduleBO(
            Integer   dayType,
            Integer   directionId,
            String    openHour,
            String    closeHour) {

        // Only the hours are required; dayType and directionId may be null.
        Intrinsics.checkNotNullParameter(openHour, "openHour");
        Intrinsics.checkNotNullParameter(closeHour, "closeHour");

        this.dayType        = dayType;
        this.directionId    = directionId;
        this.openHour       = openHour;
        this.closeHour      = closeHour;
    }

    public final String getCloseHour() {
        return this.closeHour;
    }

    public final Integer getDayType() {
        return this.dayType;
    }

    public final Integer getDirectionId() {
        return this.directionId;
    }

    public final String getOpenHour() {
        return this.openHour;
    }

    public static final class Companion {

        private Companion() {
        }

        public final List<BusScheduleBO> sortScheduleList(List<BusScheduleBO> list) {
            // Sorting uses day type alone, ascending with null day types first; direction and
            // hours have no effect on the order.
            return list != null ? CollectionsKt.sortedWith((Iterable) list,
                    new BusScheduleDayTypeComparator<BusScheduleBO>()) : null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
