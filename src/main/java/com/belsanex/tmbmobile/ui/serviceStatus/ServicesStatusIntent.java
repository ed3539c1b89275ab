/*
 * Defines the actions the service status screen sends to its view model: refresh, load alerts for
 * a filter, change a line's favourite or alert subscription, and pick an alteration date type. The
 * base constructor is private, so only these nested types exist. Every type that carries data
 * null-checks it in its constructor and defines value equality, hashCode and toString over its
 * fields. Two intents built with the same arguments are therefore equal.
 */
package com.belsanex.tmbmobile.ui.serviceStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

@Keep
public abstract class ServicesStatusIntent {
    public static final int $stable = 0;

    public ServicesStatusIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ServicesStatusIntent() {
    }

    public static final class Refresh extends ServicesStatusIntent {

        /**
         * Carries no data, so one shared instance is used for every refresh.
         */
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(null);
        }
    }

    public static final class LoadTransportAlerts extends ServicesStatusIntent {

        private final LineFilterTypeVO filter;

        public LoadTransportAlerts(LineFilterTypeVO filter) {
            super(null);
            // Null is refused here, so hashCode and equals can use the filter directly.
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
        }

        public final LineFilterTypeVO getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadTransportAlerts)) {
                return false;
            }
            LoadTransportAlerts other2 = (LoadTransportAlerts) other;
            // Compared with != rather than equals, so two filters count as equal only when they
            // are the same instance.
            if (this.filter != other2.filter) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "LoadTransportAlerts(filter=" + this.filter + ")";
        }
    }

    /**
     * Asks the view model to add a line to favourites or remove it; isFavourite carries the
     * requested flag.
     */
    public static final class ProcessLineSubscription extends ServicesStatusIntent {

        private final LineBO line;
        private final boolean isFavourite;

        public ProcessLineSubscription(LineBO line, boolean isFavourite) {
            super(null);
            Intrinsics.checkNotNullParameter(line, "line");
            this.line = line;
            this.isFavourite = isFavourite;
        }

        public final LineBO getLine() {
            return this.line;
        }

        public final boolean isFavourite() {
            return this.isFavourite;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProcessLineSubscription)) {
                return false;
            }
            ProcessLineSubscription other2 = (ProcessLineSubscription) other;
            // Equality needs both the line, by LineBO.equals, and the flag to match. The same line
            // with opposite flags gives two distinct intents.
            if (!Intrinsics.areEqual(this.line, other2.line)) {
                return false;
            }
            if (this.isFavourite != other2.isFavourite) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the line hash and the flag as hash times 31 plus 1 or 0. A line hashing to
            // 10 with isFavourite true gives 311; with false it gives 310.
            return (this.line.hashCode() * 31) + (this.isFavourite ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ProcessLineSubscription(line=" + this.line + ", isFavourite=" + this.isFavourite + ")";
        }
    }

    /**
     * Selects which alteration date range the screen shows; it holds one AlterationDateTypeBO.
     */
    public static final class SetAlterationDateType extends ServicesStatusIntent {

        private final AlterationDateTypeBO alterationDateType;

        public SetAlterationDateType(AlterationDateTypeBO alterationDateType) {
            super(null);
            Intrinsics.checkNotNullParameter(alterationDateType, "alterationDateType");
            this.alterationDateType = alterationDateType;
        }

        public final AlterationDateTypeBO getAlterationDateType() {
            return this.alterationDateType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAlterationDateType)) {
                return false;
            }
            SetAlterationDateType other2 = (SetAlterationDateType) other;
            // Compared by reference, like the filter in LoadTransportAlerts.
            if (this.alterationDateType != other2.alterationDateType) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.alterationDateType.hashCode();
        }

        @Override
        public String toString() {
            return "SetAlterationDateType(alterationDateType=" + this.alterationDateType + ")";
        }
    }

    /**
     * Turns alert notifications for one line on or off, separately from the favourite flag in
     * ProcessLineSubscription.
     */
    public static final class SetAlertSubscriptionEnabled extends ServicesStatusIntent {

        private final LineBO line;
        private final boolean enabled;

        public SetAlertSubscriptionEnabled(LineBO line, boolean enabled) {
            super(null);
            Intrinsics.checkNotNullParameter(line, "line");
            this.line = line;
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final LineBO getLine() {
            return this.line;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAlertSubscriptionEnabled)) {
                return false;
            }
            SetAlertSubscriptionEnabled other2 = (SetAlertSubscriptionEnabled) other;
            if (!Intrinsics.areEqual(this.line, other2.line)) {
                return false;
            }
            if (this.enabled != other2.enabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as ProcessLineSubscription: a line hashing to 7 with enabled
            // true gives 218.
            return (this.line.hashCode() * 31) + (this.enabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SetAlertSubscriptionEnabled(line=" + this.line + ", enabled=" + this.enabled + ")";
        }
    }
}
