/*
 * Reads and writes notification settings on a transport subscription: its overall status, a
 * per-channel status found by channel name, and per-day settings passed on to the
 * unplanned-notification helpers. Channel reads and writes both go through getChannel. The channel
 * and day setters quietly do nothing when the target channel or unplanned subscription is absent,
 * while setAlertEnabled writes the overall status directly.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TransportNotificationSubscriptionKt {
    /**
     * Linear scan that returns the first channel whose name equals channelName, or null when none
     * matches or the list is empty.
     */
    public static final ChannelNotificationBO getChannel(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, String channelName) {
        Object next;
        Iterator<?> it = transportNotificationSubscriptionBO.getChannelNotifications().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // areEqual is null-safe, so a null channelName matches a channel whose name is also
            // null.
            if (Intrinsics.areEqual(((ChannelNotificationBO) next).getChannel(), channelName)) {
                break;
            }
        }
        return (ChannelNotificationBO) next;
    }

    public static final boolean isChannelEnabled(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, String channelName) {
        ChannelNotificationBO channel = getChannel(transportNotificationSubscriptionBO, channelName);
        // A missing channel counts as disabled instead of failing.
        return channel != null && ChannelNotificationKt.isChannelEnabled(channel);
    }

    public static final boolean isSubscriptionEnabled(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO) {
        // Case-sensitive; any status other than exactly ENABLED, including null, reads as
        // disabled.
        return Intrinsics.areEqual("ENABLED", transportNotificationSubscriptionBO.getStatus());
    }

    public static final void setAlertEnabled(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, boolean isEnable) {
        transportNotificationSubscriptionBO.setStatus(isEnable ? "ENABLED" : "DISABLED");
    }

    public static final void setChannelEnabled(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, String channelName, boolean isEnable) {
        ChannelNotificationBO channel = getChannel(transportNotificationSubscriptionBO, channelName);
        // Unknown channel names are ignored, and no channel is created for them.
        if (channel != null) {
            ChannelNotificationKt.setChannelEnabled(channel, isEnable);
        }
    }

    public static final Boolean isDayEnabledAppChannel(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, String day) {
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription = transportNotificationSubscriptionBO.getUnplannedNotificationSubscription();
        // Returns a boxed Boolean so callers can tell a missing unplanned subscription (null)
        // apart from a day that is switched off (false).
        if (unplannedNotificationSubscription != null) {
            return UnplannedNotificationSubscriptionKt.isDayEnabled(unplannedNotificationSubscription, day);
        }
        return null;
    }

    public static final void setDayEnabledAppChannel(TransportNotificationSubscriptionBO transportNotificationSubscriptionBO, String day, boolean isEnable) {
        UnplannedNotificationSubscriptionBO unplannedNotificationSubscription = transportNotificationSubscriptionBO.getUnplannedNotificationSubscription();
        if (unplannedNotificationSubscription != null) {
            // Does not recompute the unplanned subscription's overall status;
            // checkStatusUnplannedNotification does that.
            UnplannedNotificationSubscriptionKt.setDayEnabled(unplannedNotificationSubscription, day, isEnable);
        }
    }
}
