/*
 * Two alert severities, INFO and CRITICAL, which NoticeAlertKt compares by identity; getEntries
 * returns a list cached once from values().
 */
package com.melnenex.domain.usecase.models.noticeAlert;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoticeAlertTypeBO {
    INFO,
    CRITICAL;

    private static final EnumEntries<NoticeAlertTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NoticeAlertTypeBO> getEntries() {
        return $ENTRIES;
    }
}
