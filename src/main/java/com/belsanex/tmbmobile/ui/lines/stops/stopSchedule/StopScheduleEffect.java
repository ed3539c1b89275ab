/*
 * Base type for one-off effects of the stop schedule screen; its one subtype is a stateless
 * dismissal signal, kept as a single shared instance.
 */
package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public abstract class StopScheduleEffect {
    public static final int $stable = 0;

    public static final class ScheduleDismissedEffect extends StopScheduleEffect {
        @NotNull
        public static final ScheduleDismissedEffect INSTANCE = new ScheduleDismissedEffect();

        private ScheduleDismissedEffect() {
        }
    }

}
