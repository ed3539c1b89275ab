/*
 * Switches an unplanned notification schedule between all-day mode and time-interval mode, keeping
 * the interval list consistent with the chosen type.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class UnplannedScheduleFrequencyNotificationSubscriptionKt {
    public static final boolean isScheduleAllTime(UnplannedScheduleFrequencyNotificationSubscriptionBO unplannedScheduleFrequencyNotificationSubscriptionBO) {
        // Case-insensitive, so allday also counts; null or any other type, including
        // TIME_INTERVAL, reads as false.
        return StringsKt.equals(unplannedScheduleFrequencyNotificationSubscriptionBO.getScheduleType(), "ALLDAY", true);
    }

    public static final void setScheduleAllTime(UnplannedScheduleFrequencyNotificationSubscriptionBO unplannedScheduleFrequencyNotificationSubscriptionBO) {
        unplannedScheduleFrequencyNotificationSubscriptionBO.setScheduleType("ALLDAY");
        // All-day mode carries no intervals, so the list is set to null.
        unplannedScheduleFrequencyNotificationSubscriptionBO.setIntervalList(null);
    }

    public static final void setScheduleIntervals(UnplannedScheduleFrequencyNotificationSubscriptionBO unplannedScheduleFrequencyNotificationSubscriptionBO) {
        unplannedScheduleFrequencyNotificationSubscriptionBO.setScheduleType("TIME_INTERVAL");
        Collection currentIntervals = unplannedScheduleFrequencyNotificationSubscriptionBO.getIntervalList();
        // Existing non-empty intervals are kept, so calling this again does not reset them.
        if (currentIntervals != null && !currentIntervals.isEmpty()) {
            return;
        }
        // No intervals yet: start with a single default interval
        unplannedScheduleFrequencyNotificationSubscriptionBO.setIntervalList(new ArrayList<>());
        // Reads the list back through the getter instead of keeping the new instance, and skips
        // the add if the getter returns null.
        ArrayList<IntervalBO> intervals = unplannedScheduleFrequencyNotificationSubscriptionBO.getIntervalList();
        if (intervals != null) {
            // The default interval is built from the strings 07:00 and 09:00.
            intervals.add(new IntervalBO("07:00", "09:00"));
        }
    }
}
