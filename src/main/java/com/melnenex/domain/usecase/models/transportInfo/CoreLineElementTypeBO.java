/*
 * Lists the two kinds of core-line element, each tied to the string that getValue returns.
 * getEntries hands out Kotlin's EnumEntries list, built once from values().
 */
package com.melnenex.domain.usecase.models.transportInfo;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
public enum CoreLineElementTypeBO implements Serializable {
    STATION("estacions"),
    STOP("parades"),
    ;

    private final String value;

    CoreLineElementTypeBO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumEntries<CoreLineElementTypeBO> getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after the constants, so they exist when this static initialiser runs.
     */
    private static final /* synthetic */ EnumEntries<CoreLineElementTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
