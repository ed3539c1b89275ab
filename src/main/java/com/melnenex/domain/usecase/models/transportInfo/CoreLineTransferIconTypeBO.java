/*
 * Names the two kinds of transfer icon, each carrying its own string through getValue. getEntries
 * returns an EnumEntries list created once from values() when the enum initialises.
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
public enum CoreLineTransferIconTypeBO implements Serializable {
    LINE("linia"),
    OPERATOR("operador"),
    ;

    private final String value;

    CoreLineTransferIconTypeBO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumEntries<CoreLineTransferIconTypeBO> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built after the constants exist, since static fields initialise in order.
     */
    private static final /* synthetic */ EnumEntries<CoreLineTransferIconTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
