/*
 * Orders bus-line approach entries by their earliest approach time. sortList wraps
 * compareByFirstTime in a Function2 and adapts it to a Comparator through invokeComparator, which
 * unboxes the Number the function returns.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TimeApproachBusLineBOKt {

    /**
     * Returns a new sorted list and leaves the input untouched. sortedWith is stable, so lines
     * with equal first times keep their input order.
     */
    public static final List<TimeApproachBusLineBO> sortList(List<TimeApproachBusLineBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Function2 comparator = (first, second) -> compareByFirstTime((TimeApproachBusLineBO) first, (TimeApproachBusLineBO) second);
        return CollectionsKt.sortedWith(list,
                (o1, o2) -> invokeComparator(comparator, o1, o2));
    }

    public static int compareByFirstTime(TimeApproachBusLineBO timeApproachBusLineBO1, TimeApproachBusLineBO timeApproachBusLineBO2) {
        return compareFirstTimeInSeconds(timeApproachBusLineBO1, timeApproachBusLineBO2);
    }

    // Lines without approach times (-1) sort first
    private static final int compareFirstTimeInSeconds(TimeApproachBusLineBO timeApproachBusLineBO1, TimeApproachBusLineBO timeApproachBusLineBO2) {
        // Only element 0 of times is read, so later elements never affect the order. Example: a
        // line whose times start at 120 against one with no times compares 120 with -1 and returns
        // a positive value, so the empty line comes first.
        int firstTimeInSeconds = !((java.util.Collection) timeApproachBusLineBO1.getTimes()).isEmpty() ? ((TimeApproachBusBO) timeApproachBusLineBO1.getTimes().get(0)).getTimeInSeconds() : -1;
        int firstTimeInSeconds2 = !((java.util.Collection) timeApproachBusLineBO2.getTimes()).isEmpty() ? ((TimeApproachBusBO) timeApproachBusLineBO2.getTimes().get(0)).getTimeInSeconds() : -1;
        return Intrinsics.compare(firstTimeInSeconds, firstTimeInSeconds2);
    }

    private static final int invokeComparator(Function2 function2, Object obj, Object obj2) {
        return ((Number) function2.invoke(obj, obj2)).intValue();
    }
}
