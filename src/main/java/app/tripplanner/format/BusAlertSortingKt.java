/*
 * Sorts bus alerts for display by start date with the newest first. It returns a new sorted list
 * and leaves the input list as it was.
 */
package app.tripplanner.format;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BusAlertSortingKt {
    public static final List<BusAlertBO> sortByStartDate(List<BusAlertBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        // Latest start date first; alerts without a start date go last
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object t2, Object t) {
                // The arguments are compared in reverse (second against first) to get descending
                // order, and a null start becomes Long.MIN_VALUE. Example: starts 300, null, 100
                // sort to 300, 100, null.
                Long l = ((BusAlertBO) t).getStartDate();
                long secondStart = l != null ? l : Long.MIN_VALUE;
                Long firstStartDate = ((BusAlertBO) t2).getStartDate();
                return ComparisonsKt.compareValues(secondStart,
                        firstStartDate != null ? firstStartDate : Long.MIN_VALUE);
            }
        };
        return CollectionsKt.sortedWith(list, comparator);
    }
}
