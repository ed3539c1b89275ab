/*
 * Mirrors the bus-alert states for metro alerts: a shared Loading instance, a shared Empty
 * instance, or Alerts holding a list. The private base constructor limits the subclasses to the
 * three nested here, so code that consumes the state can handle each case with instanceof.
 */
package com.belsanex.tmbmobile.ui.lines.details;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public abstract class LineDetailsMetroAlert {

    public static final int $stable = 0;

    private LineDetailsMetroAlert() {
    }

    public static final class Loading extends LineDetailsMetroAlert{
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Empty extends LineDetailsMetroAlert {
        /**
         * This is the single shared instance, and its constructor is private, so comparing against
         * INSTANCE reliably identifies the empty state.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Alerts extends LineDetailsMetroAlert{
        private final List metroAlerts;

        public Alerts(List metroAlerts) {
            super();
            this.metroAlerts = metroAlerts;
        }

        public final List getMetroAlerts() {
            return metroAlerts;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Alerts)) {
                return false;
            }
            // Two Alerts states match whenever their lists are equal, even if they are different
            // objects.
            return Objects.equals(metroAlerts, ((Alerts) other).metroAlerts);
        }

        @Override
        public int hashCode() {
            return metroAlerts.hashCode();
        }

        @Override
        public String toString() {
            return "Alerts(metroAlerts=" + metroAlerts + ")";
        }
    }
}
