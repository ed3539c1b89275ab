/*
 * Names five voucher statuses; getEntries returns a Kotlin list of them built once from values(),
 * so its order follows the declaration order.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum VoucherStatusDTO implements Serializable {

    PENDENT_BESCANVI,

    BESCANVIAT,

    ANULLAT,

    REGULARITZAT,

    BLOQUEJAT;

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
