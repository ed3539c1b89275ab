/*
 * Orders BusScheduleBO objects by ascending day type, treating a null element or a null day type
 * as the smallest.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BusScheduleDayTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        BusScheduleBO busScheduleBO = (BusScheduleBO) t;
        Integer scheduleDayType1 = null;
        // scheduleDayType2 holds the first argument's day type and scheduleDayType1 the second's,
        // so compareValues(2, 1) gives ascending order, for example day 1 before day 3.
        Integer scheduleDayType2 = (busScheduleBO != null) ? busScheduleBO.getDayType() : null;
        BusScheduleBO busScheduleBO2 = (BusScheduleBO) t1;
        if (busScheduleBO2 != null) {
            scheduleDayType1 = busScheduleBO2.getDayType();
        }
        return ComparisonsKt.compareValues(scheduleDayType2, scheduleDayType1);
    }
}
