/*
 * Tells whether a channel's publication has begun, by comparing its begin time with the current
 * epoch milliseconds.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BusAlertDataBOKt {

    public static final boolean filterValidPubDates(ChannelInfoBO channelInfoBO) {
        long time = new Date().getTime();
        Long begin = channelInfoBO != null ? channelInfoBO.getBegin() : null;
        // A null channel or null begin throws here instead of returning false.
        Intrinsics.checkNotNull(begin);

        return time >= begin.longValue();
    }
}
