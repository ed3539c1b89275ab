/*
 * Holds a day-type label and an hour-range text together as strings that are fixed at
 * construction.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MetroScheduleBO implements Serializable {
    private final String dayType;
    private final String hourRange;

    public MetroScheduleBO(String dayType, String hourRange) {
        // Both values are required, and a null argument fails here instead of reaching the
        // getters.
        Intrinsics.checkNotNullParameter(dayType, "dayType");
        Intrinsics.checkNotNullParameter(hourRange, "hourRange");
        this.dayType = dayType;
        this.hourRange = hourRange;
    }

    public final String getDayType() {
        return this.dayType;
    }

    public final String getHourRange() {
        return this.hourRange;
    }
}
