package com.melnenex.domain.repositories.models.dalbevan.ntiu;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum NtiuModeDTO {
    READ_PHYSICAL_CARD,
    REMOVED_PHYSICAL_CARD;

    /**
     * values() runs once here; getEntries returns that one instance on every call.
     */
    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
