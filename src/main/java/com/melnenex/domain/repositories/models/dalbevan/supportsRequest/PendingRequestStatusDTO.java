package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum PendingRequestStatusDTO {
    /**
     * ordinal() runs from PENDING at 0 to REFUSED at 3; reordering changes any comparison by
     * ordinal.
     */
    PENDING,
    EXECUTING,
    VERIFIED,
    REFUSED;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
