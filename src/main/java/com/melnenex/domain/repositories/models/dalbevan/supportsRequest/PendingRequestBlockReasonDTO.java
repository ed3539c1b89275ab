/*
 * Defines six reasons a pending request can be blocked, from first emission to failed shipment,
 * served in order through getEntries().
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestBlockReasonDTO {

    FIRST_EMISSION,
    INCIDENT,
    EXCHANGE,
    DUPLICATION_FOR_DETERIORATED,
    DUPLICATION_FOR_LOSE_OR_ROBBERY,
    FAILED_SHIPMENT;

    /**
     * This initializer runs after all constants are created, so values() already holds the full
     * six.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }


}
