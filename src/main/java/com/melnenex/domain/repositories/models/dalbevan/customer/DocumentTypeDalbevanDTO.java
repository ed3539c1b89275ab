package com.melnenex.domain.repositories.models.dalbevan.customer;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum DocumentTypeDalbevanDTO {
    DNI, PASSAPORT, NIF, FAMILY_BOOK, NIE, IDENTIFICATION_DOCUMENT, OTHER;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
