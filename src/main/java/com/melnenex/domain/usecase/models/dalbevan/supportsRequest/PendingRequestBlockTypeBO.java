/*
 * Enumerates who blocked a pending request: customer, agent or system, with getEntries returning
 * the three constants in declaration order.
 */
package com.melnenex.domain.usecase.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestBlockTypeBO {
    BLOCK_BY_CUSTOMER,
    BLOCK_BY_AGENT,
    BLOCK_BY_SYSTEM;

    public static EnumEntries<PendingRequestBlockTypeBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<PendingRequestBlockTypeBO> entries = EnumEntriesKt.enumEntries(values());
}
