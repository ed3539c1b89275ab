/*
 * Defines four pending request states, PENDING, EXECUTING, VERIFIED and REFUSED; ordinal() and
 * getEntries() follow that declaration order.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestStatusDTO {
    PENDING,
    EXECUTING,
    VERIFIED,
    REFUSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
