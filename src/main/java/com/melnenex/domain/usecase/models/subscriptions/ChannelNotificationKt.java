/*
 * Maps a channel notification's string status to a boolean and back, using the literals ENABLED
 * and DISABLED.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelNotificationKt {
    public static final boolean isChannelEnabled(ChannelNotificationBO channelNotificationBO) {
        // Exact, case-sensitive match, so a null or lowercase status reads as disabled.
        return Intrinsics.areEqual(channelNotificationBO.getStatus(), "ENABLED");
    }

    public static final void setChannelEnabled(ChannelNotificationBO channelNotificationBO, boolean isEnable) {
        channelNotificationBO.setStatus(isEnable ? "ENABLED" : "DISABLED");
    }
}
