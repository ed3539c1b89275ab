/*
 * An immutable pair: a day type label and the hour-range strings for that day. The list is stored
 * exactly as passed, not copied, so later changes by the caller show through.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FunicularScheduleBO implements Serializable {
    @NotNull
    private final String dayType;

    @NotNull
    private final List<String> hourRange;

    public FunicularScheduleBO(@NotNull final String dayType, @NotNull final List<String> hourRange) {
        this.dayType = dayType;
        this.hourRange = hourRange;
    }

    @NotNull
    public String getDayType() {
        return this.dayType;
    }

    @NotNull
    public List<String> getHourRange() {
        return this.hourRange;
    }

}
