/*
 * Value types for the actions on the stop schedule screen: loading a stop's bus schedule,
 * reloading, loading waiting times with optional schedule parameters, changing the date, and
 * changing the selected time filter. Actions without data are single shared instances. The others
 * are immutable holders whose equals, hashCode and toString cover every field. Nullable fields let
 * a caller leave a value unset, and null takes part in equality like any other value.
 */
package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public abstract class StopScheduleIntent {
    public static final int $stable = 0;

    /**
     * Carries the stop whose bus schedule is to be loaded; a null stop is rejected at
     * construction, so hashCode can call stop.hashCode directly.
     */
    public static final class LoadBusScheduleIntent extends StopScheduleIntent {
        @NotNull
        private final LineStopBO stop;

        public LoadBusScheduleIntent(@NotNull LineStopBO stop) {
            super();
            Intrinsics.checkNotNullParameter(stop, "stop");
            this.stop = stop;
        }

        @NotNull
        public final LineStopBO getStop() {
            return this.stop;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadBusScheduleIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.stop, ((LoadBusScheduleIntent) other).stop);
        }

        @Override
        public int hashCode() {
            return this.stop.hashCode();
        }

        @Override
        public String toString() {
            return "OnLoadBusSchedule(stop=" + this.stop + ")";
        }
    }

    /**
     * Stateless reload request; the single INSTANCE is compared by identity.
     */
    public static final class ReloadIntent extends StopScheduleIntent {
        public static final ReloadIntent INSTANCE = new ReloadIntent();

        private ReloadIntent() {
            super();
        }
    }

    /**
     * Bundles a waiting-times request with optional schedule settings. loadSchedule is a primitive
     * flag, while clearSchedules is a boxed Boolean with three states: true, false and null.
     */
    public static final class LoadWaitingTimesAndScheduleIntent extends StopScheduleIntent {
        private final boolean loadSchedule;
        @Nullable
        private final Date receivedRequestDate;
        @Nullable
        private final TimeFilterVO receivedFilter;
        @Nullable
        private final Boolean clearSchedules;

        /**
         * No null checks here, so the date, filter and clearSchedules may each be null.
         */
        public LoadWaitingTimesAndScheduleIntent(boolean loadSchedule, @Nullable Date receivedRequestDate,
                                                 @Nullable TimeFilterVO receivedFilter, @Nullable Boolean clearSchedules) {
            this.loadSchedule = loadSchedule;
            this.receivedRequestDate = receivedRequestDate;
            this.receivedFilter = receivedFilter;
            this.clearSchedules = clearSchedules;
        }

        public final boolean getLoadSchedule() {
            return loadSchedule;
        }

        @Nullable
        public final Date getReceivedRequestDate() {
            return receivedRequestDate;
        }

        @Nullable
        public final TimeFilterVO getReceivedFilter() {
            return receivedFilter;
        }

        @Nullable
        public final Boolean getClearSchedules() {
            return clearSchedules;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadWaitingTimesAndScheduleIntent)) {
                return false;
            }
            LoadWaitingTimesAndScheduleIntent that = (LoadWaitingTimesAndScheduleIntent) other;
            // All four fields must match; areEqual treats two nulls as equal, so two intents with
            // the same flag and all optional fields null compare equal.
            return this.loadSchedule == that.loadSchedule
                    && Intrinsics.areEqual(this.receivedRequestDate, that.receivedRequestDate)
                    && Intrinsics.areEqual(this.receivedFilter, that.receivedFilter)
                    && Intrinsics.areEqual(this.clearSchedules, that.clearSchedules);
        }

        @Override
        public int hashCode() {
            // Field hashes are combined by multiplying by 31 at each step, with null counted as 0.
            // Example: loadSchedule true gives 1231, and with every other field null the result is
            // 1231*31*31*31 = 36672721, well inside int range.
            int result = Boolean.hashCode(loadSchedule);
            result = result * 31 + (receivedRequestDate == null ? 0 : receivedRequestDate.hashCode());
            result = result * 31 + (receivedFilter == null ? 0 : receivedFilter.hashCode());
            result = result * 31 + (clearSchedules == null ? 0 : clearSchedules.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints every field, including nulls, under the OnLoadWaitingTimesAndSchedule label.
            return "OnLoadWaitingTimesAndSchedule(loadSchedule=" + loadSchedule + ", receivedRequestDate="
                    + receivedRequestDate + ", receivedFilter=" + receivedFilter + ", clearSchedules="
                    + clearSchedules + ")";
        }
    }

    /**
     * Date change request for the stop screen; a distinct class from the metro screen's
     * LoadScheduleForNewDateIntent, so instances of the two never compare equal.
     */
    public static final class StopLoadScheduleForNewDateIntent extends StopScheduleIntent {
        @Nullable
        private final Date date;

        public StopLoadScheduleForNewDateIntent(@Nullable Date date) {
            super();
            this.date = date;
        }

        @Nullable
        public final Date getDate() {
            return this.date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StopLoadScheduleForNewDateIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((StopLoadScheduleForNewDateIntent) other).date);
        }

        @Override
        public int hashCode() {
            return this.date == null ? 0 : this.date.hashCode();
        }

        @Override
        public String toString() {
            // Prints the same OnLoadScheduleForNewDate label as the metro date intent, so a log
            // line alone does not show which screen it came from.
            return "OnLoadScheduleForNewDate(date=" + this.date + ")";
        }
    }

    /**
     * Differs from StopLoadScheduleForNewDateIntent only by class; because equals checks
     * instanceof against its own class, the two are never equal, even with the same date.
     */
    public static final class StopClearAndLoadNextDateIntent extends StopScheduleIntent {
        @Nullable
        private final Date date;

        public StopClearAndLoadNextDateIntent(@Nullable Date date) {
            super();
            this.date = date;
        }

        @Nullable
        public final Date getDate() {
            return this.date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StopClearAndLoadNextDateIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((StopClearAndLoadNextDateIntent) other).date);
        }

        @Override
        public int hashCode() {
            // A null date hashes to 0, which agrees with equals treating two null dates as equal.
            return this.date == null ? 0 : this.date.hashCode();
        }

        @Override
        public String toString() {
            return "OnClearScheduleAndLoadNextDate(date=" + this.date + ")";
        }
    }

    /**
     * Carries the newly selected time filter; unlike receivedFilter above, this field is required,
     * and a null is rejected at construction.
     */
    public static final class UpdateSelectedFilterIntent extends StopScheduleIntent {
        @NotNull
        private final TimeFilterVO filter;

        public UpdateSelectedFilterIntent(@NotNull TimeFilterVO filter) {
            super();
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
        }

        @NotNull
        public final TimeFilterVO getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateSelectedFilterIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, ((UpdateSelectedFilterIntent) other).filter);
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            // This label has no On prefix, unlike the other intents' toString output.
            return "UpdateSelectedFilter(filter=" + this.filter + ")";
        }
    }
}
