/*
 * Value types for the actions on the metro station schedule screen. Actions with no data (dismiss,
 * back, refresh) are single shared instances behind private constructors. Actions that carry a
 * stop or a date are immutable holders whose equals, hashCode and toString depend only on that
 * value. A consumer tells them apart with instanceof checks and reads the payload through the
 * getters.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public abstract class MetroStationScheduleIntent {
    public static final int $stable = 0;

    /**
     * Holds no data, so the one INSTANCE is used everywhere, and equals inherited from Object
     * makes comparison identity-based.
     */
    public static final class DismissIntent extends MetroStationScheduleIntent {
        public static final DismissIntent INSTANCE = new DismissIntent();

        private DismissIntent() {
            super();
        }
    }

    /**
     * Carries the stop whose metro schedule is to be loaded; the constructor throws on a null
     * stop, so getStop and hashCode can use it without checks.
     */
    public static final class LoadMetroScheduleIntent extends MetroStationScheduleIntent {
        @NotNull
        private final LineStopBO stop;

        public LoadMetroScheduleIntent(@NotNull LineStopBO stop) {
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
            if (!(other instanceof LoadMetroScheduleIntent)) {
                return false;
            }
            // Two intents are equal when their stops are equal by LineStopBO.equals; areEqual
            // would also accept nulls, but stop is never null here.
            return Intrinsics.areEqual(this.stop, ((LoadMetroScheduleIntent) other).stop);
        }

        @Override
        public int hashCode() {
            return this.stop.hashCode();
        }

        @Override
        public String toString() {
            // The label starts with OnLoadMetroSchedule rather than the class name, so logs show
            // that name.
            return "OnLoadMetroSchedule(stop=" + this.stop + ")";
        }
    }

    public static final class BackIntent extends MetroStationScheduleIntent {
        public static final BackIntent INSTANCE = new BackIntent();

        private BackIntent() {
            super();
        }
    }

    /**
     * Carries the date to load a schedule for; null is accepted and stored as is.
     */
    public static final class LoadScheduleForNewDateIntent extends MetroStationScheduleIntent {
        @Nullable
        private final Date date;

        public LoadScheduleForNewDateIntent(@Nullable Date date) {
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
            if (!(other instanceof LoadScheduleForNewDateIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((LoadScheduleForNewDateIntent) other).date);
        }

        @Override
        public int hashCode() {
            // A null date hashes to 0, which agrees with equals, where two null-date intents are
            // equal.
            return this.date == null ? 0 : this.date.hashCode();
        }

        @Override
        public String toString() {
            return "OnLoadScheduleForNewDate(date=" + this.date + ")";
        }
    }

    /**
     * Stateless refresh request, shared as one INSTANCE and compared by identity.
     */
    public static final class RefreshIntent extends MetroStationScheduleIntent {
        public static final RefreshIntent INSTANCE = new RefreshIntent();

        private RefreshIntent() {
            super();
        }
    }

    /**
     * Same shape as LoadScheduleForNewDateIntent but a separate class, so the two never compare
     * equal, even for the same date.
     */
    public static final class ClearAndLoadNextDateIntent extends MetroStationScheduleIntent {
        @Nullable
        private final Date date;

        public ClearAndLoadNextDateIntent(@Nullable Date date) {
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
            if (!(other instanceof ClearAndLoadNextDateIntent)) {
                return false;
            }
            return Intrinsics.areEqual(this.date, ((ClearAndLoadNextDateIntent) other).date);
        }

        @Override
        public int hashCode() {
            return this.date == null ? 0 : this.date.hashCode();
        }

        @Override
        public String toString() {
            return "OnClearScheduleAndLoadNextDate(date=" + this.date + ")";
        }
    }
}
