/*
 * Extension helper over a list of notice alerts that counts the alerts of type CRITICAL.
 */
package com.melnenex.domain.usecase.models.noticeAlert;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeAlertKt {

    // True when the list holds more than one critical alert.
    public static final boolean allCritical(final List<NoticeAlertBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int criticalCount = 0;
        for (NoticeAlertBO alert : list) {
            // Only CRITICAL alerts increment the count. If the count wraps past the int maximum it
            // turns negative, and the Kotlin runtime throws. An empty list returns false.
            if (alert.getType() == NoticeAlertTypeBO.CRITICAL && ++criticalCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return criticalCount > 1;
    }
}
