/*
 * Lists the three request modes, each carrying the lowercase string returned by getValue.
 * getEntries returns an EnumEntries list built once from values() when the enum is initialised.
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
public enum CoreLineTransferRequestModeBO implements Serializable {
    COMPACT("compact"),
    EXPANDED("expanded"),
    FULL("full"),
    ;

    private final String value;

    CoreLineTransferRequestModeBO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumEntries<CoreLineTransferRequestModeBO> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built after the constants exist, since static fields initialise in order.
     */
    private static final /* synthetic */ EnumEntries<CoreLineTransferRequestModeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
