/*
 * Identification document kinds for billing. getTicketInvoiceRequest sends the constant's name()
 * as the identification type, so renaming a constant changes the value sent.
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DocumentTypeBO implements Serializable {
    NIF,
    NIE,
    CIF,
    ALTRES;

    private static final EnumEntries<DocumentTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentTypeBO> getEntries() {
        return $ENTRIES;
    }
}
