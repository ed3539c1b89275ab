/*
 * Pairs each of four support categories with a type string, readable through getType.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SupportTypeEnumBO {
    WUS("WUS"),
    NTIU("NTIU"),
    SUBSCRIPTION(""),
    /**
     * WUS and NTIU carry their own names as type, while SUBSCRIPTION and PAYMENT carry an empty
     * string.
     */
    PAYMENT("");

    private static final EnumEntries<SupportTypeEnumBO> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final String type;

    SupportTypeEnumBO(String type) {
        this.type = type;
    }

    public static EnumEntries<SupportTypeEnumBO> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
