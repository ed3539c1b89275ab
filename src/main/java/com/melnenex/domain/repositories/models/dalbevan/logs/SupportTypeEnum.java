/*
 * Pairs each of five support types with a string, read back through getType(), and lists the
 * constants through getEntries().
 */
package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum SupportTypeEnum {
    WUS("WUS"),
    NTIU("NTIU"),
    SUBSCRIPTION("SUBSCRIPTION"),
    PAYMENT("PAYMENT"),
    NONE("NONE");

    /**
     * For all five constants the string passed in equals the constant's own name, so getType()
     * matches name(). Renaming a constant without its argument makes the two diverge.
     */
    private final String type;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    SupportTypeEnum(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
