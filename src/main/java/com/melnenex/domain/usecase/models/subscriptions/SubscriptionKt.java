/*
 * Reads and changes the notification settings of a transit subscription through its transport
 * notification object. Queries return false and updates do nothing when that object is null, so no
 * method here creates one, except enabling alerts, which installs a fresh default. Channel checks
 * and updates use the fixed keys "APP_PUSH" and "EMAIL". Transport checks compare against "Metro"
 * and "Bus", and the app-channel setter uses them to decide whether the metro unplanned-day
 * settings must follow the channel.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionKt {
    /**
     * Flips the status string. Only an exact "ENABLED" becomes "DISABLED", and any other value,
     * including null or "DISABLED", becomes "ENABLED".
     */
    public static final void changeNotificationStatus(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            transportNotification.setStatus(Intrinsics.areEqual(transportNotification.getStatus(), "ENABLED") ? "DISABLED" : "ENABLED");
        }
    }

    /**
     * Delegates to the transport notification and falls back to false when there is none.
     */
    public static final boolean hasSubscriptionAlertsEnabled(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            return TransportNotificationSubscriptionKt.isSubscriptionEnabled(transportNotification);
        }
        return false;
    }

    public static final boolean isAppChannelNotificationEnabled(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            return TransportNotificationSubscriptionKt.isChannelEnabled(transportNotification, "APP_PUSH");
        }
        return false;
    }

    /**
     * Exact, case-sensitive match. A null transport gives false, because areEqual tolerates null.
     */
    public static final boolean isBusSubscription(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        return Intrinsics.areEqual("Bus", subscriptionBO.getTransport());
    }

    public static final boolean isMailChannelNotificationEnabled(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            return TransportNotificationSubscriptionKt.isChannelEnabled(transportNotification, "EMAIL");
        }
        return false;
    }

    /**
     * Exact, case-sensitive match. A transport of "metro" or null gives false.
     */
    public static final boolean isMetroSubscription(SubscriptionBO subscriptionBO) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        return Intrinsics.areEqual("Metro", subscriptionBO.getTransport());
    }

    /**
     * Changes only the "EMAIL" channel and does nothing when the transport notification is absent.
     */
    public static final void isetMailChannelNotificationEnabled(SubscriptionBO subscriptionBO, boolean enabled) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            TransportNotificationSubscriptionKt.setChannelEnabled(transportNotification, "EMAIL", enabled);
        }
    }

    /**
     * Enabling replaces the whole transport notification with the default enabled one, so earlier
     * channel and schedule settings are dropped. Disabling keeps the existing object and only
     * turns its alert off, which leaves nothing to do when it is null.
     */
    public static final void setAlertSubscriptionEnabledAndSetDefaultNotifications(SubscriptionBO subscriptionBO, boolean enabled) {
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        if (enabled) {
            subscriptionBO.setTransportNotification(TransportNotificationSubscriptionBO.Companion.getDefaultEnabledTransportNotification());
        } else if (!enabled) {
            TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
            if (transportNotification != null) {
                TransportNotificationSubscriptionKt.setAlertEnabled(transportNotification, false);
            }
        }
    }

    /**
     * First sets the "APP_PUSH" channel. For metro subscriptions it then turns every
     * unplanned-notification day on or off to match. Bus and other subscriptions only get the
     * channel change.
     */
    public static final void setAppChannelNotificationEnabled(SubscriptionBO subscriptionBO, boolean enabled) {
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription;
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription2;
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification != null) {
            TransportNotificationSubscriptionKt.setChannelEnabled(transportNotification, "APP_PUSH", enabled);
        }
        if (isMetroSubscription(subscriptionBO)) {
            if (enabled) {
                // Read again after the channel update, and again it returns silently when the
                // transport notification or its unplanned part is null.
                TransportNotificationSubscriptionBO transportNotification2 = subscriptionBO.getTransportNotification();
                if (transportNotification2 == null || (unplannedNotificationSubscription2 = transportNotification2.getUnplannedNotificationSubscription()) == null) {
                    return;
                }
                UnplannedNotificationSubscriptionKt.enabledAllDays(unplannedNotificationSubscription2);
                return;
            }
            TransportNotificationSubscriptionBO transportNotification3 = subscriptionBO.getTransportNotification();
            if (transportNotification3 == null || (unplannedNotificationSubscription = transportNotification3.getUnplannedNotificationSubscription()) == null) {
                return;
            }
            UnplannedNotificationSubscriptionKt.disabledAllDays(unplannedNotificationSubscription);
        }
    }

    /**
     * Walks transport notification, then unplanned subscription, then schedule frequency, and
     * returns without change if any of the three is null.
     */
    public static final void setScheduleAllTime(SubscriptionBO subscriptionBO) {
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription;
        UnplannedScheduleFrequencyNotificationSubscriptionBO unplannedScheduleFrequencyNotificationSubscription;
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification == null || (unplannedNotificationSubscription = transportNotification.getUnplannedNotificationSubscription()) == null || (unplannedScheduleFrequencyNotificationSubscription = unplannedNotificationSubscription.getUnplannedScheduleFrequencyNotificationSubscription()) == null) {
            return;
        }
        UnplannedScheduleFrequencyNotificationSubscriptionKt.setScheduleAllTime(unplannedScheduleFrequencyNotificationSubscription);
    }

    /**
     * Same null-tolerant walk as setScheduleAllTime, ending in the interval schedule instead.
     */
    public static final void setScheduleIntervals(SubscriptionBO subscriptionBO) {
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription;
        UnplannedScheduleFrequencyNotificationSubscriptionBO unplannedScheduleFrequencyNotificationSubscription;
        Intrinsics.checkNotNullParameter(subscriptionBO, "<this>");
        TransportNotificationSubscriptionBO transportNotification = subscriptionBO.getTransportNotification();
        if (transportNotification == null || (unplannedNotificationSubscription = transportNotification.getUnplannedNotificationSubscription()) == null || (unplannedScheduleFrequencyNotificationSubscription = unplannedNotificationSubscription.getUnplannedScheduleFrequencyNotificationSubscription()) == null) {
            return;
        }
        UnplannedScheduleFrequencyNotificationSubscriptionKt.setScheduleIntervals(unplannedScheduleFrequencyNotificationSubscription);
    }
}
