package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum LocaleHistoricRequestDTO {
    /**
     * Constants name languages, not locale codes; name() gives ENGLISH, SPANISH or CATALAN.
     */
    ENGLISH,
    SPANISH,
    CATALAN;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
