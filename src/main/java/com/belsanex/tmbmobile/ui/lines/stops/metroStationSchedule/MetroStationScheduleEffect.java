/*
 * Abstract marker base for metro station schedule effects, holding only a constant.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule;

import androidx.annotation.Keep;

@Keep
public abstract class MetroStationScheduleEffect {
    public static final int $stable = 0;
}
