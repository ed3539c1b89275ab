/*
 * Two load kinds as a @Keep enum; getEntries returns a single list of both, built once from
 * values(), in declaration order.
 */
package com.belsanex.tmbmobile.models.dalbevan.supports;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum LoadTypeVO {
    CHARGE,
    RECHARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
