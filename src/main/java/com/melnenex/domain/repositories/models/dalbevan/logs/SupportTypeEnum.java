package com.melnenex.domain.repositories.models.dalbevan.logs;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum SupportTypeEnum {
    /**
     * Each type string currently equals the constant's name(); a new constant must supply its own.
     */
    WUS("WUS"),
    NTIU("NTIU"),
    SUBSCRIPTION("SUBSCRIPTION"),
    PAYMENT("PAYMENT"),
    NONE("NONE");

    private final String type;

    private static final a_2 entries = b_2.a(values());

    SupportTypeEnum(String str) {
        this.type = str;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
