/*
 * Models the bus-alert section of a line's details as a closed set of three states: a shared
 * Loading instance, a shared Empty instance, or Alerts wrapping a list. The private base
 * constructor stops subclasses from being declared outside this class, so callers can branch on
 * the state with instanceof checks.
 */
package com.belsanex.tmbmobile.ui.lines.details;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public abstract class LineDetailsBusAlert {

    public static final int $stable = 0;

    private LineDetailsBusAlert() {
    }

    public static final class Loading extends LineDetailsBusAlert{
        /**
         * This is the single shared instance, and its constructor is private, so an identity check
         * is enough to detect the loading state.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Empty extends LineDetailsBusAlert{
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Alerts extends LineDetailsBusAlert{
        private final List busAlerts;

        public Alerts(List busAlerts) {
            super();
            this.busAlerts = busAlerts;
        }

        public final List getBusAlerts() {
            return busAlerts;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Alerts)) {
                return false;
            }
            // Equality depends only on the wrapped lists, so two states built from equal lists
            // count as the same state.
            return Objects.equals(busAlerts, ((Alerts) other).busAlerts);
        }

        @Override
        public int hashCode() {
            return busAlerts.hashCode();
        }

        @Override
        public String toString() {
            return "Alerts(busAlerts=" + busAlerts + ")";
        }
    }
}
