package com.melnenex.domain.repositories.models.subscriptions.jotmbe;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum JotmbePlaceTypeDTO {
    CASA,
    FEINA,
    ALTRES;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
