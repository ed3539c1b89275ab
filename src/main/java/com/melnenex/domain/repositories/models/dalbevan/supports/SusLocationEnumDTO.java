package com.melnenex.domain.repositories.models.dalbevan.supports;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum SusLocationEnumDTO {
    /**
     * Constants are capitalised words, so name() returns "Device" and "Restoring" as written.
     */
    Device, Restoring;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
