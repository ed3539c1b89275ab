/*
 * Lists the identity document kinds a customer record can hold; being Serializable lets the value
 * travel inside the serializable registration request, where DNI is the default.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DocumentTypeDalbevanBO implements Serializable {
    DNI,
    PASSPORT,
    NIF,
    FAMILY_BOOK,
    NIE,
    IDENTIFICATION_DOCUMENT,
    OTHER;
    
    private static final EnumEntries<DocumentTypeDalbevanBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentTypeDalbevanBO> getEntries() {
        return ENTRIES;
    }
}
