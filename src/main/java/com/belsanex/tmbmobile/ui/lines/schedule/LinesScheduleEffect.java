/*
 * Defines the one-way effects for the schedule screen, with Idle as the only case, shared as a
 * single instance.
 */
package com.belsanex.tmbmobile.ui.lines.schedule;

import androidx.annotation.Keep;

@Keep
public abstract class LinesScheduleEffect {
    public static final int $stable = 0;

    private LinesScheduleEffect() {
    }

    public static final class Idle extends LinesScheduleEffect {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super();
        }
    }
}
