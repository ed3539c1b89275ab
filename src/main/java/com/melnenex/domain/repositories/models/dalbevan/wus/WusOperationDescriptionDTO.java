package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum WusOperationDescriptionDTO {
    /**
     * name() returns these mixed-language spellings verbatim, so any rename, even of one letter,
     * changes the string.
     */
    OPERACIO_FINALITZADA_CORRECTAMENT,
    PENDENT_EXECUCIO,
    EXECUTING_OPERATION,
    PENDENT_DESCARREGA_AL_MOBIL,
    OPERACIO_NO_EXISTEIX,
    ERROR_EXECUTANT_OPERACIO,
    OPERACIO_FINALITZADA_AMB_ERROR;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
