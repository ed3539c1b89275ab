/*
 * Defines a closed set of requests for the lines list screen, one nested subclass per action:
 * loading transport with a filter, changing a line's subscription, applying bus filters, opening a
 * line's detail, and two reload requests. The private constructor means only classes nested here
 * can extend the base directly, so code that switches on the subclass type sees a fixed set of
 * cases. Each subclass is an immutable value. Its constructor rejects null references, and its
 * equals, hashCode and toString are built from all of its fields. Two requests built from the same
 * inputs therefore compare equal.
 */
package com.belsanex.tmbmobile.ui.lines.main;

import android.content.Context;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class LinesIntent {
    /**
     * Stability flag read by Compose; 0 marks the type as stable.
     */
    public static final int $stable = 0;

    /**
     * Only nested classes can call this, which keeps the set of direct subclasses limited to the
     * ones declared in this file.
     */
    private LinesIntent() {
    }

    public static final class LoadTransport extends LinesIntent {
        private final LineFilterTypeVO filter;
        private final Context context;

        public LoadTransport(LineFilterTypeVO filter, Context context) {
            super();
            // Throws a NullPointerException naming the parameter if a null is passed, so the
            // getters never return null for these fields.
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(context, "context");
            this.filter = filter;
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final LineFilterTypeVO getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadTransport)) return false;
            LoadTransport other = (LoadTransport) o;
            // The filter is compared by reference, not with equals, so two intents match only when
            // they hold the very same filter instance.
            if (this.filter != other.filter) return false;
            // areEqual is a null-safe equals call, so the contexts must be equal by Context's own
            // equals, which for most contexts is identity.
            if (!Intrinsics.areEqual(this.context, other.context)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes with the usual multiplier of 31, using the same fields
            // equals checks. For example, hashes 3 and 5 give 3 * 31 + 5 = 98; int overflow simply
            // wraps.
            return this.filter.hashCode() * 31 + this.context.hashCode();
        }

        @Override
        public String toString() {
            return "LoadTransport(filter=" + this.filter + ", context=" + this.context + ")";
        }
    }

    public static final class ProcessLineSubscription extends LinesIntent {
        private final LineBO line;
        private final boolean isFavourite;
        private final Context context;

        /**
         * Only line and context are null-checked; isFavourite is a primitive and cannot be null.
         */
        public ProcessLineSubscription(LineBO line, boolean isFavourite, Context context) {
            super();
            Intrinsics.checkNotNullParameter(line, "line");
            Intrinsics.checkNotNullParameter(context, "context");
            this.line = line;
            this.isFavourite = isFavourite;
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final LineBO getLine() {
            return this.line;
        }

        public final boolean isFavourite() {
            return this.isFavourite;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProcessLineSubscription)) return false;
            ProcessLineSubscription other = (ProcessLineSubscription) o;
            if (!Intrinsics.areEqual(this.line, other.line)) return false;
            if (this.isFavourite != other.isFavourite) return false;
            if (!Intrinsics.areEqual(this.context, other.context)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in declaration order. With line hash 2, isFavourite true
            // (Boolean.hashCode gives 1231) and context hash 7, the result is (2 * 31 + 1231) * 31
            // + 7 = 40090.
            return (this.line.hashCode() * 31 + Boolean.hashCode(this.isFavourite)) * 31 + this.context.hashCode();
        }

        @Override
        public String toString() {
            return "ProcessLineSubscription(line=" + this.line + ", isFavourite=" + this.isFavourite + ", context=" + this.context + ")";
        }
    }

    public static final class ApplyBusFilters extends LinesIntent {
        private final Context context;
        /**
         * Raw lists with no element type. They are stored as the caller passed them, so later
         * changes to those lists are visible through the getters and also affect equals and
         * hashCode.
         */
        private final List operators;
        private final List serviceTypes;

        public ApplyBusFilters(Context context, List operators, List serviceTypes) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(operators, "operators");
            Intrinsics.checkNotNullParameter(serviceTypes, "serviceTypes");
            this.context = context;
            this.operators = operators;
            this.serviceTypes = serviceTypes;
        }

        public final Context getContext() {
            return this.context;
        }

        public final List getOperators() {
            return this.operators;
        }

        public final List getServiceTypes() {
            return this.serviceTypes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApplyBusFilters)) return false;
            ApplyBusFilters other = (ApplyBusFilters) o;
            if (!Intrinsics.areEqual(this.context, other.context)) return false;
            // List equality is element by element in order, so the same operators in a different
            // order make the intents unequal.
            if (!Intrinsics.areEqual(this.operators, other.operators)) return false;
            if (!Intrinsics.areEqual(this.serviceTypes, other.serviceTypes)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return ((this.context.hashCode() * 31 + this.operators.hashCode()) * 31 + this.serviceTypes.hashCode());
        }

        @Override
        public String toString() {
            return "ApplyBusFilters(context=" + this.context + ", operators=" + this.operators + ", serviceTypes=" + this.serviceTypes + ")";
        }
    }

    /**
     * Carries no Context, so equality and hash depend on the line alone.
     */
    public static final class NavigateToDetail extends LinesIntent {
        private final LineBO line;

        public NavigateToDetail(LineBO line) {
            super();
            Intrinsics.checkNotNullParameter(line, "line");
            this.line = line;
        }

        public final LineBO getLine() {
            return this.line;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NavigateToDetail)) return false;
            NavigateToDetail other = (NavigateToDetail) o;
            if (!Intrinsics.areEqual(this.line, other.line)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.line.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToDetail(line=" + this.line + ")";
        }
    }

    /**
     * ReloadTransports has the same shape as ReloadLinesAfterLogin. The instanceof check in each
     * equals keeps the two classes unequal even when they hold the same context.
     */
    public static final class ReloadTransports extends LinesIntent {
        private final Context context;

        public ReloadTransports(Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReloadTransports)) return false;
            ReloadTransports other = (ReloadTransports) o;
            if (!Intrinsics.areEqual(this.context, other.context)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "ReloadTransports(context=" + this.context + ")";
        }
    }

    /**
     * This is a separate type from ReloadTransports, so a type switch can tell the two apart.
     */
    public static final class ReloadLinesAfterLogin extends LinesIntent {
        private final Context context;

        public ReloadLinesAfterLogin(Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReloadLinesAfterLogin)) return false;
            ReloadLinesAfterLogin other = (ReloadLinesAfterLogin) o;
            if (!Intrinsics.areEqual(this.context, other.context)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "ReloadLinesAfterLogin(context=" + this.context + ")";
        }
    }

    /**
     * Unlike the base class, this offers a protected constructor, so classes declared outside this
     * file can subclass LinesIntent through it.
     */
    public abstract static class LinesIntentBase extends LinesIntent {
        protected LinesIntentBase() {
            super();
        }
    }
}
