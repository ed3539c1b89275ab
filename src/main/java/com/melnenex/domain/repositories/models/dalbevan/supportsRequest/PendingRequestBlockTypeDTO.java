/*
 * Defines three block origins (customer, agent or system) for pending requests and returns them in
 * that order as one cached list.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestBlockTypeDTO {
    BLOCK_BY_CUSTOMER,
    BLOCK_BY_AGENT,
    BLOCK_BY_SYSTEM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
