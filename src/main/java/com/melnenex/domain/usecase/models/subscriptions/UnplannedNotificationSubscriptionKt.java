/*
 * Wraps an unplanned notification subscription, passing day reads and writes to its nested day
 * subscription and keeping the outer status in line with the days. The bulk enable and disable
 * calls recompute that status, but single-day changes do not.
 */
package com.melnenex.domain.usecase.models.subscriptions;

public final class UnplannedNotificationSubscriptionKt {
    /**
     * Status becomes ENABLED when at least one day is enabled and DISABLED otherwise; for example,
     * after enableDefaultDays on the nested days it becomes ENABLED.
     */
    public static final void checkStatusUnplannedNotification(UnplannedNotificationSubscriptionBO unplannedNotificationSubscriptionBO) {
        unplannedNotificationSubscriptionBO.setStatus(UnplannedDayNotificationSubscriptionKt.hasAnyDayEnabled(unplannedNotificationSubscriptionBO.getUnplannedDayNotificationSubscription()) ? "ENABLED" : "DISABLED");
    }

    public static final void disabledAllDays(UnplannedNotificationSubscriptionBO unplannedNotificationSubscriptionBO) {
        UnplannedDayNotificationSubscriptionKt.disableAllDays(unplannedNotificationSubscriptionBO.getUnplannedDayNotificationSubscription());
        checkStatusUnplannedNotification(unplannedNotificationSubscriptionBO);
    }

    public static final void enabledAllDays(UnplannedNotificationSubscriptionBO unplannedNotificationSubscriptionBO) {
        UnplannedDayNotificationSubscriptionKt.enableAllDays(unplannedNotificationSubscriptionBO.getUnplannedDayNotificationSubscription());
        checkStatusUnplannedNotification(unplannedNotificationSubscriptionBO);
    }

    public static final boolean isDayEnabled(UnplannedNotificationSubscriptionBO unplannedNotificationSubscriptionBO, String day) {
        // Follows the inner rules: lowercase day names and a case-insensitive match on the stored
        // value.
        return UnplannedDayNotificationSubscriptionKt.isDayEnabled(unplannedNotificationSubscriptionBO.getUnplannedDayNotificationSubscription(), day);
    }

    /**
     * Leaves the outer status untouched, so call checkStatusUnplannedNotification afterwards if
     * the status must reflect this change.
     */
    public static final void setDayEnabled(UnplannedNotificationSubscriptionBO unplannedNotificationSubscriptionBO, String day, boolean isEnable) {
        UnplannedDayNotificationSubscriptionKt.setDayEnabled(unplannedNotificationSubscriptionBO.getUnplannedDayNotificationSubscription(), day, isEnable);
    }
}
