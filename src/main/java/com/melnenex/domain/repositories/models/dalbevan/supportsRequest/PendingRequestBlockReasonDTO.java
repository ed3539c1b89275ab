package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum PendingRequestBlockReasonDTO {

    /**
     * Declaration order sets ordinal(): FIRST_EMISSION is 0 and FAILED_SHIPMENT is 5; inserting a
     * constant shifts the later ones.
     */
    FIRST_EMISSION,
    INCIDENT,
    EXCHANGE,
    DUPLICATION_FOR_DETERIORATED,
    DUPLICATION_FOR_LOSE_OR_ROBBERY,
    FAILED_SHIPMENT;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }


}
