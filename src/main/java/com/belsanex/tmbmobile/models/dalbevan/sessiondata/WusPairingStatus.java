/*
 * Four pairing states as a @Keep enum, so the names survive shrinking; getEntries returns one
 * list, built once from values(), in declaration order.
 */
package com.belsanex.tmbmobile.models.dalbevan.sessiondata;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusPairingStatus {
    OK,
    WUS_WITH_ANOTHER_OWNER,
    OPERATION_DENIED_UNPAIR_DEVICE,
    NOT_LOADED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
