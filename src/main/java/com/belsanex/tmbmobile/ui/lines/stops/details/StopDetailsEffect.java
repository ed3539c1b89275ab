/*
 * Models one-off effects for the stop details screen as immutable value objects under one abstract
 * base. Effects without data (Dismiss, Empty) are single shared instances. Each effect that
 * carries data rejects null arguments up front and keeps them in final fields. It builds equals,
 * hashCode and toString from all of those fields, so two effects built from equal arguments
 * compare equal and hash alike. The navigation effects carry one of these: a code/name pair plus a
 * list or station object, a subscription with an action mode, a destination place, or a line stop.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class StopDetailsEffect {
    public static final int $stable = 0;

    /**
     * Every nested subclass reaches the base through this constructor as super(null); the marker
     * argument is ignored and only the private no-arg constructor runs.
     */
    public StopDetailsEffect(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so outside code cannot call it directly and must go through the marker overload
     * above.
     */
    private StopDetailsEffect() {
    }

    public static final class Dismiss extends StopDetailsEffect {
        /**
         * This is the only instance, because the constructor is private; equals is inherited from
         * Object, so a check for this effect is an identity comparison with INSTANCE.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {}
    }

    public static final class Empty extends StopDetailsEffect {
        /**
         * The same single-instance, identity-equality rule as Dismiss applies here.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {}
    }

    public static final class NavigateToBusAlerts extends StopDetailsEffect {
        /**
         * All three fields are checked non-null in the constructor, which is what lets hashCode
         * call hashCode on each of them without a null guard.
         */
        private final String elementCode;
        private final String elementName;
        /**
         * This is a raw List, and equals compares it with List.equals: two effects whose lists
         * hold equal elements in the same order are equal even when they are different list
         * objects.
         */
        private final List busAlerts;

        public NavigateToBusAlerts(String elementCode, String elementName, List busAlerts) {
            super(null);
            // Throws NullPointerException naming the parameter before any field is assigned, so a
            // partly built effect never escapes.
            Intrinsics.checkNotNullParameter(elementCode, "elementCode");
            Intrinsics.checkNotNullParameter(elementName, "elementName");
            Intrinsics.checkNotNullParameter(busAlerts, "busAlerts");
            this.elementCode = elementCode;
            this.elementName = elementName;
            this.busAlerts = busAlerts;
        }

        public final List getBusAlerts() {
            return busAlerts;
        }

        public final String getElementCode() {
            return elementCode;
        }

        public final String getElementName() {
            return elementName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToBusAlerts)) {
                return false;
            }
            NavigateToBusAlerts other = (NavigateToBusAlerts) o;
            // Compares field by field through Intrinsics.areEqual, which treats two nulls as equal
            // and otherwise defers to equals; these fields can never be null here.
            return Intrinsics.areEqual(this.elementCode, other.elementCode)
                    && Intrinsics.areEqual(this.elementName, other.elementName)
                    && Intrinsics.areEqual(this.busAlerts, other.busAlerts);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination: with field hashes a, b and c the result is
            // (a*31 + b)*31 + c, wrapping on int overflow, so equal effects get equal hashes as
            // equals requires.
            int result = elementCode.hashCode();
            result = result * 31 + elementName.hashCode();
            return result * 31 + busAlerts.hashCode();
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, with the list shown through its own
            // toString.
            return "NavigateToBusAlerts(elementCode=" + elementCode + ", elementName=" + elementName + ", busAlerts=" + busAlerts + ")";
        }
    }

    /**
     * Has the same shape and rules as NavigateToBusAlerts but holds the metro alert list. Both
     * classes are final and equals tests with instanceof, so an instance of one never equals an
     * instance of the other, even with identical contents.
     */
    public static final class NavigateToMetroAlerts extends StopDetailsEffect {
        private final String elementCode;
        private final String elementName;
        private final List metroAlerts;

        public NavigateToMetroAlerts(String elementCode, String elementName, List metroAlerts) {
            super(null);
            Intrinsics.checkNotNullParameter(elementCode, "elementCode");
            Intrinsics.checkNotNullParameter(elementName, "elementName");
            Intrinsics.checkNotNullParameter(metroAlerts, "metroAlerts");
            this.elementCode = elementCode;
            this.elementName = elementName;
            this.metroAlerts = metroAlerts;
        }

        public final String getElementCode() {
            return elementCode;
        }

        public final String getElementName() {
            return elementName;
        }

        public final List getMetroAlerts() {
            return metroAlerts;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToMetroAlerts)) {
                return false;
            }
            NavigateToMetroAlerts other = (NavigateToMetroAlerts) o;
            return Intrinsics.areEqual(this.elementCode, other.elementCode)
                    && Intrinsics.areEqual(this.elementName, other.elementName)
                    && Intrinsics.areEqual(this.metroAlerts, other.metroAlerts);
        }

        @Override
        public int hashCode() {
            int result = elementCode.hashCode();
            result = result * 31 + elementName.hashCode();
            return result * 31 + metroAlerts.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToMetroAlerts(elementCode=" + elementCode + ", elementName=" + elementName + ", metroAlerts=" + metroAlerts + ")";
        }
    }

    public static final class NavigateToEditOrcreateAlert extends StopDetailsEffect {
        private final IJotmbeSubscriptionBO iSubscription;
        private final NotificationsActionMode mode;

        public NavigateToEditOrcreateAlert(IJotmbeSubscriptionBO iSubscription, NotificationsActionMode mode) {
            super(null);
            Intrinsics.checkNotNullParameter(iSubscription, "iSubscription");
            Intrinsics.checkNotNullParameter(mode, "mode");
            this.iSubscription = iSubscription;
            this.mode = mode;
        }

        public final NotificationsActionMode getMode() {
            return mode;
        }

        public final IJotmbeSubscriptionBO getISubscription() {
            return iSubscription;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToEditOrcreateAlert)) {
                return false;
            }
            NavigateToEditOrcreateAlert other = (NavigateToEditOrcreateAlert) o;
            // The subscription is compared with areEqual, while mode is compared by reference with
            // ==.
            return Intrinsics.areEqual(this.iSubscription, other.iSubscription) && this.mode == other.mode;
        }

        @Override
        public int hashCode() {
            // Two-field form of the same combination: the subscription hash times 31, plus the
            // mode hash.
            return iSubscription.hashCode() * 31 + mode.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToEditOrcreateAlert(iSubscription=" + iSubscription + ", mode=" + mode + ")";
        }
    }

    /**
     * Uses the same code/name/list layout as the alert effects, with the list holding entrances;
     * equality and hashing use the fields in the same order.
     */
    public static final class NavigateToMetroEntrances extends StopDetailsEffect {
        private final String elementCode;
        private final String elementName;
        private final List metroEntrances;

        public NavigateToMetroEntrances(String elementCode, String elementName, List metroEntrances) {
            super(null);
            Intrinsics.checkNotNullParameter(elementCode, "elementCode");
            Intrinsics.checkNotNullParameter(elementName, "elementName");
            Intrinsics.checkNotNullParameter(metroEntrances, "metroEntrances");
            this.elementCode = elementCode;
            this.elementName = elementName;
            this.metroEntrances = metroEntrances;
        }

        public final String getElementCode() {
            return elementCode;
        }

        public final String getElementName() {
            return elementName;
        }

        public final List getMetroEntrances() {
            return metroEntrances;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToMetroEntrances)) {
                return false;
            }
            NavigateToMetroEntrances other = (NavigateToMetroEntrances) o;
            return Intrinsics.areEqual(this.elementCode, other.elementCode)
                    && Intrinsics.areEqual(this.elementName, other.elementName)
                    && Intrinsics.areEqual(this.metroEntrances, other.metroEntrances);
        }

        @Override
        public int hashCode() {
            int result = elementCode.hashCode();
            result = result * 31 + elementName.hashCode();
            return result * 31 + metroEntrances.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToMetroEntrances(elementCode=" + elementCode + ", elementName=" + elementName + ", metroEntrances=" + metroEntrances + ")";
        }
    }

    /**
     * Works like the list-carrying effects, except the third value is a single elevators-station
     * object whose own equals and hashCode decide whether two effects are equal.
     */
    public static final class NavigateToElevators extends StopDetailsEffect {
        private final String elementCode;
        private final String elementName;
        private final MetroStationElevatorsStationBO metroStationElevatorsStation;

        public NavigateToElevators(String elementCode, String elementName, MetroStationElevatorsStationBO metroStationElevatorsStation) {
            super(null);
            Intrinsics.checkNotNullParameter(elementCode, "elementCode");
            Intrinsics.checkNotNullParameter(elementName, "elementName");
            Intrinsics.checkNotNullParameter(metroStationElevatorsStation, "metroStationElevatorsStation");
            this.elementCode = elementCode;
            this.elementName = elementName;
            this.metroStationElevatorsStation = metroStationElevatorsStation;
        }

        public final String getElementCode() {
            return elementCode;
        }

        public final String getElementName() {
            return elementName;
        }

        public final MetroStationElevatorsStationBO getMetroStationElevatorsStation() {
            return metroStationElevatorsStation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToElevators)) {
                return false;
            }
            NavigateToElevators other = (NavigateToElevators) o;
            return Intrinsics.areEqual(this.elementCode, other.elementCode)
                    && Intrinsics.areEqual(this.elementName, other.elementName)
                    && Intrinsics.areEqual(this.metroStationElevatorsStation, other.metroStationElevatorsStation);
        }

        @Override
        public int hashCode() {
            int result = elementCode.hashCode();
            result = result * 31 + elementName.hashCode();
            return result * 31 + metroStationElevatorsStation.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToElevators(elementCode=" + elementCode + ", elementName=" + elementName + ", metroStationElevatorsStation=" + metroStationElevatorsStation
                    + ")";
        }
    }

    /**
     * Wraps one destination place, and equals and hashCode delegate entirely to it.
     */
    public static final class NavigateToPlanner extends StopDetailsEffect {
        private final PlaceBO destination;

        public NavigateToPlanner(PlaceBO destination) {
            super(null);
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
        }

        public final PlaceBO getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToPlanner)) {
                return false;
            }
            NavigateToPlanner other = (NavigateToPlanner) o;
            return Intrinsics.areEqual(this.destination, other.destination);
        }

        @Override
        public int hashCode() {
            return destination.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToPlanner(destination=" + destination + ")";
        }
    }

    /**
     * Carries a line stop and delegates equality and hashing to it. NavigateToMetroSchedule has
     * identical contents but is a separate final type, so the two never compare equal, even for
     * the same stop.
     */
    public static final class NavigateToStopSchedule extends StopDetailsEffect {
        private final LineStopBO lineStop;

        public NavigateToStopSchedule(LineStopBO lineStop) {
            super(null);
            Intrinsics.checkNotNullParameter(lineStop, "lineStop");
            this.lineStop = lineStop;
        }

        public final LineStopBO getLineStop() {
            return lineStop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToStopSchedule)) {
                return false;
            }
            NavigateToStopSchedule other = (NavigateToStopSchedule) o;
            return Intrinsics.areEqual(this.lineStop, other.lineStop);
        }

        @Override
        public int hashCode() {
            return lineStop.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToStopSchedule(lineStop=" + lineStop + ")";
        }
    }

    public static final class NavigateToMetroSchedule extends StopDetailsEffect {
        private final LineStopBO lineStop;

        public NavigateToMetroSchedule(LineStopBO lineStop) {
            super(null);
            Intrinsics.checkNotNullParameter(lineStop, "lineStop");
            this.lineStop = lineStop;
        }

        public final LineStopBO getLineStop() {
            return lineStop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToMetroSchedule)) {
                return false;
            }
            NavigateToMetroSchedule other = (NavigateToMetroSchedule) o;
            return Intrinsics.areEqual(this.lineStop, other.lineStop);
        }

        @Override
        public int hashCode() {
            return lineStop.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToMetroSchedule(lineStop=" + lineStop + ")";
        }
    }
}
