/*
 * Defines seven document type constants and serves them, in declaration order, as one list built
 * once at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DocumentTypeDalbevanDTO {
    DNI, PASSAPORT, NIF, FAMILY_BOOK, NIE, IDENTIFICATION_DOCUMENT, OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
