/*
 * Product status values within an order, including a NULL constant that is an ordinary value
 * distinct from a Java null. Serializable, and @Keep stops code shrinking from removing the type.
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ProductOrderStatusBO implements Serializable {
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    NULL;

    private static final EnumEntries<ProductOrderStatusBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProductOrderStatusBO> getEntries() {
        return $ENTRIES;
    }
}
