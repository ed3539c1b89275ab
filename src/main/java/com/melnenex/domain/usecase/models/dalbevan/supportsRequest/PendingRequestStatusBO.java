/*
 * Enumerates the four states a pending request can report; getEntries gives a read-only list of
 * them in declaration order, and @Keep preserves their names through shrinking.
 */
package com.melnenex.domain.usecase.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestStatusBO {
    PENDING,
    EXECUTING,
    VERIFIED,
    REFUSED;

    public static EnumEntries<PendingRequestStatusBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<PendingRequestStatusBO> entries = EnumEntriesKt.enumEntries(values());
}
