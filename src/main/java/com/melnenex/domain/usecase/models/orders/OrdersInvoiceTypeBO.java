/*
 * Invoice types for orders as eleven Serializable constants. Java serializes enum constants by
 * name, so renaming one breaks reading data serialized earlier. getEntries returns a list cached
 * once from values().
 */
package com.melnenex.domain.usecase.models.orders;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrdersInvoiceTypeBO implements Serializable {
    Simple,
    SimpleReav,
    TypeNull,
    FullAfterSale,
    FullCanceled,
    CompletaReav,
    NegativaCompletaReav,
    CompletaRegimenGeneral,
    NegativaCompletaRegimGeneral,
    CompletaPostVendaReav,
    NegativaCompletaPostVendaReav;

    private static final EnumEntries<OrdersInvoiceTypeBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrdersInvoiceTypeBO> getEntries() {
        return $ENTRIES;
    }
}
