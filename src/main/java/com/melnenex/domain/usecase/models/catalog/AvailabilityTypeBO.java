/*
 * Two availability kinds, SEGONS_OFERTA and SEGONS_DEMANDA, marked @Keep so shrinking leaves their
 * names intact, with getEntries giving them in declaration order.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AvailabilityTypeBO {
    SEGONS_OFERTA,
    SEGONS_DEMANDA;

    private static final EnumEntries<AvailabilityTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AvailabilityTypeBO> getEntries() {
        return ENTRIES;
    }
}
