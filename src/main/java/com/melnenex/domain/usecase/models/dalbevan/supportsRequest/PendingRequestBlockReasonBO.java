/*
 * Enumerates the reasons a pending request can be blocked; @Keep stops code shrinking from
 * removing or renaming the constants, and getEntries returns them in declaration order.
 */
package com.melnenex.domain.usecase.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestBlockReasonBO {
    FIRST_EMISSION,
    INCIDENT,
    EXCHANGE,
    DUPLICATION_FOR_DETERIORATED,
    DUPLICATION_FOR_LOSE_OR_ROBBERY,
    FAILED_SHIPMENT;

    public static EnumEntries<PendingRequestBlockReasonBO> getEntries() {
        return entries;
    }

    private static final EnumEntries<PendingRequestBlockReasonBO> entries = EnumEntriesKt.enumEntries(values());
}
