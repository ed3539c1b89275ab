package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum PendingRequestBlockTypeDTO {
    /**
     * Three constants; values() yields customer, agent, then system, in that order.
     */
    BLOCK_BY_CUSTOMER,
    BLOCK_BY_AGENT,
    BLOCK_BY_SYSTEM;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
